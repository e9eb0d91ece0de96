/*
 * Gives typed access to the storeselector_table_item layout, a RelativeLayout root holding six
 * TextView or ImageView children, a LinearLayout container and an Ampel view. inflate builds the
 * layout and passes its root to bind. bind looks up the eight children by id in a fixed order and
 * throws on the first one missing, naming its id. Any object it returns therefore has every field
 * non-null.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.ui.views.icon.Ampel;

public final class StoreselectorTableItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so another root type raises
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pickupHint;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final LinearLayout storeAvailabilityContainer;

  /**
   * Found under the id store_availability_indicator, which differs in spelling from the other ids
   * of this layout.
   */
  @NonNull
  public final Ampel storeAvailabilityIndicator;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpeningHours;

  @NonNull
  public final TextView storeTitle;

  private StoreselectorTableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pickupHint, @NonNull TextView storeAddress,
      @NonNull LinearLayout storeAvailabilityContainer,
      @NonNull Ampel storeAvailabilityIndicator, @NonNull ImageView storeIcon,
      @NonNull TextView storeName, @NonNull TextView storeOpeningHours,
      @NonNull TextView storeTitle) {
    this.rootView = rootView;
    this.pickupHint = pickupHint;
    this.storeAddress = storeAddress;
    this.storeAvailabilityContainer = storeAvailabilityContainer;
    this.storeAvailabilityIndicator = storeAvailabilityIndicator;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeOpeningHours = storeOpeningHours;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent,
    // while bind must receive the layout root. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.storeselector_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorTableItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the first absent child.
    // The order of these steps decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.pickupHint;
      TextView pickupHint = ViewBindings.findChildViewById(rootView, id);
      if (pickupHint == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeAvailabilityContainer;
      LinearLayout storeAvailabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityContainer == null) {
        break missingId;
      }

      // This is the only lookup here whose id is snake case; a field name and its id do not always
      // match in spelling.
      id = R.id.store_availability_indicator;
      Ampel storeAvailabilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityIndicator == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeOpeningHours;
      TextView storeOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (storeOpeningHours == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is what upholds the non-null
      // fields.
      return new StoreselectorTableItemBinding((RelativeLayout) rootView, pickupHint, storeAddress,
          storeAvailabilityContainer, storeAvailabilityIndicator, storeIcon, storeName,
          storeOpeningHours, storeTitle);
    }
    // Reached only through a break. The id becomes its resource name so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
