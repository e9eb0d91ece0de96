/*
 * Binds the view_price_info_subscription_single layout: price, subscription hint and tax hint text
 * views under a RelativeLayout root. It has the same IDs as the included variant minus the
 * description, and follows the same flow. inflate builds the layout, and bind finds each child in
 * order and throws NullPointerException naming the first ID not found.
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

public final class ViewPriceInfoSubscriptionSingleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView priceInfoPrice;

    @NonNull
    public final TextView priceInfoSubscriptionHint;

    @NonNull
    public final TextView priceInfoTaxHint;

    @NonNull
    public static ViewPriceInfoSubscriptionSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPriceInfoSubscriptionSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to viewGroup only when attachToParent is true, which then
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_price_info_subscription_single, viewGroup, false);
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
     * Private, called only from bind with views already checked for null.
     */
    private ViewPriceInfoSubscriptionSingleBinding(@NonNull RelativeLayout rootView, @NonNull TextView priceInfoPrice, @NonNull TextView priceInfoSubscriptionHint, @NonNull TextView priceInfoTaxHint) {
        this.rootView = rootView;
        this.priceInfoPrice = priceInfoPrice;
        this.priceInfoSubscriptionHint = priceInfoSubscriptionHint;
        this.priceInfoTaxHint = priceInfoTaxHint;
    }

    @NonNull
    public static ViewPriceInfoSubscriptionSingleBinding bind(@NonNull View view) {
        // i follows the lookups so the message at the end names whichever ID failed first, for
        // example price_info_price if the layout lacks every child.
        int i = R.id.price_info_price;
        TextView priceInfoPrice = (TextView) ViewBindings.findChildViewById(view, i);
        if (priceInfoPrice != null) {
            i = R.id.price_info_subscription_hint;
            TextView priceInfoSubscriptionHint = (TextView) ViewBindings.findChildViewById(view, i);
            if (priceInfoSubscriptionHint != null) {
                i = R.id.price_info_tax_hint;
                TextView priceInfoTaxHint = (TextView) ViewBindings.findChildViewById(view, i);
                if (priceInfoTaxHint != null) {
                    // Reached only when all three views were found; the cast requires the bound
                    // view to be a RelativeLayout.
                    return new ViewPriceInfoSubscriptionSingleBinding((RelativeLayout) view, priceInfoPrice, priceInfoSubscriptionHint, priceInfoTaxHint);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
