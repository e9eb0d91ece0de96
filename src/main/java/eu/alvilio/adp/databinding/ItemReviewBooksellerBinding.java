/*
 * Builds the view holder for the bookseller review item layout. Either inflate overload creates
 * the view tree from the layout resource, attaches it to the parent only when asked, and passes it
 * to bind. bind looks up five required child views by ID and wraps them, with the card root, in an
 * object whose fields never change after construction. Callers read the child views through the
 * public fields and get the card from getRoot. If any child is missing, bind throws a
 * NullPointerException naming the first ID it failed to find.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.alvilio.adp.R;
import eu.alvilio.ui.views.CollapsableTextView;

public final class ItemReviewBooksellerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout reviewMeta;

  @NonNull
  public final TextView reviewReviewerInfo;

  @NonNull
  public final CollapsableTextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final ImageView reviewerImage;

  private ItemReviewBooksellerBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout reviewMeta, @NonNull TextView reviewReviewerInfo,
      @NonNull CollapsableTextView reviewText, @NonNull TextView reviewTitle,
      @NonNull ImageView reviewerImage) {
    this.rootView = rootView;
    this.reviewMeta = reviewMeta;
    this.reviewReviewerInfo = reviewReviewerInfo;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.reviewerImage = reviewerImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout gets no parent layout params and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ItemReviewBooksellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBooksellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand means root is always the
    // inflated view, not the parent, while the parent still supplies layout params. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_review_bookseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBooksellerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id always holds the ID last tried, so the message after the block names the child that was
    // missing. For example, if review_text is absent, the first two lookups succeed and the error
    // names review_text. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.review_meta;

      RelativeLayout reviewMeta = ViewBindings.findChildViewById(rootView, id);
      if (reviewMeta == null) {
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

      id = R.id.reviewer_image;

      ImageView reviewerImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type fails
      // here with a ClassCastException.
      return new ItemReviewBooksellerBinding((MaterialCardView) rootView, reviewMeta,
          reviewReviewerInfo, reviewText, reviewTitle, reviewerImage);
    }

    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
