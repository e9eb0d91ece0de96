/*
 * Binds a checkout tab whose views are inflated straight into a parent that the caller supplies.
 * It exposes an action button with its container and spinner, a shipping text, a not-purchasable
 * hint and a nested price-info binding. inflate adds the layout under parent and then calls bind
 * on parent itself, so getRoot returns that parent rather than a new view. bind checks six ids in
 * a fixed order, hands the price container to ViewPriceInfoBinding.bind, and throws on the first
 * id it cannot find.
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

public final class ViewPriceboxCheckoutTabAbdBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast. After inflate it is the parent ViewGroup that the layout
   * was added to.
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
   * Holds the nested binding built from the child with id price_box_checkout_price_container, not
   * that child view itself.
   */
  @NonNull
  public final ViewPriceInfoBinding priceBoxCheckoutPriceContainer;

  @NonNull
  public final TextView priceBoxCheckoutShippingTv;

  @NonNull
  public final TextView priceBoxDigitalArticleNotPurchasableHint;

  private ViewPriceboxCheckoutTabAbdBinding(@NonNull View rootView,
      @NonNull Button priceBoxActionButton,
      @NonNull FrameLayout priceBoxCheckoutButtonContainerFl,
      @NonNull ProgressBar priceBoxCheckoutButtonSpinnerPb,
      @NonNull ViewPriceInfoBinding priceBoxCheckoutPriceContainer,
      @NonNull TextView priceBoxCheckoutShippingTv,
      @NonNull TextView priceBoxDigitalArticleNotPurchasableHint) {
    this.rootView = rootView;
    this.priceBoxActionButton = priceBoxActionButton;
    this.priceBoxCheckoutButtonContainerFl = priceBoxCheckoutButtonContainerFl;
    this.priceBoxCheckoutButtonSpinnerPb = priceBoxCheckoutButtonSpinnerPb;
    this.priceBoxCheckoutPriceContainer = priceBoxCheckoutPriceContainer;
    this.priceBoxCheckoutShippingTv = priceBoxCheckoutShippingTv;
    this.priceBoxDigitalArticleNotPurchasableHint = priceBoxDigitalArticleNotPurchasableHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabAbdBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the value that failed. If the button and its container exist but the
    // spinner does not, id is still price_box_checkout_button_spinner_pb when control reaches the
    // throw.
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

      id = R.id.price_box_checkout_price_container;
      View priceBoxCheckoutPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutPriceContainer == null) {
        break missingId;
      }
      // The container is wrapped in its own binding at this point, before the shipping and hint
      // lookups run, and only once it is known to be non-null.
      ViewPriceInfoBinding binding_priceBoxCheckoutPriceContainer = ViewPriceInfoBinding.bind(priceBoxCheckoutPriceContainer);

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

      return new ViewPriceboxCheckoutTabAbdBinding(rootView, priceBoxActionButton,
          priceBoxCheckoutButtonContainerFl, priceBoxCheckoutButtonSpinnerPb,
          binding_priceBoxCheckoutPriceContainer, priceBoxCheckoutShippingTv,
          priceBoxDigitalArticleNotPurchasableHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceboxCheckoutTabAbdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches the views to parent, and bind then searches parent.
    // A null parent is therefore refused up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this call attaches the inflated views to parent. bind then searches
    // all of parent, so if parent already held views with these ids, the first match in child
    // order is the one that gets bound.
    inflater.inflate(R.layout.view_pricebox_checkout_tab_abd, parent);
    return bind(parent);
  }
}
