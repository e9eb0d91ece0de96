/*
 * Wraps a LinearLayout root and its single reset button, which bind looks up by id. There is no
 * inflate method, so the root must come from an already inflated tree, such as the header view
 * that ErrorPageContainerBinding.bind passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

/** @noinspection ClassCanBeRecord*/
public final class ErrorPageFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetFilterButton;

  private ErrorPageFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button resetFilterButton) {
    this.rootView = rootView;
    this.resetFilterButton = resetFilterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Bound from the included error_page_filter_header layout (empty result with active filters). */
  @NonNull
  public static ErrorPageFilterHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.reset_filter_button;
    Button resetFilterButton = ViewBindings.findChildViewById(rootView, id);
    if (resetFilterButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException for a root that is not a LinearLayout. The button has
    // already been checked to be non-null.
    return new ErrorPageFilterHeaderBinding((LinearLayout) rootView, resetFilterButton);
  }
}
