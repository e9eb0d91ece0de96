/*
 * Builds the view holder for the customer review item layout, whose root is a LinearLayout holding
 * seven required children: a rating bar, a report button and five text views, one of them a
 * collapsable text view. Both inflate overloads end in bind, which fetches each child by ID in a
 * fixed order and stores them in public final fields. getRoot hands back the LinearLayout. A
 * missing child stops binding with a NullPointerException that names the first ID that could not
 * be found.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;
import eu.alvilio.ui.views.CollapsableTextView;

public final class ItemReviewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingStars;

  @NonNull
  public final TextView reviewId;

  @NonNull
  public final Button reviewReportButton;

  @NonNull
  public final TextView reviewReviewSource;

  @NonNull
  public final TextView reviewReviewerInfo;

  @NonNull
  public final CollapsableTextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  private ItemReviewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingStars, @NonNull TextView reviewId,
      @NonNull Button reviewReportButton, @NonNull TextView reviewReviewSource,
      @NonNull TextView reviewReviewerInfo, @NonNull CollapsableTextView reviewText,
      @NonNull TextView reviewTitle) {
    this.rootView = rootView;
    this.ratingStars = ratingStars;
    this.reviewId = reviewId;
    this.reviewReportButton = reviewReportButton;
    this.reviewReviewSource = reviewReviewSource;
    this.reviewReviewerInfo = reviewReviewerInfo;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ItemReviewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that root is the inflated item view. Adding it afterwards has
    // the same effect as attaching during inflation, but the binding still wraps the item and not
    // the parent.
    View root = inflater.inflate(R.layout.item_review_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Lookups run in the order of the assignments below. If review_review_source and review_title
    // were both missing, only review_review_source would be reported, because the block breaks at
    // the first null.
    missingId: {
      id = R.id.rating_stars;

      // findChildViewById searches beneath the root, not the root itself, so each ID here must
      // belong to a descendant of the item.
      RatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.review_id;

      TextView reviewId = ViewBindings.findChildViewById(rootView, id);
      if (reviewId == null) {
        break missingId;
      }

      id = R.id.review_report_button;

      Button reviewReportButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewReportButton == null) {
        break missingId;
      }

      id = R.id.review_review_source;

      TextView reviewReviewSource = ViewBindings.findChildViewById(rootView, id);
      if (reviewReviewSource == null) {
        break missingId;
      }

      id = R.id.review_reviewer_info;

      TextView reviewReviewerInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewReviewerInfo == null) {
        break missingId;
      }

      id = R.id.review_text;

      CollapsableTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_title;

      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws a
      // ClassCastException here, after all seven children have been found.
      return new ItemReviewCustomerBinding((LinearLayout) rootView, ratingStars, reviewId,
          reviewReportButton, reviewReviewSource, reviewReviewerInfo, reviewText, reviewTitle);
    }

    // Reached only through a break, so id is the resource ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
