/*
 * Gives typed access to the five child views of a cart gift card row. inflate builds the layout
 * and may attach it, bind finds and checks each child, and the private constructor stores them. A
 * binding is created only after every lookup succeeded, so its child fields are never null. It
 * holds no further state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/**
 * Binds one digital gift card row of the cart (cart_item_digital_gift_card): cover, title, total, the personal information rows and the remove button.
 */
public final class CartItemDigitalGiftCardBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a FrameLayout, the type that the final cast in bind
     * enforces.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cartItemDigitalGiftCardCover;

    @NonNull
    public final TextView cartItemDigitalGiftCardTitle;

    @NonNull
    public final TextView cartItemDigitalGiftCardTotalPrice;

    /**
     * bind casts each lookup to these declared types. If the layout changes a widget's class, the
     * field type must change too, or bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Only bind calls this, after the null checks. Title and total are both TextViews, and cover
     * and thumbnail are both ImageViews, so swapped arguments would still compile.
     */
    private CartItemDigitalGiftCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView cartItemDigitalGiftCardCover, @NonNull TextView cartItemDigitalGiftCardTitle, @NonNull TextView cartItemDigitalGiftCardTotalPrice, @NonNull LinearLayout cardContainer, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.cartItemDigitalGiftCardCover = cartItemDigitalGiftCardCover;
        this.cartItemDigitalGiftCardTitle = cartItemDigitalGiftCardTitle;
        this.cartItemDigitalGiftCardTotalPrice = cartItemDigitalGiftCardTotalPrice;
        this.cardContainer = cardContainer;
        this.thumbnail = thumbnail;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in field order and stops at the first missing id with a
     * NullPointerException naming that id's resource name. The root is cast to FrameLayout only
     * after all five children were found.
     */
    @NonNull
    public static CartItemDigitalGiftCardBinding bind(@NonNull final View rootView) {
        final var cartItemDigitalGiftCardCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_digital_gift_card_cover);
        if (cartItemDigitalGiftCardCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_digital_gift_card_cover)));
        }
        final var cartItemDigitalGiftCardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_digital_gift_card_title);
        if (cartItemDigitalGiftCardTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_digital_gift_card_title)));
        }
        final var cartItemDigitalGiftCardTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_digital_gift_card_total_price);
        if (cartItemDigitalGiftCardTotalPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_digital_gift_card_total_price)));
        }
        final var cardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_container);
        if (cardContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_container)));
        }
        final var thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumbnail)));
        }
        return new CartItemDigitalGiftCardBinding((FrameLayout) rootView, cartItemDigitalGiftCardCover, cartItemDigitalGiftCardTitle, cartItemDigitalGiftCardTotalPrice, cardContainer, thumbnail);
    }

    /**
     * Inflates cart_item_digital_gift_card without attaching it, adds it to parent only when
     * asked, then binds it. When attachToParent is true, parent must not be null, because addView
     * is called on it.
     */
    @NonNull
    public static CartItemDigitalGiftCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final var root = inflater.inflate(R.layout.cart_item_digital_gift_card, parent, false);
        if (attachToParent) {
            // The row is added before bind runs, so a missing child leaves it attached to parent
            // when the exception is thrown.
            parent.addView(root);
        }
        return CartItemDigitalGiftCardBinding.bind(root);
    }
}
