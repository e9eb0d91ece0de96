/*
 * Binds the chip_group layout: a LinearLayout root holding a ChipGroup under chip_group_4. inflate
 * inflates the layout and passes the root to bind. bind requires the ChipGroup and exposes the
 * root a second time as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import eu.alvilio.app.R;

public final class ChipGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout container;

    private ChipGroupBinding(
            @NonNull LinearLayout rootView,
            @NonNull ChipGroup chipGroup,
            @NonNull LinearLayout container
    ) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChipGroupBinding bind(@NonNull View rootView) {
        int id;
        // The ChipGroup is looked up before the root is cast. If it is missing, the exception
        // names chip_group_4 and the cast is never reached.
        id = R.id.chip_group_4;
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
        if (chipGroup != null) {
            // The cast happens only after the child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;
            return new ChipGroupBinding((LinearLayout) rootView, chipGroup, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the inflated root as the value handed to
        // bind. The parent is still supplied so layout params come from it.
        View root = inflater.inflate(R.layout.chip_group, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
