/*
 * Binds the view_pricebox_checkout_adapter layout in the same way as ViewPriceboxBinding: inflate
 * adds the layout to the given parent and binds the parent, which becomes the root. bind requires
 * a FrameLayout and a LinearLayout child and throws NullPointerException naming the first ID not
 * found.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

public final class ViewPriceboxCheckoutAdapterBinding implements ViewBinding {

    /**
     * The view passed to bind, stored without a cast; after inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout llPriceBoxCheckoutCheckoutContainer;

    @NonNull
    public final LinearLayout llPriceBoxCheckoutLabelsContainer;

    private ViewPriceboxCheckoutAdapterBinding(@NonNull View rootView, @NonNull FrameLayout llPriceBoxCheckoutCheckoutContainer, @NonNull LinearLayout llPriceBoxCheckoutLabelsContainer) {
        this.rootView = rootView;
        this.llPriceBoxCheckoutCheckoutContainer = llPriceBoxCheckoutCheckoutContainer;
        this.llPriceBoxCheckoutLabelsContainer = llPriceBoxCheckoutLabelsContainer;
    }

    @NonNull
    public static ViewPriceboxCheckoutAdapterBinding bind(@NonNull View view) {
        // The FrameLayout is looked up first, so if both are absent only its ID is reported.
        int i = R.id.ll_price_box_checkout_checkout_container;
        FrameLayout llPriceBoxCheckoutCheckoutContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (llPriceBoxCheckoutCheckoutContainer != null) {
            i = R.id.ll_price_box_checkout_labels_container;
            LinearLayout llPriceBoxCheckoutLabelsContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llPriceBoxCheckoutLabelsContainer != null) {
                return new ViewPriceboxCheckoutAdapterBinding(view, llPriceBoxCheckoutCheckoutContainer, llPriceBoxCheckoutLabelsContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewPriceboxCheckoutAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with message parent, since the layout has
        // nowhere to be inflated into.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this inflate overload attaches the layout's views to viewGroup, so
        // bind runs on viewGroup rather than on a new view.
        layoutInflater.inflate(R.layout.view_pricebox_checkout_adapter, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
