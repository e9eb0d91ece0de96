/*
 * Builds the view holder for a club box payback info layout with a ConstraintLayout root. Both
 * inflate overloads create the tree and hand it to bind, which looks up an icon and an info text
 * by ID. bind also stores the root itself as layoutClubBoxPayback, so that field and getRoot share
 * one object. A missing child results in a NullPointerException naming the first missing ID.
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

public final class ViewClubBoxPaybackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClubBoxIcon;

  /**
   * The same ConstraintLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutClubBoxPayback;

  @NonNull
  public final TextView textViewClubBoxPaybackInfo;

  private ViewClubBoxPaybackInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClubBoxIcon,
      @NonNull ConstraintLayout layoutClubBoxPayback,
      @NonNull TextView textViewClubBoxPaybackInfo) {
    this.rootView = rootView;
    this.imageViewClubBoxIcon = imageViewClubBoxIcon;
    this.layoutClubBoxPayback = layoutClubBoxPayback;
    this.textViewClubBoxPaybackInfo = textViewClubBoxPaybackInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubBoxPaybackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubBoxPaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned root is the inflated ConstraintLayout; it is added to parent
    // only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_club_box_payback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubBoxPaybackInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The icon is looked up first and the info text second. If the icon is missing, the text is
    // never searched and the error names imageView_club_box_icon.
    missingId: {
      id = R.id.imageView_club_box_icon;

      ImageView imageViewClubBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClubBoxIcon == null) {
        break missingId;
      }

      // The payback layout is the root, which the child lookup would not match, so it is taken by
      // casting. A non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout layoutClubBoxPayback = (ConstraintLayout) rootView;

      id = R.id.textView_club_box_payback_info;

      TextView textViewClubBoxPaybackInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewClubBoxPaybackInfo == null) {
        break missingId;
      }

      return new ViewClubBoxPaybackInfoBinding((ConstraintLayout) rootView, imageViewClubBoxIcon,
          layoutClubBoxPayback, textViewClubBoxPaybackInfo);
    }

    // Only reached through a break, with id set to the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
