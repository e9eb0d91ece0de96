/*
 * Binds a layout whose LinearLayout root holds a divider view and a title TextView. bind finds the
 * divider, casts the root, then finds the title, and builds the binding only when both children
 * exist. container and getRoot return the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class DividerTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any widget under that id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    private DividerTitleBinding(
            @NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull LinearLayout container,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DividerTitleBinding bind(@NonNull View rootView) {
        // id keeps the last id tried. If the divider is missing, the message names
        // divider_title_divider and the title is never searched; if only the title is missing, it
        // names divider_title_text.
        int id;
        id = R.id.divider_title_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            // The cast happens only after the divider is found; a root of another type throws
            // ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.divider_title_text;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new DividerTitleBinding((LinearLayout) rootView, divider, container, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
