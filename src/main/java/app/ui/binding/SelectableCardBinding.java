/*
 * Resolves the twelve child views of the selectable_card layout into typed fields under a CardView
 * root. Either inflate creates the tree and passes it to bind, or a caller with an existing tree
 * calls bind directly. bind looks the children up in a fixed order, stops at the first missing one
 * with an exception built by missing, and only then builds the immutable holder. Both the wishlist
 * image and the checkbox with its container are required, so a layout lacking either cannot be
 * bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

/**
 * Binding of a school list article card, with either a wishlist toggle or a selection checkbox.
 */
public final class SelectableCardBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind only ever passes the view it was given, cast to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView schoolbookListItemImage;

    @NonNull
    public final TextView schoolbookListItemTitle;

    @NonNull
    public final TextView schoolbookListItemSubTitle;

    @NonNull
    public final TextView schoolbookListItemIsbn;

    @NonNull
    public final TextView schoolbookListItemPrice;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView schoolbookListItemBasicPrice;

    @NonNull
    public final TextView schoolbookListItemShipping;

    @NonNull
    public final ImageView schoolbookListItemShippingIcon;

    @NonNull
    public final ImageView schoolbookListItemWishlist;

    @NonNull
    public final FrameLayout schoolbookListItemCheckboxContainer;

    @NonNull
    public final CheckBox schoolbookListItemCheckbox;

    /**
     * Parameters follow field order one to one, and several neighbours share a type (seven
     * TextViews, three ImageViews), so a swapped argument in bind would still compile and put
     * views in the wrong fields.
     */
    private SelectableCardBinding(@NonNull final CardView rootView, @NonNull final ImageView schoolbookListItemImage, @NonNull final TextView schoolbookListItemTitle, @NonNull final TextView schoolbookListItemSubTitle, @NonNull final TextView schoolbookListItemIsbn, @NonNull final TextView schoolbookListItemPrice, @NonNull final TextView timeText, @NonNull final TextView schoolbookListItemBasicPrice, @NonNull final TextView schoolbookListItemShipping, @NonNull final ImageView schoolbookListItemShippingIcon, @NonNull final ImageView schoolbookListItemWishlist, @NonNull final FrameLayout schoolbookListItemCheckboxContainer, @NonNull final CheckBox schoolbookListItemCheckbox) {
        this.rootView = rootView;
        this.schoolbookListItemImage = schoolbookListItemImage;
        this.schoolbookListItemTitle = schoolbookListItemTitle;
        this.schoolbookListItemSubTitle = schoolbookListItemSubTitle;
        this.schoolbookListItemIsbn = schoolbookListItemIsbn;
        this.schoolbookListItemPrice = schoolbookListItemPrice;
        this.timeText = timeText;
        this.schoolbookListItemBasicPrice = schoolbookListItemBasicPrice;
        this.schoolbookListItemShipping = schoolbookListItemShipping;
        this.schoolbookListItemShippingIcon = schoolbookListItemShippingIcon;
        this.schoolbookListItemWishlist = schoolbookListItemWishlist;
        this.schoolbookListItemCheckboxContainer = schoolbookListItemCheckboxContainer;
        this.schoolbookListItemCheckbox = schoolbookListItemCheckbox;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableCardBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the inflater has no parent to generate layout params from, so the
        // root's layout_ attributes are not applied until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableCardBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build parent-typed layout
        // params without adding the view. The add happens below, so attachToParent true with a
        // null parent throws at addView.
        final View root = inflater.inflate(R.layout.selectable_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the view is
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static SelectableCardBinding bind(@NonNull final View rootView) {
        // Each lookup searches the views under the root by id, not the root itself, and the order
        // here decides which id a failure names. For example, a tree missing both title and isbn
        // reports schoolbook_list_item_title, and isbn is never looked up.
        final ImageView schoolbookListItemImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_image);
        if (schoolbookListItemImage == null) {
            throw missing(rootView, R.id.schoolbook_list_item_image);
        }
        final TextView schoolbookListItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_title);
        if (schoolbookListItemTitle == null) {
            throw missing(rootView, R.id.schoolbook_list_item_title);
        }
        final TextView schoolbookListItemSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_sub_title);
        if (schoolbookListItemSubTitle == null) {
            throw missing(rootView, R.id.schoolbook_list_item_sub_title);
        }
        final TextView schoolbookListItemIsbn = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_isbn);
        if (schoolbookListItemIsbn == null) {
            throw missing(rootView, R.id.schoolbook_list_item_isbn);
        }
        final TextView schoolbookListItemPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_price);
        if (schoolbookListItemPrice == null) {
            throw missing(rootView, R.id.schoolbook_list_item_price);
        }
        // time_text sits in the same required sequence as the schoolbook_list_item ids, between
        // price and basic price, so a layout without it fails here.
        final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_text);
        if (timeText == null) {
            throw missing(rootView, R.id.time_text);
        }
        final TextView schoolbookListItemBasicPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_basic_price);
        if (schoolbookListItemBasicPrice == null) {
            throw missing(rootView, R.id.schoolbook_list_item_basic_price);
        }
        final TextView schoolbookListItemShipping = (TextView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_shipping);
        if (schoolbookListItemShipping == null) {
            throw missing(rootView, R.id.schoolbook_list_item_shipping);
        }
        final ImageView schoolbookListItemShippingIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_shipping_icon);
        if (schoolbookListItemShippingIcon == null) {
            throw missing(rootView, R.id.schoolbook_list_item_shipping_icon);
        }
        final ImageView schoolbookListItemWishlist = (ImageView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_wishlist);
        if (schoolbookListItemWishlist == null) {
            throw missing(rootView, R.id.schoolbook_list_item_wishlist);
        }
        final FrameLayout schoolbookListItemCheckboxContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_checkbox_container);
        if (schoolbookListItemCheckboxContainer == null) {
            throw missing(rootView, R.id.schoolbook_list_item_checkbox_container);
        }
        // The checkbox is required separately from its container; finding the container does not
        // satisfy this lookup.
        final CheckBox schoolbookListItemCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_item_checkbox);
        if (schoolbookListItemCheckbox == null) {
            throw missing(rootView, R.id.schoolbook_list_item_checkbox);
        }
        // Reached only when all twelve children were found. The root cast throws
        // ClassCastException if the bound view is not a CardView.
        return new SelectableCardBinding((CardView) rootView, schoolbookListItemImage, schoolbookListItemTitle, schoolbookListItemSubTitle, schoolbookListItemIsbn, schoolbookListItemPrice, timeText, schoolbookListItemBasicPrice, schoolbookListItemShipping, schoolbookListItemShippingIcon, schoolbookListItemWishlist, schoolbookListItemCheckboxContainer, schoolbookListItemCheckbox);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missing(...), which the compiler treats as ending the branch. The message carries the full
     * resource name from getResourceName.
     */
    private static NullPointerException missing(final View view, final int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
