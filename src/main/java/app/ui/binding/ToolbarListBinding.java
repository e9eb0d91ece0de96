/*
 * Binds a list screen whose ConstraintLayout root contains a RecyclerView, an icon, a title and an
 * included toolbar wrapped in a DefaultToolbarNoScrollingBinding. Both inflate overloads inflate
 * R.layout.toolbar_list and hand the new root to bind. bind checks the four children in order and
 * throws NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    /**
     * A nested binding built from the child with ID R.id.toolbar_list_toolbar, not a view itself.
     */
    @NonNull
    public final DefaultToolbarNoScrollingBinding toolbar;

    private ToolbarListBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final AppCompatImageView icon, @NonNull final TextView title,
            @NonNull final DefaultToolbarNoScrollingBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull final View rootView) {

        // Uses a layout-specific ID; the cast throws ClassCastException if the view found is not a
        // RecyclerView.
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                R.id.toolbar_list_recycler_view);
        if (recyclerView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar_list_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires an AppCompatImageView; a plain ImageView under R.id.icon fails this cast with
        // ClassCastException.
        final var icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var title = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_list_title);
        if (title == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar_list_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Fetched untyped because only the nested bind uses it; whatever that call throws
        // propagates out of this method.
        final var toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_list_toolbar);
        if (toolbar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar_list_toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var binding_toolbar = DefaultToolbarNoScrollingBinding.bind(toolbar);
        return new ToolbarListBinding((ConstraintLayout) rootView, recyclerView, icon, title,
                binding_toolbar);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached with no parent layout
        // params, and addView is never reached on this path.
        return ToolbarListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps root as the return value; a non-null parent only supplies
        // layout params at this step.
        final var root = inflater.inflate(R.layout.toolbar_list, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ToolbarListBinding.bind(root);
    }
}
