/*
 * Binds the form layout, a ConstraintLayout holding a CheckBox, a TextInputEditText with its
 * TextInputLayout, and a label TextView. bind resolves the four children in a fixed order and
 * inflate sends its new view through bind, so every binding has all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class FormBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final CheckBox checkBox;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final TextView label;

    private FormBinding(ConstraintLayout root, CheckBox checkBox, TextInputEditText input, TextInputLayout inputLayout, TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.input = input;
        this.inputLayout = inputLayout;
        this.label = label;
    }

    public static FormBinding bind(View view) {
        // The lookup order is check_box, text_input_edit_text, text_input_layout, then
        // text_view_2. id moves on before each lookup, so if only the layout is missing, the
        // exception names text_input_layout.
        int id = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
        if (checkBox != null) {
            id = R.id.text_input_edit_text;
            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text);
            if (input != null) {
                id = R.id.text_input_layout;
                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout);
                if (inputLayout != null) {
                    id = R.id.text_view_2;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_2);
                    if (label != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new FormBinding((ConstraintLayout) view, checkBox, input, inputLayout, label);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the form root; addView attaches
        // it when requested.
        View view = layoutInflater.inflate(R.layout.form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
