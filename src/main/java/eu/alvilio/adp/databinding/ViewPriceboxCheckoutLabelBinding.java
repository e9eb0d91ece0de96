/*
 * Wraps the inflated checkout label layout, a RelativeLayout that holds an Ampel icon and a name
 * TextView, in a holder that exposes those two children as final fields. Both inflate overloads
 * end in bind, which finds the children by id and then either builds the holder through the
 * private constructor or throws. Any instance that is returned therefore has every field set.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.adp.R;
import eu.alvilio.ui.views.icon.Ampel;

public final class ViewPriceboxCheckoutLabelBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Ampel priceBoxCheckoutLabelIconIv;

  @NonNull
  public final TextView priceBoxCheckoutLabelNameTv;

  @NonNull
  public static ViewPriceboxCheckoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceboxCheckoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that parent. Because attachToRoot is
    // false, inflate returns the layout root rather than parent, so bind below works on the new
    // layout.
    View root = inflater.inflate(R.layout.view_pricebox_checkout_label, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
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

  private ViewPriceboxCheckoutLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull Ampel priceBoxCheckoutLabelIconIv, @NonNull TextView priceBoxCheckoutLabelNameTv) {
    this.rootView = rootView;
    this.priceBoxCheckoutLabelIconIv = priceBoxCheckoutLabelIconIv;
    this.priceBoxCheckoutLabelNameTv = priceBoxCheckoutLabelNameTv;
  }

  @NonNull
  public static ViewPriceboxCheckoutLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.price_box_checkout_label_icon_iv;
      Ampel priceBoxCheckoutLabelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutLabelIconIv == null) {
        break missingId;
      }

      id = R.id.price_box_checkout_label_name_tv;
      TextView priceBoxCheckoutLabelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxCheckoutLabelNameTv == null) {
        break missingId;
      }

      // The cast comes only after both children are found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ViewPriceboxCheckoutLabelBinding((RelativeLayout) rootView,
          priceBoxCheckoutLabelIconIv, priceBoxCheckoutLabelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
