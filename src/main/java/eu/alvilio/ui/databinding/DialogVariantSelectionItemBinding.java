/*
 * Inflates the variant selection list item layout, or wraps an existing view of it, and exposes
 * its RelativeLayout root and one required ArticleColorCircleView child. The inflate overloads
 * build the view and delegate to bind. bind verifies the single child and throws naming its id if
 * it is missing.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import eu.alvilio.ui.R;
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleView;

public final class DialogVariantSelectionItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ArticleColorCircleView variantColor;

    private DialogVariantSelectionItemBinding(RelativeLayout rootView,
            ArticleColorCircleView variantColor) {
        this.rootView = rootView;
        this.variantColor = variantColor;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogVariantSelectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVariantSelectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate and adding the view manually keeps the parent's layout params
        // while leaving attachment optional. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_variant_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogVariantSelectionItemBinding bind(View rootView) {
        int id = R.id.variantColor;
        ArticleColorCircleView variantColor = ViewBindings.findChildViewById(rootView, id);
        // If the lookup returns null, the resource name of R.id.variantColor is placed in the
        // exception so the missing id can be read without mapping integers.
        if (variantColor == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to RelativeLayout is reached only after the child is found. A root of another
        // type fails with a ClassCastException.
        return new DialogVariantSelectionItemBinding((RelativeLayout) rootView, variantColor);
    }
}
