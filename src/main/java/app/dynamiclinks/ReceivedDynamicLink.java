/*
 * Wraps received link data, which may be null, and exposes its link as a Uri. The constructor may
 * modify the passed object before storing it and builds linkWrapper from it. getLink returns null
 * when there is no data or when d() gives null; otherwise it parses the string.
 */
package app.dynamiclinks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.c_2;

import app.clock.DefaultClock;

public class ReceivedDynamicLink {
  private final com.google.firebase.dynamiclinks.internal.a_2 linkData;

  private final c_2 linkWrapper;

  public ReceivedDynamicLink(com.google.firebase.dynamiclinks.internal.a_2 linkData) {
    if (linkData == null) {
      this.linkData = null;
      this.linkWrapper = null;
    } else {
      if (linkData.c() == 0L) {
        // Stamp the current time when no timestamp is set yet.
        linkData.r(DefaultClock.getInstance().currentTimeMillis());
      }
      this.linkData = linkData;
      this.linkWrapper = new c_2(linkData);
    }
  }

  public Uri getLink() {
    if (linkData == null) {
      return null;
    }
    String s = linkData.d();
    return s != null ? Uri.parse(s) : null;
  }
}
