/*
 * Wraps the image_overlay layout, whose FrameLayout root is the only view it holds. inflate leads
 * to bind, which looks up no child ids, so it cannot fail because a view is missing, only because
 * the root is of another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

/**
 * Binding of the school list header shown above the shippable articles; it has no views of its own to look up.
 */
public final class ImageOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ImageOverlayBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params here. addView below throws
        // NullPointerException if attachToParent is true with a null parent.
        final View root = inflater.inflate(R.layout.image_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull final View rootView) {
        // Casting throws ClassCastException when the root is not a FrameLayout. No child is
        // checked.
        return new ImageOverlayBinding((FrameLayout) rootView);
    }

    private static NullPointerException missing(final View view, final int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
