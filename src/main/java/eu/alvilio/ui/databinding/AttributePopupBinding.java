/*
 * Binds the attribute_popup layout, whose RelativeLayout root holds one required TextView with ID
 * description. inflate builds the tree detached, adds it to parent if asked, then calls bind. bind
 * throws a NullPointerException naming the resource if the description view is absent.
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

public final class AttributePopupBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView description;

    public static AttributePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttributePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.attribute_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private AttributePopupBinding(RelativeLayout rootView, TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    public static AttributePopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other view type fails here
            // with ClassCastException, after the description lookup has already succeeded.
            return new AttributePopupBinding((RelativeLayout) rootView, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
