/*
 * Binds the view_price_info_subscription_included layout, which has four text views under a
 * RelativeLayout root. Inflating creates the layout and passes the root to bind. bind looks up
 * price, description, hint and tax hint in that order and throws NullPointerException naming the
 * first ID it cannot find. Three of these IDs are also looked up by ViewPriceInfoBinding and
 * ViewPriceInfoSubscriptionSingleBinding, but each lookup searches only below the view passed to
 * bind, so the layouts do not clash.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

public final class ViewPriceInfoSubscriptionIncludedBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView priceInfoPrice;

    @NonNull
    public final TextView priceInfoSubscriptionDescription;

    @NonNull
    public final TextView priceInfoSubscriptionHint;

    @NonNull
    public final TextView priceInfoTaxHint;

    @NonNull
    public static ViewPriceInfoSubscriptionIncludedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPriceInfoSubscriptionIncludedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so parent layout params apply and the new root is bound.
        // If attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_price_info_subscription_included, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; bind is its only caller and passes views already checked for null.
     */
    private ViewPriceInfoSubscriptionIncludedBinding(@NonNull RelativeLayout rootView, @NonNull TextView priceInfoPrice, @NonNull TextView priceInfoSubscriptionDescription, @NonNull TextView priceInfoSubscriptionHint, @NonNull TextView priceInfoTaxHint) {
        this.rootView = rootView;
        this.priceInfoPrice = priceInfoPrice;
        this.priceInfoSubscriptionDescription = priceInfoSubscriptionDescription;
        this.priceInfoSubscriptionHint = priceInfoSubscriptionHint;
        this.priceInfoTaxHint = priceInfoTaxHint;
    }

    @NonNull
    public static ViewPriceInfoSubscriptionIncludedBinding bind(@NonNull View view) {
        // i is reassigned before each lookup and read by the throw, so the message names the
        // failing ID; an absent description, for example, reports
        // price_info_subscription_description.
        int i = R.id.price_info_price;
        TextView priceInfoPrice = (TextView) ViewBindings.findChildViewById(view, i);
        if (priceInfoPrice != null) {
            i = R.id.price_info_subscription_description;
            TextView priceInfoSubscriptionDescription = (TextView) ViewBindings.findChildViewById(view, i);
            if (priceInfoSubscriptionDescription != null) {
                i = R.id.price_info_subscription_hint;
                TextView priceInfoSubscriptionHint = (TextView) ViewBindings.findChildViewById(view, i);
                if (priceInfoSubscriptionHint != null) {
                    i = R.id.price_info_tax_hint;
                    TextView priceInfoTaxHint = (TextView) ViewBindings.findChildViewById(view, i);
                    if (priceInfoTaxHint != null) {
                        // Built only after all four lookups succeed; the cast needs the root to be
                        // a RelativeLayout.
                        return new ViewPriceInfoSubscriptionIncludedBinding((RelativeLayout) view, priceInfoPrice, priceInfoSubscriptionDescription, priceInfoSubscriptionHint, priceInfoTaxHint);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
