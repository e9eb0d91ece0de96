/*
 * Binds the store-availability checkout tab, whose views are inflated directly into a parent that
 * the caller supplies; that parent then serves as the binding's root. It exposes one
 * StoreAvailabilityInfoView, two LinearLayout containers and a nested ViewPaybackBinding. inflate
 * attaches the layout and passes parent to bind. bind resolves four ids in order and either
 * constructs the holder or throws for the first one that is missing.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.StoreAvailabilityInfoView;

public final class ViewPriceboxCheckoutTabAvailabilityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StoreAvailabilityInfoView priceBoxStore1Availability;

  @NonNull
  public final LinearLayout priceBoxStoreAvailabilityContainer;

  @NonNull
  public final LinearLayout priceBoxStoreAvailabilityInfoContainer;

  /**
   * A nested binding built from the child with id
   * price_box_store_pickup_checkout_payback_container_rl. Unlike the other fields, it is not a
   * view.
   */
  @NonNull
  public final ViewPaybackBinding priceBoxStorePickupCheckoutPaybackContainerRl;

  private ViewPriceboxCheckoutTabAvailabilityBinding(@NonNull View rootView,
      @NonNull StoreAvailabilityInfoView priceBoxStore1Availability,
      @NonNull LinearLayout priceBoxStoreAvailabilityContainer,
      @NonNull LinearLayout priceBoxStoreAvailabilityInfoContainer,
      @NonNull ViewPaybackBinding priceBoxStorePickupCheckoutPaybackContainerRl) {
    this.rootView = rootView;
    this.priceBoxStore1Availability = priceBoxStore1Availability;
    this.priceBoxStoreAvailabilityContainer = priceBoxStoreAvailabilityContainer;
    this.priceBoxStoreAvailabilityInfoContainer = priceBoxStoreAvailabilityInfoContainer;
    this.priceBoxStorePickupCheckoutPaybackContainerRl = priceBoxStorePickupCheckoutPaybackContainerRl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabAvailabilityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed, so the message names that child. For
    // example, if the three earlier children are present and the payback container is absent, id
    // is price_box_store_pickup_checkout_payback_container_rl.
    missingId:
    {
      id = R.id.price_box_store_1_availability;
      StoreAvailabilityInfoView priceBoxStore1Availability = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStore1Availability == null) {
        break missingId;
      }

      id = R.id.price_box_store_availability_container;
      LinearLayout priceBoxStoreAvailabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStoreAvailabilityContainer == null) {
        break missingId;
      }

      id = R.id.price_box_store_availability_info_container;
      LinearLayout priceBoxStoreAvailabilityInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStoreAvailabilityInfoContainer == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_payback_container_rl;
      View priceBoxStorePickupCheckoutPaybackContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutPaybackContainerRl == null) {
        break missingId;
      }
      // Reached only once the child has been found, so ViewPaybackBinding.bind is never given null
      // here.
      ViewPaybackBinding binding_priceBoxStorePickupCheckoutPaybackContainerRl = ViewPaybackBinding.bind(priceBoxStorePickupCheckoutPaybackContainerRl);

      return new ViewPriceboxCheckoutTabAvailabilityBinding(rootView, priceBoxStore1Availability,
          priceBoxStoreAvailabilityContainer, priceBoxStoreAvailabilityInfoContainer,
          binding_priceBoxStorePickupCheckoutPaybackContainerRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceboxCheckoutTabAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before anything is inflated, because the layout is attached to parent and parent
    // itself becomes the root given to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pricebox_checkout_tab_availability, parent);
    // bind receives parent, not a freshly inflated root, so any earlier views in parent with the
    // same ids can be matched first.
    return bind(parent);
  }
}
