/*
 * Binds the accordion_item layout: an Accordion root holding two ChipGroups, a title TextView and
 * a divider. bind looks the children up one at a time, and inflate feeds its freshly inflated root
 * into bind, so both paths share the same missing-view checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.accordion.Accordion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionItemBinding implements ViewBinding {
    private final Accordion root;

    public final ChipGroup chipGroup;

    public final Accordion accordion;

    public final View divider;

    public final ChipGroup tagGroup;

    public final TextView title;

    private AccordionItemBinding(Accordion root, ChipGroup chipGroup, TextView title, View divider, Accordion accordion, ChipGroup tagGroup) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.title = title;
        this.divider = divider;
        this.accordion = accordion;
        this.tagGroup = tagGroup;
    }

    public static AccordionItemBinding bind(View view) {
        // id holds the resource being looked up, so the exception names the first missing view.
        // For example, with chip_group_2 and text_view present but no divider_view, the message
        // names divider_view.
        int id = R.id.chip_group_2;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group_2);
        if (chipGroup != null) {
            id = R.id.text_view;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (title != null) {
                id = R.id.divider_view;
                View divider = ViewBindings.findChildViewById(view, R.id.divider_view);
                if (divider != null) {
                    // The root is cast only after three children are found, so a root that is not
                    // an Accordion passes those checks and then fails with ClassCastException.
                    Accordion accordion = (Accordion) view;
                    int i = R.id.chip_group2;
                    ChipGroup tagGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group2);
                    if (tagGroup != null) {
                        return new AccordionItemBinding(accordion, chipGroup, title, divider, accordion, tagGroup);
                    }
                    id = i;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccordionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the view is added to viewGroup after inflation, so viewGroup
        // may be null only when attachToParent is false.
        View view = layoutInflater.inflate(R.layout.accordion_item, viewGroup, false);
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
