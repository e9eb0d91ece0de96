/*
 * Binds the chip_accordion layout, an Accordion root with one ChipGroup, and exposes that root
 * twice, as root and as accordion. inflate inflates without attaching, adds the view to the parent
 * if asked, then calls bind.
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

public final class ChipAccordionBinding implements ViewBinding {
    private final Accordion root;

    public final Accordion accordion;

    public final ChipGroup chipGroup;

    private ChipAccordionBinding(Accordion root, ChipGroup chipGroup, Accordion accordion) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.accordion = accordion;
    }

    public static ChipAccordionBinding bind(View view) {
        // Only chip_group_3 is looked up; if it is absent, a NullPointerException names that
        // resource, and the root is cast only on success.
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group_3);
        if (chipGroup != null) {
            return new ChipAccordionBinding((Accordion) view, chipGroup, (Accordion) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chip_group_3)));
    }

    public static ChipAccordionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind gets this layout's
        // root.
        View view = layoutInflater.inflate(R.layout.chip_accordion, viewGroup, false);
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
