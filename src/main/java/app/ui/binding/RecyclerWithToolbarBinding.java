/*
 * Binds a LinearLayout root that holds a RecyclerView and an included toolbar layout, the latter
 * wrapped in a ToolbarTitleBinding. inflate creates the layout from R.layout.recycler_with_toolbar
 * and passes it to bind, which checks both children by ID before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

public final class RecyclerWithToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarTitleBinding toolbar;

    private RecyclerWithToolbarBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView recyclerView, @NonNull final ToolbarTitleBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerWithToolbarBinding bind(@NonNull final View rootView) {

        // Looked up by an ID specific to this layout; if it is missing, NullPointerException names
        // that ID.
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_with_toolbar_recycler_view);
        if (recyclerView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.recycler_with_toolbar_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Fetched untyped because only ToolbarTitleBinding.bind uses it; anything that call throws
        // propagates out of this method.
        final var toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var binding_toolbar = ToolbarTitleBinding.bind(toolbar);
        return new RecyclerWithToolbarBinding((LinearLayout) rootView, recyclerView, binding_toolbar);
    }

    @NonNull
    public static RecyclerWithToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the new root as the return value, with a non-null parent
        // supplying layout params. If attachToParent is true, parent must be non-null or addView
        // throws.
        final var root = inflater.inflate(R.layout.recycler_with_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecyclerWithToolbarBinding.bind(root);
    }
}
