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

import eu.alvilio.ui.views.accordion.Accordion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds nine required children under an Accordion root. The root is exposed both as root and as
 * accordion.
 */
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
     * Several parameters share a type: two edit texts, two input layouts and two text views.
     * Swapping a pair still compiles, so the order must match the call in bind: min input, min
     * layout, max input, max layout.
     */
    private RangeFilterBinding(Accordion accordion, Accordion accordion2, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, RangeSlider rangeSlider, LinearLayout linearLayout, MaterialSwitch materialSwitch, TextView textView2) {
        this.root = accordion;
        this.accordion = accordion2;
        this.title = textView;
        this.minInput = textInputEditText;
        this.minLayout = textInputLayout;
        this.maxInput = textInputEditText2;
        this.maxLayout = textInputLayout2;
        this.rangeSlider = rangeSlider;
        this.content = linearLayout;
        this.toggle = materialSwitch;
        this.summary = textView2;
    }

    public static RangeFilterBinding bind(View view) {
        // Cast first, so a root that is not an Accordion throws ClassCastException before any
        // child is looked up.
        Accordion accordion = (Accordion) view;
        // id tracks the lookup in progress. The ids run consecutively from 2131362947 to
        // 2131362955 in lookup order.
        int id = 2131362947;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362947);
        if (textView != null) {
            id = 2131362948;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362948);
            if (textInputEditText != null) {
                id = 2131362949;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362949);
                if (textInputLayout != null) {
                    id = 2131362950;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362950);
                    if (textInputEditText2 != null) {
                        id = 2131362951;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362951);
                        if (textInputLayout2 != null) {
                            id = 2131362952;
                            RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(view, 2131362952);
                            if (rangeSlider != null) {
                                id = 2131362953;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362953);
                                if (linearLayout != null) {
                                    id = 2131362954;
                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131362954);
                                    if (materialSwitch != null) {
                                        id = 2131362955;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362955);
                                        if (textView2 != null) {
                                            return new RangeFilterBinding(accordion, accordion, textView, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, rangeSlider, linearLayout, materialSwitch, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. It names whichever id was assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RangeFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // False keeps the returned view the layout root that bind casts. Attaching happens
        // separately when requested.
        View view = layoutInflater.inflate(2131558549, viewGroup, false);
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
