/*
 * Abstract entry point that resolves dynamic links from an Intent or a Uri, returning an
 * asynchronous Task for each. getInstance fetches the implementation registered under this class
 * in a FirebaseApp, falling back to the default app when none is passed.
 */
package app.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class DynamicLinks {
  public abstract Task<?> resolveLink(Intent intent);

  public abstract Task<?> resolveLinkFromUri(Uri uri);

  public static synchronized DynamicLinks getInstance() {
    return getInstance(FirebaseApp.getInstance());
  }

  public static synchronized DynamicLinks getInstance(FirebaseApp firebaseApp) {
    // Looked up by class key and then cast, so the object registered under DynamicLinks must be of
    // this type.
    return (DynamicLinks) firebaseApp.get(DynamicLinks.class);
  }
}
