/*
 * Binds the accordion_chip layout, whose Accordion root holds a chip_group ChipGroup; root and
 * accordion are the same view. inflate builds the view tree and then calls bind, so both routes go
 * through the same checked lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.accordion.Accordion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionChipBinding implements ViewBinding {
    private final Accordion root;

    public final Accordion accordion;

    public final ChipGroup chipGroup;

    private AccordionChipBinding(Accordion root, Accordion accordion, ChipGroup chipGroup) {
        this.root = root;
        this.accordion = accordion;
        this.chipGroup = chipGroup;
    }

    public static AccordionChipBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not an Accordion fails with
        // ClassCastException; a missing chip_group fails with a NullPointerException that names
        // its resource.
        Accordion accordion = (Accordion) view;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group);
        if (chipGroup != null) {
            return new AccordionChipBinding(accordion, accordion, chipGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chip_group)));
    }

    public static AccordionChipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand when asked, so bind receives this
        // layout's root rather than the parent.
        View view = layoutInflater.inflate(R.layout.accordion_chip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public Accordion getRoot() {
        return this.root;
    }
}
