/*
 * Inflates the format selector group header layout, or wraps an existing view of it, and exposes
 * the RelativeLayout root, an arrow image and a group name text as typed fields. Both inflate
 * overloads build the view and pass it to bind. bind resolves the two children in a fixed order
 * and throws with the resource name of the first one it cannot find.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class DialogFormatSelectorHeaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView expandedArrow;

    public final TextView groupName;

    private DialogFormatSelectorHeaderBinding(RelativeLayout rootView, ImageView expandedArrow,
            TextView groupName) {
        this.rootView = rootView;
        this.expandedArrow = expandedArrow;
        this.groupName = groupName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogFormatSelectorHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFormatSelectorHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation is done without attaching, and the view is added by hand only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.dialog_format_selector_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFormatSelectorHeaderBinding bind(View rootView) {
        // The single id variable is overwritten before each lookup, so the shared throw below
        // reports whichever lookup failed. For example, if expandedArrow is found but groupName is
        // not, id then holds R.id.groupName.
        int id = R.id.expandedArrow;
        ImageView expandedArrow = ViewBindings.findChildViewById(rootView, id);
        if (expandedArrow != null) {
            id = R.id.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName != null) {
                // The root is cast only after both children are found, so a root that is not a
                // RelativeLayout fails with a ClassCastException instead of the missing-view
                // error.
                return new DialogFormatSelectorHeaderBinding((RelativeLayout) rootView, expandedArrow,
                        groupName);
            }
        }
        // This point is reached only when one of the nested lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
