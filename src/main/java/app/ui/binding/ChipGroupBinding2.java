/*
 * Wraps a layout of a chip group and three text views under a LinearLayout root. inflate creates
 * the layout from R.layout.chip_group_2 and passes the new root to bind. bind resolves every child
 * by ID and fails fast when one is missing, so a finished binding has no null fields.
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

import com.google.android.material.chip.ChipGroup;

import eu.alvilio.app.R;

public final class ChipGroupBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    private ChipGroupBinding2(@NonNull final LinearLayout rootView,
            @NonNull final ChipGroup chipGroup,
            @NonNull final TextView primaryText, @NonNull final TextView secondaryText,
            @NonNull final TextView tertiaryText) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout handed to bind or created by inflate.
        return rootView;
    }

    @NonNull
    public static ChipGroupBinding2 bind(@NonNull final View rootView) {

        // Each lookup is checked before the next; the first absent ID aborts bind with its
        // resource name in the message.
        final var chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group);
        if (chipGroup == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.chip_group);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var primaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.primary_text);
        if (primaryText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.primary_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
        if (secondaryText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.secondary_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tertiary_text);
        if (tertiaryText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.tertiary_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the view passed to bind is not a
        // LinearLayout.
        return new ChipGroupBinding2((LinearLayout) rootView, chipGroup, primaryText, secondaryText,
                tertiaryText);
    }

    @NonNull
    public static ChipGroupBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root, not parent. A non-null parent
        // still supplies the root's layout params, and the attach decision is left to the next
        // step.
        final var root = inflater.inflate(R.layout.chip_group_2, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding root rather than parent means only the inflated views are searched, so other
        // children of parent with the same IDs are never picked up.
        return ChipGroupBinding2.bind(root);
    }
}
