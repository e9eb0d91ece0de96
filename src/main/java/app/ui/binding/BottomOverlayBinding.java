/*
 * Binds a bottom overlay layout whose root is a ConstraintLayout, checks that one divider child
 * exists, and exposes the root itself as content.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

public final class BottomOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout content;

    private BottomOverlayBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View divider, @NonNull final ConstraintLayout bottomOverlay) {
        this.rootView = rootView;
        this.divider = divider;
        // The bottomOverlay parameter is the root view, so content and rootView are one object.
        this.content = bottomOverlay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomOverlayBinding bind(@NonNull final View rootView) {

        // Throws NullPointerException naming the ID when no descendant carries it, so a returned
        // binding always has a divider.
        final var divider = ViewBindings.findChildViewById(rootView, R.id.bottom_overlay_divider);
        if (divider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.bottom_overlay_divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        final var bottomOverlay = (ConstraintLayout) rootView;
        return new BottomOverlayBinding((ConstraintLayout) rootView, divider, bottomOverlay);
    }
}
