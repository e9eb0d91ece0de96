package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.ui.R;

/**
 * A view binding to hold all fields of the layout "item_image_with_placeholder.xml".
 */
public final class ItemImageWithPlaceholderBinding implements ViewBinding {
    /**
     * Same object as itemImageContainer. bind casts the root to FrameLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every field is non-null, because bind throws before construction if a view is missing.
     */
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final FrameLayout itemImageContainer;

    @NonNull
    public final TextView itemImagePlaceholder;

    /**
     * Inflates the layout to a ItemImageWithPlaceholderBinding instance.
     */
    @NonNull
    public static ItemImageWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return ItemImageWithPlaceholderBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout to a ItemImageWithPlaceholderBinding instance with the given LayoutInflater and  Root-Viewgroup.
     * Attaching to the parent can be controlled with the boolean parameter.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static ItemImageWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The parent only supplies layout params, and attaching follows below
        // if requested.
        View root = inflater.inflate(R.layout.item_image_with_placeholder, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return ItemImageWithPlaceholderBinding.bind(root);
    }

    /**
     * Returns the root layout view for this ItemImageWithPlaceholderBinding and wraps all views of the root layout
     * located in the layout "item_image_with_placeholder.xml".
     * @return rootView
     * @see #ItemImageWithPlaceholderBinding(FrameLayout, ImageView, FrameLayout, TextView)
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A constructor for a kind of utility view class that wrapps views in the root layout of "item_image_with_placeholder.xml".
     * Fields in this instance contain the references to the inflated views.
     * @param rootView is the root view of the layout
     * @param itemImage the image view
     * @param itemImageContainer the root layout holding the image
     * @param itemImagePlaceholder the placeholder text view
     */
    private ItemImageWithPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
            @NonNull FrameLayout itemImageContainer, @NonNull TextView itemImagePlaceholder) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemImageContainer = itemImageContainer;
        this.itemImagePlaceholder = itemImagePlaceholder;
    }

    /**
     * Binds the view instance from "item_image_with_placeholder.xml" layout to create a new ItemImageWithPlaceholderBinding  with all ItemImageWithPlaceholderBinding fields.
     * @param rootView is the root view of the inflated layout
     * @see #ItemImageWithPlaceholderBinding(FrameLayout, ImageView, FrameLayout, TextView)
     * @see #inflate(LayoutInflater)
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     * @return A new ItemImageWithPlaceholderBinding initialized with the inflated view
     */
    public static ItemImageWithPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that the exception after the block names the
            // view that was missing.
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // The container is the root, not a child. findChildViewById only searches below
            // rootView, so looking up the root's own ID would always fail.
            FrameLayout itemImageContainer = (FrameLayout) rootView;

            id = R.id.item_image_placeholder;
            TextView itemImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (itemImagePlaceholder == null) {
                break missingId;
            }

            return new ItemImageWithPlaceholderBinding((FrameLayout) rootView, itemImage, itemImageContainer, itemImagePlaceholder);
        }
        // Thrown for the first required child not found below rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }
}
