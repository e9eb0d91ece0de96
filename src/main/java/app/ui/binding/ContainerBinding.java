/*
 * Binds the container layout, whose only referenced view is its ConstraintLayout root, exposed
 * through both getRoot and the container field. inflate inflates the layout and passes the root to
 * bind, which needs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import eu.alvilio.app.R;

public final class ContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    private ContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding null would be
        // returned. The check fails early and names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout container = (ConstraintLayout) rootView;
        return new ContainerBinding((ConstraintLayout) rootView, container);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false and attaching is done by hand, so the view returned and
        // bound is always the inflated root, never the parent.
        View root = inflater.inflate(R.layout.container, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
