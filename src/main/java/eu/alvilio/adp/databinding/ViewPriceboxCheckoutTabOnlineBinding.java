/*
 * Binds the online checkout tab, whose views are inflated into a parent that the caller supplies;
 * that parent then acts as the binding root. It exposes the action button with its container and
 * spinner, a shipping text, a not-purchasable hint and a nested ViewPaybackBinding. inflate
 * attaches the layout and passes parent to bind. bind resolves six ids in a fixed order, builds
 * the holder only when all are present, and otherwise throws for the first gap.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.alvilio.adp.R;

public final class ViewPriceboxCheckoutTabOnlineBinding implements ViewBinding {
  /**
   * Declared as View rather than as a specific layout class, so bind never casts it. After inflate
   * it is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button priceBoxActionButton;

  @NonNull
  public final FrameLayout priceBoxCheckoutButtonContainerFl;

  @NonNull
  public final ProgressBar priceBoxCheckoutButtonSpinnerPb;

  /**
   * Holds the nested binding for the child with id price_box_checkout_payback_container_rl, not
   * that child view.
   */
  @NonNull
  public final ViewPaybackBinding priceBoxCheckoutPaybackContainerRl;

  @NonNull
  public final TextView priceBoxCheckoutShippingTv;

  @NonNull
  public final TextView priceBoxDigitalArticleNotPurchasableHint;

  private ViewPriceboxCheckoutTabOnlineBinding(@NonNull View rootView,
      @NonNull Button priceBoxActionButton,
      @NonNull FrameLayout priceBoxCheckoutButtonContainerFl,
      @NonNull ProgressBar priceBoxCheckoutButtonSpinnerPb,
      @NonNull ViewPaybackBinding priceBoxCheckoutPaybackContainerRl,
      @NonNull TextView priceBoxCheckoutShippingTv,
      @NonNull TextView priceBoxDigitalArticleNotPurchasableHint) {
    this.rootView = rootView;
    this.priceBoxActionButton = priceBoxActionButton;
    this.priceBoxCheckoutButtonContainerFl = priceBoxCheckoutButtonContainerFl;
    this.priceBoxCheckoutButtonSpinnerPb = priceBoxCheckoutButtonSpinnerPb;
    this.priceBoxCheckoutPaybackContainerRl = priceBoxCheckoutPaybackContainerRl;
    this.priceBoxCheckoutShippingTv = priceBoxCheckoutShippingTv;
    this.priceBoxDigitalArticleNotPurchasableHint = priceBoxDigitalArticleNotPurchasableHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return straight to the throw, with id still holding the lookup that
    // failed. For example, a layout that lacks only the hint leaves id at
    // price_box_digital_article_not_purchasable_hint.
    missingId:
    {
      id = R.id.price_box_action_button;
      Button priceBoxActionButton = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxActionButton == null) {
        break missingId;
      }

      id = R.id.price_box_checkout_button_container_fl;
      FrameLayout priceBoxCheckoutButtonContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutButtonContainerFl == null) {
        break missingId;
      }

      id = R.id.price_box_checkout_button_spinner_pb;
      ProgressBar priceBoxCheckoutButtonSpinnerPb = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutButtonSpinnerPb == null) {
        break missingId;
      }

      id = R.id.price_box_checkout_payback_container_rl;
      View priceBoxCheckoutPaybackContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutPaybackContainerRl == null) {
        break missingId;
      }
      // Wrapped right after it is found, so this happens before the shipping and hint lookups, and
      // the nested bind runs only on a non-null view.
      ViewPaybackBinding binding_priceBoxCheckoutPaybackContainerRl = ViewPaybackBinding.bind(priceBoxCheckoutPaybackContainerRl);

      id = R.id.price_box_checkout_shipping_tv;
      TextView priceBoxCheckoutShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutShippingTv == null) {
        break missingId;
      }

      id = R.id.price_box_digital_article_not_purchasable_hint;
      TextView priceBoxDigitalArticleNotPurchasableHint = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxDigitalArticleNotPurchasableHint == null) {
        break missingId;
      }

      return new ViewPriceboxCheckoutTabOnlineBinding(rootView, priceBoxActionButton,
          priceBoxCheckoutButtonContainerFl, priceBoxCheckoutButtonSpinnerPb,
          binding_priceBoxCheckoutPaybackContainerRl, priceBoxCheckoutShippingTv,
          priceBoxDigitalArticleNotPurchasableHint);
    }
    // getResourceName returns the full name in package:type/entry form, for instance ending in
    // id/price_box_checkout_shipping_tv, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceboxCheckoutTabOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused with the message parent before inflating, because parent is both the attach
    // target and the view passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pricebox_checkout_tab_online, parent);
    // bind searches the whole parent, so a parent that already contains views with these ids may
    // have those views matched instead of the new ones.
    return bind(parent);
  }
}
