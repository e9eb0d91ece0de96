/*
 * Binds the subscription-included checkout tab, whose layout root is a RelativeLayout. It exposes
 * the action button with its container and spinner, a shipping text, a not-purchasable hint and a
 * nested ViewPriceInfoSubscriptionIncludedBinding. Both inflate overloads create the layout under
 * its own root and call bind on that root. bind resolves six ids in order, builds the holder only
 * when all of them are found, and throws for the first one that is missing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.adp.R;

public final class ViewPriceboxCheckoutTabSubscriptionIncludedBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button priceBoxActionButton;

  @NonNull
  public final FrameLayout priceBoxCheckoutButtonContainerFl;

  @NonNull
  public final ProgressBar priceBoxCheckoutButtonSpinnerPb;

  @NonNull
  public final TextView priceBoxCheckoutShippingTv;

  @NonNull
  public final TextView priceBoxDigitalArticleNotPurchasableHint;

  /**
   * A nested binding built from the child with id view_price_info_subscription, not that view
   * itself.
   */
  @NonNull
  public final ViewPriceInfoSubscriptionIncludedBinding viewPriceInfoSubscription;

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionIncludedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created without a parent's layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionIncludedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root. Attaching separately
    // below keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.view_pricebox_checkout_tab_subscription_included, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewPriceboxCheckoutTabSubscriptionIncludedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button priceBoxActionButton,
      @NonNull FrameLayout priceBoxCheckoutButtonContainerFl,
      @NonNull ProgressBar priceBoxCheckoutButtonSpinnerPb,
      @NonNull TextView priceBoxCheckoutShippingTv,
      @NonNull TextView priceBoxDigitalArticleNotPurchasableHint,
      @NonNull ViewPriceInfoSubscriptionIncludedBinding viewPriceInfoSubscription) {
    this.rootView = rootView;
    this.priceBoxActionButton = priceBoxActionButton;
    this.priceBoxCheckoutButtonContainerFl = priceBoxCheckoutButtonContainerFl;
    this.priceBoxCheckoutButtonSpinnerPb = priceBoxCheckoutButtonSpinnerPb;
    this.priceBoxCheckoutShippingTv = priceBoxCheckoutShippingTv;
    this.priceBoxDigitalArticleNotPurchasableHint = priceBoxDigitalArticleNotPurchasableHint;
    this.viewPriceInfoSubscription = viewPriceInfoSubscription;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionIncludedBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed. For instance, a root that has every child
    // except the shipping text ends with id equal to price_box_checkout_shipping_tv.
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

      id = R.id.view_price_info_subscription;
      View viewPriceInfoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceInfoSubscription == null) {
        break missingId;
      }
      // Runs only on a non-null child, and only after the five view lookups above have passed.
      ViewPriceInfoSubscriptionIncludedBinding binding_viewPriceInfoSubscription = ViewPriceInfoSubscriptionIncludedBinding.bind(viewPriceInfoSubscription);

      // The cast comes last, so a root that is not a RelativeLayout throws ClassCastException only
      // after all six children have been found.
      return new ViewPriceboxCheckoutTabSubscriptionIncludedBinding((RelativeLayout) rootView,
          priceBoxActionButton, priceBoxCheckoutButtonContainerFl, priceBoxCheckoutButtonSpinnerPb,
          priceBoxCheckoutShippingTv, priceBoxDigitalArticleNotPurchasableHint,
          binding_viewPriceInfoSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
