/*
 * Binds a row of a text label and a MaterialSwitch under a LinearLayout root, either from an
 * existing root through bind or from R.layout.switch_row through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.alvilio.app.R;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialSwitch toggle;

    /**
     * Private; only bind calls it, with both lookups already checked.
     */
    private SwitchRowBinding(@NonNull final LinearLayout rootView, @NonNull final TextView label, @NonNull final MaterialSwitch toggle) {
        this.rootView = rootView;
        this.label = label;
        this.toggle = toggle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull final View rootView) {

        // Throws NullPointerException naming R.id.label if no descendant has that ID; in that case
        // the toggle is never looked up.
        final var label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
        if (label == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a MaterialSwitch; another switch class under this ID throws
        // ClassCastException.
        final var toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.toggle);
        if (toggle == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toggle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SwitchRowBinding((LinearLayout) rootView, label, toggle);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the row itself is returned. A true attachToParent with a null
        // parent makes addView throw NullPointerException.
        final var root = inflater.inflate(R.layout.switch_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SwitchRowBinding.bind(root);
    }
}
