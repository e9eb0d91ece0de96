/*
 * Binds the range_filter layout: an Accordion root with a title, two text inputs each with its
 * TextInputLayout, a RangeSlider, a LinearLayout, a MaterialSwitch and a summary TextView. bind
 * casts the root, then resolves nine children in a fixed order; inflate hands its inflated view to
 * bind. root and accordion refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.accordion.Accordion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RangeFilterBinding implements ViewBinding {
    private final Accordion root;

    public final Accordion accordion;

    public final LinearLayout content;

    public final TextInputEditText maxInput;

    public final TextInputLayout maxLayout;

    public final TextInputEditText minInput;

    public final TextInputLayout minLayout;

    public final RangeSlider rangeSlider;

    public final TextView summary;

    public final MaterialSwitch toggle;

    public final TextView title;

    /**
     * Constructor arguments follow the lookup order in bind rather than the order the fields are
     * declared in.
     */
    private RangeFilterBinding(Accordion root, Accordion accordion, TextView title, TextInputEditText minInput, TextInputLayout minLayout, TextInputEditText maxInput, TextInputLayout maxLayout, RangeSlider rangeSlider, LinearLayout content, MaterialSwitch toggle, TextView summary) {
        this.root = root;
        this.accordion = accordion;
        this.title = title;
        this.minInput = minInput;
        this.minLayout = minLayout;
        this.maxInput = maxInput;
        this.maxLayout = maxLayout;
        this.rangeSlider = rangeSlider;
        this.content = content;
        this.toggle = toggle;
        this.summary = summary;
    }

    public static RangeFilterBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not an Accordion fails with
        // ClassCastException before any missing child is reported.
        Accordion accordion = (Accordion) view;
        // id tracks the lookup in progress: text_view_5, text_input_edit_text_2,
        // text_input_layout_2, text_input_edit_text2, text_input_layout2, range_slider,
        // linear_layout, material_switch, text_view2. If range_slider is absent, for example, id
        // still holds range_slider when the nested checks fall through to the throw, and the
        // message names it.
        int id = R.id.text_view_5;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_5);
        if (title != null) {
            id = R.id.text_input_edit_text_2;
            // text_input_edit_text_2 and text_input_layout_2 fill minInput and minLayout, while
            // text_input_edit_text2 and text_input_layout2 fill maxInput and maxLayout; the ids
            // differ only by the underscore.
            TextInputEditText minInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text_2);
            if (minInput != null) {
                id = R.id.text_input_layout_2;
                TextInputLayout minLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout_2);
                if (minLayout != null) {
                    id = R.id.text_input_edit_text2;
                    TextInputEditText maxInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text2);
                    if (maxInput != null) {
                        id = R.id.text_input_layout2;
                        TextInputLayout maxLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout2);
                        if (maxLayout != null) {
                            id = R.id.range_slider;
                            RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(view, R.id.range_slider);
                            if (rangeSlider != null) {
                                id = R.id.linear_layout;
                                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout);
                                if (content != null) {
                                    id = R.id.material_switch;
                                    MaterialSwitch toggle = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.material_switch);
                                    if (toggle != null) {
                                        id = R.id.text_view2;
                                        TextView summary = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2);
                                        if (summary != null) {
                                            return new RangeFilterBinding(accordion, accordion, title, minInput, minLayout, maxInput, maxLayout, rangeSlider, content, toggle, summary);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id back into
        // a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RangeFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the returned view is the Accordion root; attaching, when asked, is
        // a separate addView call.
        View view = layoutInflater.inflate(R.layout.range_filter, viewGroup, false);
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
