/*
 * Gives typed access to the nine child views of the sl_storelocator_list_item_store_new layout,
 * whose root is a RelativeLayout. Both inflate overloads finish in bind, which finds the views one
 * by one and calls the private constructor only once all of them exist. Two fields use
 * CollapsableTextView and storeDistance is a Button, so a layout that puts some other widget type
 * under those ids does not fit these fields. Because the fields are final and set only from bind,
 * a caller holding an instance can use every field without null checks.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.ui.views.CollapsableTextView;

public final class SlStorelocatorListItemStoreNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final CollapsableTextView openings;

  @NonNull
  public final CollapsableTextView specialOpenings;

  @NonNull
  public final TextView specialOpeningsHeader;

  /**
   * Declared as a plain View, so any widget class under R.id.specialOpeningsHeaderDivider is
   * accepted.
   */
  @NonNull
  public final View specialOpeningsHeaderDivider;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final Button storeDistance;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeTitle;

  private SlStorelocatorListItemStoreNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandArrow, @NonNull CollapsableTextView openings,
      @NonNull CollapsableTextView specialOpenings, @NonNull TextView specialOpeningsHeader,
      @NonNull View specialOpeningsHeaderDivider, @NonNull TextView storeAddress,
      @NonNull Button storeDistance, @NonNull TextView storeName, @NonNull TextView storeTitle) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.openings = openings;
    this.specialOpenings = specialOpenings;
    this.specialOpeningsHeader = specialOpeningsHeader;
    this.specialOpeningsHeaderDivider = specialOpeningsHeaderDivider;
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlStorelocatorListItemStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot to its container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlStorelocatorListItemStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation while attachment is left to the check
    // below; attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.sl_storelocator_list_item_store_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlStorelocatorListItemStoreNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order from expandArrow to storeTitle, and each assigns id before
    // searching; for example, if the first four are found but specialOpeningsHeaderDivider is
    // missing, the block is left with id equal to R.id.specialOpeningsHeaderDivider and
    // storeAddress onward is never searched.
    missingId: {
      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.openings;
      CollapsableTextView openings = ViewBindings.findChildViewById(rootView, id);
      if (openings == null) {
        break missingId;
      }

      id = R.id.specialOpenings;
      CollapsableTextView specialOpenings = ViewBindings.findChildViewById(rootView, id);
      if (specialOpenings == null) {
        break missingId;
      }

      id = R.id.specialOpeningsHeader;
      TextView specialOpeningsHeader = ViewBindings.findChildViewById(rootView, id);
      if (specialOpeningsHeader == null) {
        break missingId;
      }

      id = R.id.specialOpeningsHeaderDivider;
      View specialOpeningsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (specialOpeningsHeaderDivider == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeDistance;
      Button storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast raises ClassCastException when the
      // root is not a RelativeLayout.
      return new SlStorelocatorListItemStoreNewBinding((RelativeLayout) rootView, expandArrow,
          openings, specialOpenings, specialOpeningsHeader, specialOpeningsHeaderDivider,
          storeAddress, storeDistance, storeName, storeTitle);
    }
    // The full resource name of the id that failed goes into the message; for an id the resources
    // do not contain, getResourceName throws Resources.NotFoundException before the
    // NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
