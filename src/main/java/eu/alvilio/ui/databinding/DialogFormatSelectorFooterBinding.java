/*
 * Inflates the footer layout of the format selector dialog, or wraps an existing view of it, and
 * exposes the root LinearLayout and its one required TextView as typed fields. Both inflate
 * overloads end in bind. bind treats the root as the container and looks up only the text child,
 * throwing at once if that child is absent, so a returned binding never holds a null view.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class DialogFormatSelectorFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This field is not found by a lookup: bind casts the root to LinearLayout, so it refers to
     * the same object that getRoot returns.
     */
    public final LinearLayout footerContainer;

    public final TextView footerContents;

    private DialogFormatSelectorFooterBinding(LinearLayout rootView, LinearLayout footerContainer,
            TextView footerContents) {
        this.rootView = rootView;
        this.footerContainer = footerContainer;
        this.footerContents = footerContents;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFormatSelectorFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFormatSelectorFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards only on request, so the
        // parent only supplies layout params when attachToParent is false. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_format_selector_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFormatSelectorFooterBinding bind(View rootView) {
        LinearLayout footerContainer = (LinearLayout) rootView;

        int id = R.id.footerContents;
        TextView footerContents = ViewBindings.findChildViewById(rootView, id);
        if (footerContents == null) {
            // getResourceName turns the numeric id into its resource name, so the exception
            // message names the missing view rather than a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogFormatSelectorFooterBinding((LinearLayout) rootView, footerContainer, footerContents);
    }
}
