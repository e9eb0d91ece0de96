package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

/**
 * Typed references to the eight TextViews of the view_price_info layout under a ConstraintLayout
 * root. ViewFormatButtonBinding also binds it as its nested price block.
 */
public final class ViewPriceInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView priceAdbInfoSubscription;

    @NonNull
    public final TextView priceInfoBasePriceText;

    @NonNull
    public final TextView priceInfoClubStatus;

    @NonNull
    public final TextView priceInfoDiscount;

    @NonNull
    public final TextView priceInfoDisountInfo;

    @NonNull
    public final TextView priceInfoPrice;

    @NonNull
    public final TextView priceInfoSubscriptionHint;

    @NonNull
    public final TextView priceInfoTaxHint;

    @NonNull
    public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so the new root reaches bind. A true attachToParent requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_price_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order must match the lookup order in bind. All eight are TextViews, so swapped
     * arguments still compile but wire text to the wrong view.
     */
    private ViewPriceInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.priceAdbInfoSubscription = textView;
        this.priceInfoBasePriceText = textView2;
        this.priceInfoClubStatus = textView3;
        this.priceInfoDiscount = textView4;
        this.priceInfoDisountInfo = textView5;
        this.priceInfoPrice = textView6;
        this.priceInfoSubscriptionHint = textView7;
        this.priceInfoTaxHint = textView8;
    }

    @NonNull
    public static ViewPriceInfoBinding bind(@NonNull View view) {
        // Lookups run in a fixed order. i is reassigned before each one so the failure message can
        // name it.
        int i = R.id.price_adb_info_subscription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.price_info_base_price_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.price_info_club_status;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.price_info_discount;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.price_info_disount_info;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.price_info_price;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = R.id.price_info_subscription_hint;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    i = R.id.price_info_tax_hint;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView8 != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // requires view to be a ConstraintLayout.
                                        return new ViewPriceInfoBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the first id not found. For example, if the first three children exist but the
        // fourth does not, the message names price_info_discount.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
