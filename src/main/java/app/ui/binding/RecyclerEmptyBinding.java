/*
 * Binds a layout whose LinearLayout root holds a RecyclerView list and a TextView, emptyText. bind
 * casts the root first, then finds the list and the text in that order, building the binding only
 * when both exist. container and getRoot return the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class RecyclerEmptyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    private RecyclerEmptyBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerEmptyBinding bind(@NonNull View rootView) {
        // id keeps the last id tried. If recycler_empty_list is missing, the message names it and
        // empty_text is never searched.
        int id;
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before child checks.
        LinearLayout container = (LinearLayout) rootView;
        id = R.id.recycler_empty_list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                return new RecyclerEmptyBinding((LinearLayout) rootView, container, list,
                        emptyText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
