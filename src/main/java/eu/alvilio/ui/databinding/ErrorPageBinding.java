/*
 * Inflates the error page layout directly into a required parent and exposes a logo image, title
 * and message texts, and two action buttons as typed fields. inflate attaches the layout content
 * to the parent and then binds the parent itself, so the parent serves as the binding's root. bind
 * resolves the five children in a fixed order and throws with the resource name of the first one
 * it cannot find.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class ErrorPageBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind. No cast is applied, so any
     * View type is accepted as root.
     */
    private final View rootView;

    public final ImageView errorLogo;

    public final TextView errorMessage;

    public final TextView errorTitle;

    public final Button primaryActionButton;

    public final Button secondaryActionButton;

    private ErrorPageBinding(View rootView, ImageView errorLogo,
            TextView errorMessage, TextView errorTitle,
            Button primaryActionButton, Button secondaryActionButton) {
        this.rootView = rootView;
        this.errorLogo = errorLogo;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ErrorPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The parent is required because the layout's content is attached into it and looked up
        // from it. There is no standalone inflate overload for this layout.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the content. The returned view
        // is not kept, because bind works from parent.
        inflater.inflate(R.layout.error_page, parent);
        return bind(parent);
    }

    public static ErrorPageBinding bind(View rootView) {
        // The layout's ids are snake_case, such as error_logo, while the fields are camelCase. The
        // lookups run in this order, and id always holds the id being looked up, so the throw
        // below reports the first one missing.
        int id = R.id.error_logo;
        ImageView errorLogo = ViewBindings.findChildViewById(rootView, id);
        if (errorLogo != null) {
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = R.id.error_title;
                TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
                if (errorTitle != null) {
                    id = R.id.primary_action_button;
                    Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
                    if (primaryActionButton != null) {
                        id = R.id.secondary_action_button;
                        Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryActionButton != null) {
                            // Constructed only when all five views are non-null, so callers can
                            // use every field without null checks.
                            return new ErrorPageBinding(rootView, errorLogo, errorMessage, errorTitle, primaryActionButton, secondaryActionButton);
                        }
                    }
                }
            }
        }
        // This throw is reached only when a lookup returned null. For example, a layout without a
        // secondary button makes the message name R.id.secondary_action_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
