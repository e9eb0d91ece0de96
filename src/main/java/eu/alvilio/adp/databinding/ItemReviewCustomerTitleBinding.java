/*
 * Wraps a layout made of one TextView, used as the heading of the customer review section. Both
 * inflate overloads end in bind, which casts the root and stores it twice: once as the root and
 * once as customerReviewsLabel, so both fields refer to the same view.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.alvilio.adp.R;

public final class ItemReviewCustomerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customerReviewsLabel;

  private ItemReviewCustomerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView customerReviewsLabel) {
    this.rootView = rootView;
    this.customerReviewsLabel = customerReviewsLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCustomerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; a null parent in that
    // case makes addView throw.
    View root = inflater.inflate(R.layout.item_review_customer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCustomerTitleBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear NullPointerException named "rootView" instead of a
    // failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the label is the root itself; a root that is not a
    // TextView throws a ClassCastException here.
    TextView customerReviewsLabel = (TextView) rootView;

    return new ItemReviewCustomerTitleBinding((TextView) rootView, customerReviewsLabel);
  }
}
