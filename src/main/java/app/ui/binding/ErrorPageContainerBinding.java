/*
 * Binds a FrameLayout root that holds an included filter header and an ErrorPage view. There is no
 * inflate method, so it only wraps a view tree inflated elsewhere. bind first finds the header's
 * root and hands it to ErrorPageFilterHeaderBinding.bind, which looks up that header's own button,
 * and then finds the ErrorPage. The labeled block exits early on the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.errorpage.ErrorPage;

/** @noinspection ClassCanBeRecord*/
public final class ErrorPageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorPageFilterHeaderBinding header;

  @NonNull
  public final ErrorPage articleResultListErrorPage;

  private ErrorPageContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorPageFilterHeaderBinding header, @NonNull ErrorPage articleResultListErrorPage) {
    this.rootView = rootView;
    this.header = header;
    this.articleResultListErrorPage = articleResultListErrorPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Bound from the included error_page_container layout of article_result_list. */
  @NonNull
  public static ErrorPageContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A missing reset button inside the header throws from the nested bind, naming that id,
      // before the ErrorPage lookup runs.
      ErrorPageFilterHeaderBinding binding_header = ErrorPageFilterHeaderBinding.bind(header);

      id = R.id.article_result_list_error_page;
      ErrorPage articleResultListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (articleResultListErrorPage == null) {
        break missingId;
      }

      return new ErrorPageContainerBinding((FrameLayout) rootView, binding_header,
          articleResultListErrorPage);
    }
    // Reached only through break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
