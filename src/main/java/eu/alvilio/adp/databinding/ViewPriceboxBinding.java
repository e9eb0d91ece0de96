/*
 * Binds the view_pricebox layout, which is inflated straight into a parent supplied by the caller.
 * Unlike the bindings with a three-argument inflate, this inflate attaches the layout to that
 * parent and runs bind on the parent itself. The parent therefore becomes the binding's root and
 * is stored as a plain View with no cast. bind looks up six children, among them a checkout view,
 * a format button and the wishlist button parts, and throws at the first one it cannot find.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.CheckoutAdapterView;
import eu.alvilio.adp.view.pricebox.VariantsFormatButton;

public final class ViewPriceboxBinding implements ViewBinding {

    /**
     * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckoutAdapterView priceBoxCheckoutAdapter;

    @NonNull
    public final VariantsFormatButton priceBoxFormatBtn;

    @NonNull
    public final ConstraintLayout priceBoxWishlistBtn;

    @NonNull
    public final ImageView priceBoxWishlistBtnIcon;

    @NonNull
    public final TextView priceBoxWishlistBtnText;

    @NonNull
    public final View priceBoxWishlistDivider;

    @NonNull
    public static ViewPriceboxBinding bind(@NonNull View view) {
        // i tracks the ID being searched so the exception names the first one not found; for
        // example, an absent wishlist icon reports price_box_wishlist_btn_icon, and the text and
        // divider are never looked up.
        int i = R.id.price_box_checkout_adapter;
        CheckoutAdapterView priceBoxCheckoutAdapter = (CheckoutAdapterView) ViewBindings.findChildViewById(view, i);
        if (priceBoxCheckoutAdapter != null) {
            i = R.id.price_box_format_btn;
            VariantsFormatButton priceBoxFormatBtn = (VariantsFormatButton) ViewBindings.findChildViewById(view, i);
            if (priceBoxFormatBtn != null) {
                i = R.id.price_box_wishlist_btn;
                ConstraintLayout priceBoxWishlistBtn = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (priceBoxWishlistBtn != null) {
                    i = R.id.price_box_wishlist_btn_icon;
                    ImageView priceBoxWishlistBtnIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (priceBoxWishlistBtnIcon != null) {
                        i = R.id.price_box_wishlist_btn_text;
                        TextView priceBoxWishlistBtnText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (priceBoxWishlistBtnText != null) {
                            i = R.id.price_box_wishlist_divider;
                            // The divider is kept as a plain View, so any view type with this ID
                            // is accepted.
                            View dividerView = ViewBindings.findChildViewById(view, i);
                            if (dividerView != null) {
                                return new ViewPriceboxBinding(view, priceBoxCheckoutAdapter, priceBoxFormatBtn, priceBoxWishlistBtn, priceBoxWishlistBtnIcon, priceBoxWishlistBtnText, dividerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewPriceboxBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because the layout is inflated into it; a null parent throws
        // NullPointerException with the message parent before any inflation.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the layout's views to viewGroup,
        // so bind below searches the parent, which now holds them.
        layoutInflater.inflate(R.layout.view_pricebox, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ViewPriceboxBinding(@NonNull View rootView, @NonNull CheckoutAdapterView priceBoxCheckoutAdapter, @NonNull VariantsFormatButton priceBoxFormatBtn, @NonNull ConstraintLayout priceBoxWishlistBtn, @NonNull ImageView priceBoxWishlistBtnIcon, @NonNull TextView priceBoxWishlistBtnText, @NonNull View priceBoxWishlistDivider) {
        this.rootView = rootView;
        this.priceBoxCheckoutAdapter = priceBoxCheckoutAdapter;
        this.priceBoxFormatBtn = priceBoxFormatBtn;
        this.priceBoxWishlistBtn = priceBoxWishlistBtn;
        this.priceBoxWishlistBtnIcon = priceBoxWishlistBtnIcon;
        this.priceBoxWishlistBtnText = priceBoxWishlistBtnText;
        this.priceBoxWishlistDivider = priceBoxWishlistDivider;
    }
}
