/*
 * Inflates the format selector list item layout, or wraps an existing view of it, and exposes
 * seven required children as typed fields: five text views and two nested RelativeLayout
 * containers. Both inflate overloads feed the inflated view to bind. bind resolves the children
 * one after another, and each lookup runs only if the previous one succeeded. The first absent
 * child stops the chain and is named in the thrown exception, so a binding exists only when all
 * seven views are present.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class DialogFormatSelectorItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView isAvailableOnline;

    public final TextView itemName;

    /**
     * A container view, distinct from the root, that is looked up like the text views and is
     * equally required.
     */
    public final RelativeLayout nameAndAvailabilityInfo;

    public final TextView priceDiscounted;

    public final TextView priceIs;

    /**
     * A second required container. A null result from its lookup aborts binding just as a missing
     * text view would.
     */
    public final RelativeLayout priceLayout;

    public final TextView priceWas;

    private DialogFormatSelectorItemBinding(RelativeLayout rootView, TextView isAvailableOnline,
            TextView itemName, RelativeLayout nameAndAvailabilityInfo, TextView priceDiscounted,
            TextView priceIs, RelativeLayout priceLayout, TextView priceWas) {
        this.rootView = rootView;
        this.isAvailableOnline = isAvailableOnline;
        this.itemName = itemName;
        this.nameAndAvailabilityInfo = nameAndAvailabilityInfo;
        this.priceDiscounted = priceDiscounted;
        this.priceIs = priceIs;
        this.priceLayout = priceLayout;
        this.priceWas = priceWas;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogFormatSelectorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFormatSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The item is inflated unattached. With attachToParent true it is added to parent, which
        // then must not be null.
        View root = inflater.inflate(R.layout.dialog_format_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFormatSelectorItemBinding bind(View rootView) {
        // Lookups follow this fixed order. If, for instance, both priceIs and priceWas are absent,
        // the chain stops at priceIs and only R.id.priceIs is reported, because id is overwritten
        // only just before each lookup.
        int id = R.id.isAvailableOnline;
        TextView isAvailableOnline = ViewBindings.findChildViewById(rootView, id);
        if (isAvailableOnline != null) {
            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName != null) {
                id = R.id.nameAndAvailabilityInfo;
                RelativeLayout nameAndAvailabilityInfo = ViewBindings.findChildViewById(rootView, id);
                if (nameAndAvailabilityInfo != null) {
                    id = R.id.priceDiscounted;
                    TextView priceDiscounted = ViewBindings.findChildViewById(rootView, id);
                    if (priceDiscounted != null) {
                        id = R.id.priceIs;
                        TextView priceIs = ViewBindings.findChildViewById(rootView, id);
                        if (priceIs != null) {
                            id = R.id.priceLayout;
                            RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
                            if (priceLayout != null) {
                                id = R.id.priceWas;
                                TextView priceWas = ViewBindings.findChildViewById(rootView, id);
                                if (priceWas != null) {
                                    // Reached only after all seven lookups return non-null. The
                                    // cast of the root to RelativeLayout happens here, so a wrong
                                    // root type surfaces as a ClassCastException.
                                    return new DialogFormatSelectorItemBinding((RelativeLayout) rootView,
                                            isAvailableOnline, itemName, nameAndAvailabilityInfo,
                                            priceDiscounted, priceIs, priceLayout, priceWas);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this throw. id still holds the id of the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
