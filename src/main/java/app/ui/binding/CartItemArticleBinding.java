/*
 * Wraps an inflated cart article row so callers reach its fifteen child views through typed final
 * fields. Control runs from inflate to bind to the private constructor. inflate builds the layout
 * and may attach it, bind looks up and checks every child, and the constructor only stores them.
 * Since the constructor is reached only through bind, a binding exists only when every required
 * view was found, and each child-view field is non-null. The binding keeps no other state and does
 * not watch the views afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/**
 * Binds one article row of the cart (cart_item_article): cover, texts, prices, count and the plus, minus, trash and wishlist buttons.
 */
public final class CartItemArticleBinding implements ViewBinding {
    /**
     * The row's outer view. It stays private and is handed out through getRoot as a FrameLayout, a
     * type that bind enforces with a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each child view below is public and final and is assigned once by the constructor, so
     * callers can read them directly but cannot replace them.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView cartItemArticleCover;

    @NonNull
    public final TextView cartItemArticleAuthor;

    @NonNull
    public final TextView cartItemArticleTitle;

    @NonNull
    public final TextView cartItemArticleProductline;

    @NonNull
    public final TextView cartItemArticleDeliveryInformation;

    @NonNull
    public final TextView cartItemArticlePrice;

    @NonNull
    public final TextView cartItemArticlePriceStrikeThrough;

    @NonNull
    public final TextView cartItemArticlePriceBasic;

    @NonNull
    public final TextView cartItemArticleTotalPrice;

    @NonNull
    public final TextView cartItemArticleArticleCount;

    /**
     * The four action icons are plain ImageViews here. This binding attaches no listeners, so
     * click handling is up to the caller.
     */
    @NonNull
    public final ImageView cartItemArticlePlus;

    @NonNull
    public final ImageView cartItemArticleMinus;

    @NonNull
    public final ImageView cartItemArticleTrash;

    @NonNull
    public final ImageView cartItemArticleWishlist;

    /**
     * Private: only bind calls it, after checking every view, so no binding can be built with a
     * missing child. The parameter order must match the call in bind, because most parameters
     * share a type and a swap would still compile.
     */
    private CartItemArticleBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView cartItemArticleCover, @NonNull TextView cartItemArticleAuthor, @NonNull TextView cartItemArticleTitle, @NonNull TextView cartItemArticleProductline, @NonNull TextView cartItemArticleDeliveryInformation, @NonNull TextView cartItemArticlePrice, @NonNull TextView cartItemArticlePriceStrikeThrough, @NonNull TextView cartItemArticlePriceBasic, @NonNull TextView cartItemArticleTotalPrice, @NonNull TextView cartItemArticleArticleCount, @NonNull ImageView cartItemArticlePlus, @NonNull ImageView cartItemArticleMinus, @NonNull ImageView cartItemArticleTrash, @NonNull ImageView cartItemArticleWishlist) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cartItemArticleCover = cartItemArticleCover;
        this.cartItemArticleAuthor = cartItemArticleAuthor;
        this.cartItemArticleTitle = cartItemArticleTitle;
        this.cartItemArticleProductline = cartItemArticleProductline;
        this.cartItemArticleDeliveryInformation = cartItemArticleDeliveryInformation;
        this.cartItemArticlePrice = cartItemArticlePrice;
        this.cartItemArticlePriceStrikeThrough = cartItemArticlePriceStrikeThrough;
        this.cartItemArticlePriceBasic = cartItemArticlePriceBasic;
        this.cartItemArticleTotalPrice = cartItemArticleTotalPrice;
        this.cartItemArticleArticleCount = cartItemArticleArticleCount;
        this.cartItemArticlePlus = cartItemArticlePlus;
        this.cartItemArticleMinus = cartItemArticleMinus;
        this.cartItemArticleTrash = cartItemArticleTrash;
        this.cartItemArticleWishlist = cartItemArticleWishlist;
    }

    /**
     * Returns the same FrameLayout for the whole life of the binding, and the narrower return type
     * spares callers a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById, which searches below
     * rootView, and casts it to its widget type. Lookups run in field order. The first missing id
     * stops bind with a NullPointerException whose message ends in that id's resource name, for
     * example id/cart_item_article_cover for a missing cover, and the ids after it are not
     * checked.
     */
    @NonNull
    public static CartItemArticleBinding bind(@NonNull final View rootView) {
        // If a view of another type sits under this id, the cast throws a ClassCastException
        // rather than the NullPointerException below. The same holds for every lookup.
        final var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout == null) {
            // concat builds the message only on this failure path, so the resource-name lookup
            // costs nothing when the view is present.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_layout)));
        }
        final var cartItemArticleCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_cover);
        if (cartItemArticleCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_cover)));
        }
        final var cartItemArticleAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_author);
        if (cartItemArticleAuthor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_author)));
        }
        final var cartItemArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_title);
        if (cartItemArticleTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_title)));
        }
        final var cartItemArticleProductline = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_productline);
        if (cartItemArticleProductline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_productline)));
        }
        final var cartItemArticleDeliveryInformation = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_delivery_information);
        if (cartItemArticleDeliveryInformation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_delivery_information)));
        }
        final var cartItemArticlePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_price);
        if (cartItemArticlePrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_price)));
        }
        final var cartItemArticlePriceStrikeThrough = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_price_strike_through);
        if (cartItemArticlePriceStrikeThrough == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_price_strike_through)));
        }
        final var cartItemArticlePriceBasic = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_price_basic);
        if (cartItemArticlePriceBasic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_price_basic)));
        }
        final var cartItemArticleTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_total_price);
        if (cartItemArticleTotalPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_total_price)));
        }
        final var cartItemArticleArticleCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_article_count);
        if (cartItemArticleArticleCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_article_count)));
        }
        // The plus, minus, trash and wishlist icons are looked up the same way as the text views.
        // None is optional, so a layout without one of them cannot be bound.
        final var cartItemArticlePlus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_plus);
        if (cartItemArticlePlus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_plus)));
        }
        final var cartItemArticleMinus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_minus);
        if (cartItemArticleMinus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_minus)));
        }
        final var cartItemArticleTrash = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_trash);
        if (cartItemArticleTrash == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_trash)));
        }
        final var cartItemArticleWishlist = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cart_item_article_wishlist);
        if (cartItemArticleWishlist == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_item_article_wishlist)));
        }
        // The root cast comes last, so a root that is not a FrameLayout throws a
        // ClassCastException only after all fifteen children were found.
        return new CartItemArticleBinding((FrameLayout) rootView, contentLayout, cartItemArticleCover, cartItemArticleAuthor, cartItemArticleTitle, cartItemArticleProductline, cartItemArticleDeliveryInformation, cartItemArticlePrice, cartItemArticlePriceStrikeThrough, cartItemArticlePriceBasic, cartItemArticleTotalPrice, cartItemArticleArticleCount, cartItemArticlePlus, cartItemArticleMinus, cartItemArticleTrash, cartItemArticleWishlist);
    }

    /**
     * Creates a new row from cart_item_article and binds it. parent may be null only when
     * attachToParent is false, because the true case calls parent.addView.
     */
    @NonNull
    public static CartItemArticleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params.
        // The attach step stays under this method's control, and the returned view is the row
        // itself rather than the parent.
        final var root = inflater.inflate(R.layout.cart_item_article, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a failed lookup leaves the row already added to
            // parent.
            parent.addView(root);
        }
        // Binding root rather than parent keeps the lookups inside the newly inflated row.
        return CartItemArticleBinding.bind(root);
    }
}
