/*
 * Binds the store-availability box of the price box: a check button, a status icon of the Ampel
 * type, an expand-hint image, three text views, a separator and an enclosing RelativeLayout.
 * inflate adds R.layout.view_store_availability_info directly into the given parent and binds
 * against that parent, so the parent becomes the root. bind resolves all eight children by ID in a
 * fixed order and builds the instance only once every one is found; the first missing ID ends the
 * lookup and is reported in a NullPointerException. The fields are final and there is no static
 * state.
 */
package eu.alvilio.adp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.adp.R;
import eu.alvilio.ui.views.icon.Ampel;

public final class ViewStoreAvailabilityInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, which may also hold
   * views from outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button priceBoxStoreAvailabilityCheckBtn;

  @NonNull
  public final ImageView priceBoxStorePickupCheckoutIconExpandHintIv;

  /**
   * Typed as Ampel, so the view under this ID must be that class; findChildViewById returns it
   * through an unchecked generic cast, so a mismatch surfaces as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final Ampel priceBoxStorePickupCheckoutIconIv;

  @NonNull
  public final TextView priceBoxStorePickupCheckoutLabelAdditionalInfoTv;

  @NonNull
  public final TextView priceBoxStorePickupCheckoutLabelDescTv;

  @NonNull
  public final TextView priceBoxStorePickupCheckoutLabelStoreNameTv;

  /**
   * Plain View with no subtype, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View priceBoxStorePickupCheckoutSeparatorV;

  /**
   * Looked up as a descendant of rootView by ID, so it is a separate view from the root passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout priceBoxStoreStoreAvailabilityInfoBox;

  private ViewStoreAvailabilityInfoBinding(@NonNull View rootView,
      @NonNull Button priceBoxStoreAvailabilityCheckBtn,
      @NonNull ImageView priceBoxStorePickupCheckoutIconExpandHintIv,
      @NonNull Ampel priceBoxStorePickupCheckoutIconIv,
      @NonNull TextView priceBoxStorePickupCheckoutLabelAdditionalInfoTv,
      @NonNull TextView priceBoxStorePickupCheckoutLabelDescTv,
      @NonNull TextView priceBoxStorePickupCheckoutLabelStoreNameTv,
      @NonNull View priceBoxStorePickupCheckoutSeparatorV,
      @NonNull RelativeLayout priceBoxStoreStoreAvailabilityInfoBox) {
    this.rootView = rootView;
    this.priceBoxStoreAvailabilityCheckBtn = priceBoxStoreAvailabilityCheckBtn;
    this.priceBoxStorePickupCheckoutIconExpandHintIv = priceBoxStorePickupCheckoutIconExpandHintIv;
    this.priceBoxStorePickupCheckoutIconIv = priceBoxStorePickupCheckoutIconIv;
    this.priceBoxStorePickupCheckoutLabelAdditionalInfoTv = priceBoxStorePickupCheckoutLabelAdditionalInfoTv;
    this.priceBoxStorePickupCheckoutLabelDescTv = priceBoxStorePickupCheckoutLabelDescTv;
    this.priceBoxStorePickupCheckoutLabelStoreNameTv = priceBoxStorePickupCheckoutLabelStoreNameTv;
    this.priceBoxStorePickupCheckoutSeparatorV = priceBoxStorePickupCheckoutSeparatorV;
    this.priceBoxStoreStoreAvailabilityInfoBox = priceBoxStoreStoreAvailabilityInfoBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreAvailabilityInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id for the error below.
    int id;
    // Checks run from the button to the info box: if both the Ampel icon and the store-name text
    // are missing, the error reports price_box_store_pickup_checkout_icon_iv, the earlier of the
    // two.
    missingId: {
      id = R.id.price_box_store_availability_check_btn;
      Button priceBoxStoreAvailabilityCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStoreAvailabilityCheckBtn == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_icon_expand_hint_iv;
      ImageView priceBoxStorePickupCheckoutIconExpandHintIv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutIconExpandHintIv == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_icon_iv;
      Ampel priceBoxStorePickupCheckoutIconIv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutIconIv == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_label_additional_info_tv;
      TextView priceBoxStorePickupCheckoutLabelAdditionalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutLabelAdditionalInfoTv == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_label_desc_tv;
      TextView priceBoxStorePickupCheckoutLabelDescTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutLabelDescTv == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_label_store_name_tv;
      TextView priceBoxStorePickupCheckoutLabelStoreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutLabelStoreNameTv == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_separator_v;
      View priceBoxStorePickupCheckoutSeparatorV = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutSeparatorV == null) {
        break missingId;
      }

      id = R.id.price_box_store_store_availability_info_box;
      RelativeLayout priceBoxStoreStoreAvailabilityInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStoreStoreAvailabilityInfoBox == null) {
        break missingId;
      }

      return new ViewStoreAvailabilityInfoBinding(rootView, priceBoxStoreAvailabilityCheckBtn,
          priceBoxStorePickupCheckoutIconExpandHintIv, priceBoxStorePickupCheckoutIconIv,
          priceBoxStorePickupCheckoutLabelAdditionalInfoTv,
          priceBoxStorePickupCheckoutLabelDescTv,
          priceBoxStorePickupCheckoutLabelStoreNameTv, priceBoxStorePickupCheckoutSeparatorV,
          priceBoxStoreStoreAvailabilityInfoBox);
    }
    // getResourceName maps the integer ID back to its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewStoreAvailabilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's children become its children; @NonNull alone
    // does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_store_availability_info, parent);
    // bind searches from parent, the view that now holds the inflated children, and keeps parent
    // as the root.
    return bind(parent);
  }
}
