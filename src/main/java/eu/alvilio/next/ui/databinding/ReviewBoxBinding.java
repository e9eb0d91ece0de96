/*
 * Gives typed access to the review_box layout: a FrameLayout root with two LinearLayouts
 * (review_frame, reviewer_details), a plain View (review_shadow), three TextViews and an
 * ImageView. Both inflate overloads build the tree and pass its root to bind. bind resolves the
 * seven ids in field order and builds the instance. The first id that cannot be found ends the
 * lookup with a NullPointerException naming it.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.next.ui.R;

public final class ReviewBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout reviewFrame;

  /**
   * This is typed only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View reviewShadow;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final LinearLayout reviewerDetails;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final ImageView reviewerPicture;

  @NonNull
  public final TextView reviewerStore;

  @NonNull
  public static ReviewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach. The returned root is unattached, and the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout parameters. The add below
    // runs only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.review_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ReviewBoxBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout reviewFrame,
      @NonNull View reviewShadow, @NonNull TextView reviewText,
      @NonNull LinearLayout reviewerDetails, @NonNull TextView reviewerName,
      @NonNull ImageView reviewerPicture, @NonNull TextView reviewerStore) {
    this.rootView = rootView;
    this.reviewFrame = reviewFrame;
    this.reviewShadow = reviewShadow;
    this.reviewText = reviewText;
    this.reviewerDetails = reviewerDetails;
    this.reviewerName = reviewerName;
    this.reviewerPicture = reviewerPicture;
    this.reviewerStore = reviewerStore;
  }

  @NonNull
  public static ReviewBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The lookups run in field order, and exactly one id is reported on failure. For example, if
    // reviewer_name and reviewer_store are both missing, the message names reviewer_name.
    missingId: {
      id = R.id.review_frame;
      LinearLayout reviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = R.id.review_shadow;
      View reviewShadow = ViewBindings.findChildViewById(rootView, id);
      if (reviewShadow == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewer_details;
      LinearLayout reviewerDetails = ViewBindings.findChildViewById(rootView, id);
      if (reviewerDetails == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.reviewer_picture;
      ImageView reviewerPicture = ViewBindings.findChildViewById(rootView, id);
      if (reviewerPicture == null) {
        break missingId;
      }

      id = R.id.reviewer_store;
      TextView reviewerStore = ViewBindings.findChildViewById(rootView, id);
      if (reviewerStore == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type throws a ClassCastException here, after all
      // seven children have been found.
      return new ReviewBoxBinding((FrameLayout) rootView, reviewFrame, reviewShadow, reviewText,
          reviewerDetails, reviewerName, reviewerPicture, reviewerStore);
    }
    // getResourceName converts the failing integer id into its package:type/entry name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
