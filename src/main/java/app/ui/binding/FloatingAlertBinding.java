/*
 * Binds the floating_alert2 layout, whose root is itself a FloatingAlert exposed through both
 * getRoot and alert. inflate inflates it and passes the root to bind, which needs no child
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.floatingalert.FloatingAlert;

public final class FloatingAlertBinding implements ViewBinding {

    @NonNull
    private final FloatingAlert rootView;

    @NonNull
    public final FloatingAlert alert;

    private FloatingAlertBinding(
            @NonNull FloatingAlert rootView,
            @NonNull FloatingAlert alert
    ) {
        this.rootView = rootView;
        this.alert = alert;
    }

    @Override
    @NonNull
    public FloatingAlert getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FloatingAlertBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check keeps a binding from being built around a
        // null root. It fails early with the parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FloatingAlert alert = (FloatingAlert) rootView;
        return new FloatingAlertBinding((FloatingAlert) rootView, alert);
    }

    @NonNull
    public static FloatingAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand keeps the inflated FloatingAlert, not the parent, as
        // the view passed to bind.
        View root = inflater.inflate(R.layout.floating_alert2, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
