package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ortiz.touchview.TouchImageView;

import eu.alvilio.ui.R;

/**
 * A view binding to hold all fields of the layout "image_pager_touch_image_view.xml".
 */
public final class ImagePagerTouchImageViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to FrameLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TouchImageView maximizedImage;

    @NonNull
    public final ProgressBar progress;

    /**
     * Inflates the layout to a ImagePagerTouchImageViewBinding instance.
     */
    @NonNull
    public static ImagePagerTouchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return ImagePagerTouchImageViewBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout to a ImagePagerTouchImageViewBinding instance with the given LayoutInflater and  Root-Viewgroup.
     * Attaching to the parent can be controlled with the boolean parameter.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static ImagePagerTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. The parent is passed only so the root's layout params are
        // generated for it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.image_pager_touch_image_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return ImagePagerTouchImageViewBinding.bind(root);
    }

    /**
     * Returns the root layout view for this ImagePagerTouchImageViewBinding and wraps all views of the root layout
     * located in the layout "image_pager_touch_image_view.xml".
     * @return rootView
     * @see #ImagePagerTouchImageViewBinding(FrameLayout, TouchImageView, ProgressBar)
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A constructor for a kind of utility view class that wrapps views in the root layout of "image_pager_touch_image_view.xml".
     * Fields in this instance contain the references to the inflated views.
     * @param rootView is the root view of the layout
     * @param maximizedImage the zoomable image view
     * @param progress the progress bar of the layout
     */
    private ImagePagerTouchImageViewBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView maximizedImage,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.maximizedImage = maximizedImage;
        this.progress = progress;
    }

    /**
     * Binds the view instance from "image_pager_touch_image_view.xml" layout to create a new ImagePagerTouchImageViewBinding  with all ImagePagerTouchImageViewBinding fields.
     * @param rootView is the root view of the inflated layout
     * @see #ImagePagerTouchImageViewBinding(FrameLayout, TouchImageView, ProgressBar)
     * @see #inflate(LayoutInflater)
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     * @return A new ImagePagerTouchImageViewBinding initialized with the inflated view
     */
    public static ImagePagerTouchImageViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break the exception names the first view that was
        // not found. Later lookups are skipped.
        missingId: {
            id = R.id.maximized_image;
            TouchImageView maximizedImage = ViewBindings.findChildViewById(rootView, id);
            if (maximizedImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Reached only when every required child was found, so all fields are non-null.
            return new ImagePagerTouchImageViewBinding((FrameLayout) rootView, maximizedImage, progress);
        }
        // Thrown for the first required child missing below rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }
}
