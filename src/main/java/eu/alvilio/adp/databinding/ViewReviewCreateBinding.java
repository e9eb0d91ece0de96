/*
 * Binds a review-creation button and its progress bar, which the layout adds straight into a
 * caller-supplied parent. inflate attaches R.layout.view_review_create to that parent and then
 * runs bind on the parent itself, so getRoot returns the parent, not a view created by the layout.
 */
package eu.alvilio.adp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import eu.alvilio.adp.R;

public final class ViewReviewCreateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addReviewBtnLabel;

  @NonNull
  public final ProgressBar addReviewBtnProgress;

  private ViewReviewCreateBinding(@NonNull View rootView, @NonNull Button addReviewBtnLabel,
      @NonNull ProgressBar addReviewBtnProgress) {
    this.rootView = rootView;
    this.addReviewBtnLabel = addReviewBtnLabel;
    this.addReviewBtnProgress = addReviewBtnProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewCreateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id for the error below.
    int id;
    // The button is checked before the progress bar, so when both are missing the message names
    // addReviewBtn_label.
    missingId: {
      id = R.id.addReviewBtn_label;
      Button addReviewBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (addReviewBtnLabel == null) {
        break missingId;
      }

      id = R.id.addReviewBtn_progress;
      ProgressBar addReviewBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (addReviewBtnProgress == null) {
        break missingId;
      }

      return new ViewReviewCreateBinding(rootView, addReviewBtnLabel, addReviewBtnProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReviewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the children
    // are then looked up under parent.
    inflater.inflate(R.layout.view_review_create, parent);
    return bind(parent);
  }
}
