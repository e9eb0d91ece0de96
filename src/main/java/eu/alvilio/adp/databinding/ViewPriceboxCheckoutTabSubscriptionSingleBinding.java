/*
 * Wraps the views of the single-subscription checkout price box layout in one object with typed,
 * non-null references. inflate builds the tree from
 * R.layout.view_pricebox_checkout_tab_subscription_single and hands it to bind. bind looks up each
 * required child by ID, binds the nested price-info section through its own binding class, and
 * calls the private constructor only when all six lookups succeed. The instance holds nothing
 * beyond those final references, and getRoot returns the RelativeLayout that bind received.
 */
package eu.alvilio.adp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import eu.alvilio.adp.R;

public final class ViewPriceboxCheckoutTabSubscriptionSingleBinding implements ViewBinding {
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
   * Holds the binding built from the view with ID view_price_info_single, not that view itself.
   */
  @NonNull
  public final ViewPriceInfoSubscriptionSingleBinding viewPriceInfoSingle;

  private ViewPriceboxCheckoutTabSubscriptionSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button priceBoxActionButton, @NonNull FrameLayout priceBoxCheckoutButtonContainerFl,
      @NonNull ProgressBar priceBoxCheckoutButtonSpinnerPb,
      @NonNull TextView priceBoxCheckoutShippingTv,
      @NonNull TextView priceBoxDigitalArticleNotPurchasableHint,
      @NonNull ViewPriceInfoSubscriptionSingleBinding viewPriceInfoSingle) {
    this.rootView = rootView;
    this.priceBoxActionButton = priceBoxActionButton;
    this.priceBoxCheckoutButtonContainerFl = priceBoxCheckoutButtonContainerFl;
    this.priceBoxCheckoutButtonSpinnerPb = priceBoxCheckoutButtonSpinnerPb;
    this.priceBoxCheckoutShippingTv = priceBoxCheckoutShippingTv;
    this.priceBoxDigitalArticleNotPurchasableHint = priceBoxDigitalArticleNotPurchasableHint;
    this.viewPriceInfoSingle = viewPriceInfoSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below lets a parent supply layout params while bind still
    // receives the inflated root rather than the parent; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pricebox_checkout_tab_subscription_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceboxCheckoutTabSubscriptionSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id for the error below.
    int id;
    // Lookups run in field order, so the first missing child is the one reported: if both the
    // spinner and the shipping text are absent, the error names
    // price_box_checkout_button_spinner_pb.
    missingId: {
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

      id = R.id.view_price_info_single;
      View viewPriceInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceInfoSingle == null) {
        break missingId;
      }
      // Reached only after the included view is found, so the nested bind never gets null; any
      // exception it throws leaves this method uncaught.
      ViewPriceInfoSubscriptionSingleBinding binding_viewPriceInfoSingle = ViewPriceInfoSubscriptionSingleBinding.bind(viewPriceInfoSingle);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewPriceboxCheckoutTabSubscriptionSingleBinding((RelativeLayout) rootView,
          priceBoxActionButton, priceBoxCheckoutButtonContainerFl, priceBoxCheckoutButtonSpinnerPb,
          priceBoxCheckoutShippingTv, priceBoxDigitalArticleNotPurchasableHint,
          binding_viewPriceInfoSingle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
