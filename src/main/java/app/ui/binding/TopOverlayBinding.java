/*
 * Binds a top overlay layout with a ConstraintLayout root, requires one divider child, and exposes
 * the root itself as content.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

public final class TopOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout content;

    private TopOverlayBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View divider, @NonNull final ConstraintLayout topOverlay) {
        this.rootView = rootView;
        this.divider = divider;
        // topOverlay is the root view passed to bind, so content and getRoot() return the same
        // object.
        this.content = topOverlay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopOverlayBinding bind(@NonNull final View rootView) {

        // A missing R.id.top_overlay_divider throws NullPointerException whose message carries the
        // full resource name.
        final var divider = ViewBindings.findChildViewById(rootView, R.id.top_overlay_divider);
        if (divider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.top_overlay_divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        final var topOverlay = (ConstraintLayout) rootView;
        return new TopOverlayBinding((ConstraintLayout) rootView, divider, topOverlay);
    }
}
