/*
 * Binds the list_screen layout: a ConstraintLayout root plus an inner layout, a divider, a
 * RecyclerView, a ProgressBar, a message TextView, an emptyState ConstraintLayout, an icon
 * ImageView and a retryButton. bind resolves the eight children in a fixed order, and both inflate
 * overloads pass their inflated root to bind, so a binding exists only when every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class ListScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ConstraintLayout emptyState;

    public final ImageView icon;

    public final ConstraintLayout layout;

    public final TextView message;

    public final View divider;

    public final RecyclerView recycler;

    public final Button retryButton;

    public final ProgressBar progress;

    /**
     * Constructor parameters follow bind's lookup order, not the order the fields are declared in,
     * so the call in bind and this signature must change together.
     */
    private ListScreenBinding(ConstraintLayout root, ConstraintLayout layout, View divider, RecyclerView recycler, ProgressBar progress, TextView message, ConstraintLayout emptyState, ImageView icon, Button retryButton) {
        this.root = root;
        this.layout = layout;
        this.divider = divider;
        this.recycler = recycler;
        this.progress = progress;
        this.message = message;
        this.emptyState = emptyState;
        this.icon = icon;
        this.retryButton = retryButton;
    }

    public static ListScreenBinding bind(View view) {
        // Lookups run constraint_layout, divider_view_2, recycler_view, progress_bar_4,
        // text_view_3, constraint_layout2, image_view_2, button. id is set just before each one,
        // so a failure reports the first missing view; for example, button when the other seven
        // exist.
        int id = R.id.constraint_layout;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
        if (layout != null) {
            id = R.id.divider_view_2;
            View divider = ViewBindings.findChildViewById(view, R.id.divider_view_2);
            if (divider != null) {
                id = R.id.recycler_view;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recycler != null) {
                    id = R.id.progress_bar_4;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_4);
                    if (progress != null) {
                        id = R.id.text_view_3;
                        TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_3);
                        if (message != null) {
                            id = R.id.constraint_layout2;
                            ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout2);
                            if (emptyState != null) {
                                id = R.id.image_view_2;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_2);
                                if (icon != null) {
                                    id = R.id.button;
                                    Button retryButton = (Button) ViewBindings.findChildViewById(view, R.id.button);
                                    if (retryButton != null) {
                                        // The root cast happens only here, after all eight
                                        // children are found.
                                        return new ListScreenBinding((ConstraintLayout) view, layout, divider, recycler, progress, message, emptyState, icon, retryButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater creates no parent-based layout params for the root view.
        return inflate(layoutInflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the list_screen root
        // that bind expects, and addView then attaches it.
        View view = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
