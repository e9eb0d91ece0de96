/*
 * Builds the view holder for a club box discount info layout with a ConstraintLayout root. Both
 * inflate overloads produce the tree and pass it to bind, which finds an icon and two text views
 * by ID. bind also stores the root a second time as layoutClubBoxDiscount, so that field and
 * getRoot return the same ConstraintLayout. A missing child leads to a NullPointerException naming
 * the first ID that could not be found.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

public final class ViewClubBoxDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClubBoxIcon;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutClubBoxDiscount;

  @NonNull
  public final TextView textViewClubBoxDiscountInfo;

  @NonNull
  public final TextView textViewClubBoxLink;

  private ViewClubBoxDiscountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClubBoxIcon,
      @NonNull ConstraintLayout layoutClubBoxDiscount,
      @NonNull TextView textViewClubBoxDiscountInfo, @NonNull TextView textViewClubBoxLink) {
    this.rootView = rootView;
    this.imageViewClubBoxIcon = imageViewClubBoxIcon;
    this.layoutClubBoxDiscount = layoutClubBoxDiscount;
    this.textViewClubBoxDiscountInfo = textViewClubBoxDiscountInfo;
    this.textViewClubBoxLink = textViewClubBoxLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubBoxDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubBoxDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand if requested, so bind always receives the
    // ConstraintLayout itself. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_club_box_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubBoxDiscountInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Order is icon, discount text, then link text. If only textView_club_box_link is missing, the
    // exception names it after the first two lookups succeed.
    missingId: {
      id = R.id.imageView_club_box_icon;

      ImageView imageViewClubBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClubBoxIcon == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own ID is covered by
      // casting rootView instead. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the text lookups run.
      ConstraintLayout layoutClubBoxDiscount = (ConstraintLayout) rootView;

      id = R.id.textView_club_box_discount_info;

      TextView textViewClubBoxDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewClubBoxDiscountInfo == null) {
        break missingId;
      }

      id = R.id.textView_club_box_link;

      TextView textViewClubBoxLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewClubBoxLink == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both fields end up pointing at one object.
      return new ViewClubBoxDiscountInfoBinding((ConstraintLayout) rootView, imageViewClubBoxIcon,
          layoutClubBoxDiscount, textViewClubBoxDiscountInfo, textViewClubBoxLink);
    }

    // id holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
