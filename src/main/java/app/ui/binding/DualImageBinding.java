/*
 * Binds a FrameLayout root holding two ImageViews, firstImage and secondImage. bind looks both up
 * in order and casts the root only after both are found. frame is the same object getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class DualImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final FrameLayout frame;

    private DualImageBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull FrameLayout frame
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DualImageBinding bind(@NonNull View rootView) {
        // id keeps the last id tried. If first_image is missing, the message names it and
        // second_image is never searched. If only second_image is missing, the message names
        // second_image.
        int id;
        id = R.id.first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                // The cast runs only once both images are found, so a wrong root type surfaces
                // only after the child checks pass.
                FrameLayout frame = (FrameLayout) rootView;
                return new DualImageBinding((FrameLayout) rootView, firstImage, secondImage, frame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
