/*
 * Binds the web view layout: a FrameLayout root holding a WebView, an ErrorPage and a progress
 * bar. inflate creates the layout, attaches it to a parent only when asked, and passes the root to
 * bind. bind checks each required child in order and throws an exception naming the first missing
 * id. The root also serves as webViewContainer.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import eu.alvilio.ui.R;
import eu.alvilio.ui.errorpage.ErrorPage;

public final class WebViewLayoutBinding implements ViewBinding {
  /**
   * Same object as webViewContainer, since bind passes the cast root view for both.
   */
  private final FrameLayout rootView;

  public final WebView webView;

  public final FrameLayout webViewContainer;

  public final ErrorPage webViewError;

  public final ProgressBar webViewProgressBar;

  private WebViewLayoutBinding(FrameLayout rootView, WebView webView,
      FrameLayout webViewContainer, ErrorPage webViewError,
      ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewError = webViewError;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root comes back rather than parent;
    // attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewLayoutBinding bind(View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container, so there is no null check. The cast
      // throws ClassCastException if the root is not a FrameLayout, and this happens before the
      // error page and progress bar are looked up.
      FrameLayout webViewContainer = (FrameLayout) rootView;

      id = R.id.web_view_error;
      ErrorPage webViewError = ViewBindings.findChildViewById(rootView, id);
      if (webViewError == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new WebViewLayoutBinding((FrameLayout) rootView, webView, webViewContainer,
          webViewError, webViewProgressBar);
    }
    // Reached only through a break, with id holding the first missing view; for example, a root
    // without the error page produces the name of R.id.web_view_error in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
