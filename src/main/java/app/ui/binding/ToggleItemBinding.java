/*
 * Binds an item made of an icon, a title, a subtitle and a MaterialSwitch, found by IDs prefixed
 * toggle_item. inflateInto adds the layout's views to a parent the caller supplies and then binds
 * that parent, so getRoot returns the parent. bind accepts any View, but it finds the children
 * only if that view is a ViewGroup that contains them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.alvilio.app.R;

public final class ToggleItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialSwitch toggle;

    @NonNull
    public final TextView subtitleText;

    /**
     * The title and subtitle parameters are stored in titleText and subtitleText.
     */
    private ToggleItemBinding(@NonNull final View rootView, @NonNull final ImageView icon,
            @NonNull final TextView title, @NonNull final MaterialSwitch toggle,
            @NonNull final TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = title;
        this.toggle = toggle;
        this.subtitleText = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToggleItemBinding bind(@NonNull final View rootView) {

        // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
        // here, on the first lookup, with NullPointerException.
        final var icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toggle_item_icon);
        if (icon == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toggle_item_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var title = (TextView) ViewBindings.findChildViewById(rootView, R.id.toggle_item_title);
        if (title == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toggle_item_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.toggle_item_toggle);
        if (toggle == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toggle_item_toggle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toggle_item_subtitle);
        if (subtitle == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toggle_item_subtitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToggleItemBinding(rootView, icon, title, toggle, subtitle);
    }

    // Inflates the layout into parent and binds parent itself as the root.
    @NonNull
    public static ToggleItemBinding inflateInto(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // Runtime check despite @NonNull, which the annotation alone does not enforce; a null
        // parent fails before inflation with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated views to parent, so each call adds
        // another copy of them.
        inflater.inflate(R.layout.toggle_item, parent);
        // Binding parent works because the inflated views are now its descendants. If parent
        // already held views with these IDs, the first match in child order is returned.
        return ToggleItemBinding.bind(parent);
    }
}
