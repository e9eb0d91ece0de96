/*
 * Binds the store-pickup checkout tab, whose views are inflated into a parent that the caller
 * supplies; that parent then becomes the binding root. It exposes the action button, a
 * StoreAvailabilityInfoView, two LinearLayout containers, the pickup button container and spinner,
 * a shipping text and a nested ViewPaybackBinding. inflate attaches the layout and hands parent to
 * bind. bind resolves eight ids in a fixed order and throws for the first one it cannot find, so a
 * returned instance has every field set.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.StoreAvailabilityInfoView;

public final class ViewPriceboxCheckoutTabPickupBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view from the layout, so getRoot returns the
   * caller's own container.
   */
  @NonNull
  private final View rootView;

  /**
   * Uses the id price_box_action_button, which the other checkout tabs use too. The container,
   * spinner, payback and shipping children in this layout use pickup-specific ids instead.
   */
  @NonNull
  public final Button priceBoxActionButton;

  @NonNull
  public final StoreAvailabilityInfoView priceBoxStore1Availability;

  @NonNull
  public final LinearLayout priceBoxStoreAvailabilityContainer;

  @NonNull
  public final LinearLayout priceBoxStoreAvailabilityInfoContainer;

  @NonNull
  public final FrameLayout priceBoxStorePickupCheckoutButtonContainerFl;

  @NonNull
  public final ProgressBar priceBoxStorePickupCheckoutButtonSpinnerPb;

  /**
   * A nested binding built from the child with id
   * price_box_store_pickup_checkout_payback_container_rl, rather than that view itself.
   */
  @NonNull
  public final ViewPaybackBinding priceBoxStorePickupCheckoutPaybackContainerRl;

  @NonNull
  public final TextView priceBoxStorePickupCheckoutShippingTv;

  private ViewPriceboxCheckoutTabPickupBinding(@NonNull View rootView,
      @NonNull Button priceBoxActionButton,
      @NonNull StoreAvailabilityInfoView priceBoxStore1Availability,
      @NonNull LinearLayout priceBoxStoreAvailabilityContainer,
      @NonNull LinearLayout priceBoxStoreAvailabilityInfoContainer,
      @NonNull FrameLayout priceBoxStorePickupCheckoutButtonContainerFl,
      @NonNull ProgressBar priceBoxStorePickupCheckoutButtonSpinnerPb,
      @NonNull ViewPaybackBinding priceBoxStorePickupCheckoutPaybackContainerRl,
      @NonNull TextView priceBoxStorePickupCheckoutShippingTv) {
    this.rootView = rootView;
    this.priceBoxActionButton = priceBoxActionButton;
    this.priceBoxStore1Availability = priceBoxStore1Availability;
    this.priceBoxStoreAvailabilityContainer = priceBoxStoreAvailabilityContainer;
    this.priceBoxStoreAvailabilityInfoContainer = priceBoxStoreAvailabilityInfoContainer;
    this.priceBoxStorePickupCheckoutButtonContainerFl = priceBoxStorePickupCheckoutButtonContainerFl;
    this.priceBoxStorePickupCheckoutButtonSpinnerPb = priceBoxStorePickupCheckoutButtonSpinnerPb;
    this.priceBoxStorePickupCheckoutPaybackContainerRl = priceBoxStorePickupCheckoutPaybackContainerRl;
    this.priceBoxStorePickupCheckoutShippingTv = priceBoxStorePickupCheckoutShippingTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabPickupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was missing.
    // With only the spinner absent, id stays at price_box_store_pickup_checkout_button_spinner_pb
    // and the message reports that entry.
    missingId:
    {
      id = R.id.price_box_action_button;
      Button priceBoxActionButton = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxActionButton == null) {
        break missingId;
      }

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

      id = R.id.price_box_store_pickup_checkout_button_container_fl;
      FrameLayout priceBoxStorePickupCheckoutButtonContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutButtonContainerFl == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_button_spinner_pb;
      ProgressBar priceBoxStorePickupCheckoutButtonSpinnerPb = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutButtonSpinnerPb == null) {
        break missingId;
      }

      id = R.id.price_box_store_pickup_checkout_payback_container_rl;
      View priceBoxStorePickupCheckoutPaybackContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutPaybackContainerRl == null) {
        break missingId;
      }
      // Built only after a non-null lookup and before the shipping lookup, so the nested binding
      // already exists when that later check runs.
      ViewPaybackBinding binding_priceBoxStorePickupCheckoutPaybackContainerRl = ViewPaybackBinding.bind(priceBoxStorePickupCheckoutPaybackContainerRl);

      id = R.id.price_box_store_pickup_checkout_shipping_tv;
      TextView priceBoxStorePickupCheckoutShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxStorePickupCheckoutShippingTv == null) {
        break missingId;
      }

      return new ViewPriceboxCheckoutTabPickupBinding(rootView, priceBoxActionButton,
          priceBoxStore1Availability, priceBoxStoreAvailabilityContainer,
          priceBoxStoreAvailabilityInfoContainer, priceBoxStorePickupCheckoutButtonContainerFl,
          priceBoxStorePickupCheckoutButtonSpinnerPb,
          binding_priceBoxStorePickupCheckoutPaybackContainerRl,
          priceBoxStorePickupCheckoutShippingTv);
    }
    // The label and this local variable are both named missingId. Java keeps labels in a separate
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceboxCheckoutTabPickupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because it receives the inflated views and is then bound as the root. A
    // null parent is therefore refused with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pricebox_checkout_tab_pickup, parent);
    // Any views already in parent with matching ids also take part in the search, and the first
    // match in child order is the one bound.
    return bind(parent);
  }
}
