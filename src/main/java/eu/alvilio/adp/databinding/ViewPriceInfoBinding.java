/*
 * Gives typed access to the eight text views of the view_price_info layout, whose root is a
 * ConstraintLayout. It is created either through its own inflate methods or through
 * ViewFormatButtonBinding, which calls bind on the price info child it finds. bind checks the
 * eight IDs one after another and throws at the first absent one, so a binding exists only when
 * every text view is present. Fields are final and set once by the private constructor.
 */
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

public final class ViewPriceInfoBinding implements ViewBinding {

    /**
     * Root of the layout; getRoot returns it with the ConstraintLayout type so callers need no
     * cast.
     */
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
        // Delegates with no parent and attachToParent false, returning a detached view.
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
     * Private, so instances come only from bind, which passes views already checked for null in
     * the order of the fields.
     */
    private ViewPriceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceAdbInfoSubscription, @NonNull TextView priceInfoBasePriceText, @NonNull TextView priceInfoClubStatus, @NonNull TextView priceInfoDiscount, @NonNull TextView priceInfoDisountInfo, @NonNull TextView priceInfoPrice, @NonNull TextView priceInfoSubscriptionHint, @NonNull TextView priceInfoTaxHint) {
        this.rootView = rootView;
        this.priceAdbInfoSubscription = priceAdbInfoSubscription;
        this.priceInfoBasePriceText = priceInfoBasePriceText;
        this.priceInfoClubStatus = priceInfoClubStatus;
        this.priceInfoDiscount = priceInfoDiscount;
        this.priceInfoDisountInfo = priceInfoDisountInfo;
        this.priceInfoPrice = priceInfoPrice;
        this.priceInfoSubscriptionHint = priceInfoSubscriptionHint;
        this.priceInfoTaxHint = priceInfoTaxHint;
    }

    @NonNull
    public static ViewPriceInfoBinding bind(@NonNull View view) {
        // Eight lookups run in a fixed order, each nested inside the success of the one before. i
        // always holds the ID being looked up, so the exception below names the first view not
        // found; if price_info_discount is absent, the remaining four IDs are never checked.
        int i = R.id.price_adb_info_subscription;
        TextView priceAdbInfoSubscription = (TextView) ViewBindings.findChildViewById(view, i);
        if (priceAdbInfoSubscription != null) {
            i = R.id.price_info_base_price_text;
            TextView priceInfoBasePriceText = (TextView) ViewBindings.findChildViewById(view, i);
            if (priceInfoBasePriceText != null) {
                i = R.id.price_info_club_status;
                TextView priceInfoClubStatus = (TextView) ViewBindings.findChildViewById(view, i);
                if (priceInfoClubStatus != null) {
                    i = R.id.price_info_discount;
                    TextView priceInfoDiscount = (TextView) ViewBindings.findChildViewById(view, i);
                    if (priceInfoDiscount != null) {
                        i = R.id.price_info_disount_info;
                        TextView priceInfoDisountInfo = (TextView) ViewBindings.findChildViewById(view, i);
                        if (priceInfoDisountInfo != null) {
                            i = R.id.price_info_price;
                            TextView priceInfoPrice = (TextView) ViewBindings.findChildViewById(view, i);
                            if (priceInfoPrice != null) {
                                i = R.id.price_info_subscription_hint;
                                TextView priceInfoSubscriptionHint = (TextView) ViewBindings.findChildViewById(view, i);
                                if (priceInfoSubscriptionHint != null) {
                                    i = R.id.price_info_tax_hint;
                                    TextView priceInfoTaxHint = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (priceInfoTaxHint != null) {
                                        // The root cast requires the bound view to be a
                                        // ConstraintLayout; when this binding is created by
                                        // ViewFormatButtonBinding, that view is its price info
                                        // child.
                                        return new ViewPriceInfoBinding((ConstraintLayout) view, priceAdbInfoSubscription, priceInfoBasePriceText, priceInfoClubStatus, priceInfoDiscount, priceInfoDisountInfo, priceInfoPrice, priceInfoSubscriptionHint, priceInfoTaxHint);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of i, for example naming price_info_tax_hint when only
        // that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
