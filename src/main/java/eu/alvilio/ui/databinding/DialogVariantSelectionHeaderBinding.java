/*
 * Inflates the variant selection group header layout, or wraps an existing view of it, and exposes
 * its RelativeLayout root and one required ArticleColorCircleView child. Both inflate overloads
 * end in bind. bind looks up the color circle once and throws with the resource name if it is
 * absent.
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

public final class DialogVariantSelectionHeaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ArticleColorCircleView groupColor;

    private DialogVariantSelectionHeaderBinding(RelativeLayout rootView,
            ArticleColorCircleView groupColor) {
        this.rootView = rootView;
        this.groupColor = groupColor;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogVariantSelectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVariantSelectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached. It is added to parent only if attachToParent is true,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_variant_selection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogVariantSelectionHeaderBinding bind(View rootView) {
        int id = R.id.groupColor;
        ArticleColorCircleView groupColor = ViewBindings.findChildViewById(rootView, id);
        // A missing or null child means the layout does not match this binding, so binding stops
        // here instead of returning a binding with a null field.
        if (groupColor == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs only after the child lookup succeeds, so a root that is not a
        // RelativeLayout throws a ClassCastException.
        return new DialogVariantSelectionHeaderBinding((RelativeLayout) rootView, groupColor);
    }
}
