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
     * Parameter order differs from field order. The three ConstraintLayout parameters are root,
     * inner layout, then empty state, and mixing them up still compiles.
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

    /**
     * Eight required children are looked up in ascending id order, not field order. The first null
     * stops the lookup. The root must be a ConstraintLayout, separate from the inner layout.
     */
    public static ListScreenBinding bind(View view) {
        int id = 2131362095;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362095);
        if (layout != null) {
            id = 2131362096;
            View divider = ViewBindings.findChildViewById(view, 2131362096);
            if (divider != null) {
                id = 2131362127;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362127);
                if (recycler != null) {
                    id = 2131362132;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362132);
                    if (progress != null) {
                        id = 2131362135;
                        TextView message = (TextView) ViewBindings.findChildViewById(view, 2131362135);
                        if (message != null) {
                            id = 2131362996;
                            ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362996);
                            if (emptyState != null) {
                                id = 2131362997;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362997);
                                if (icon != null) {
                                    id = 2131363233;
                                    Button retryButton = (Button) ViewBindings.findChildViewById(view, 2131363233);
                                    if (retryButton != null) {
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

    /**
     * With no parent, layout attributes on the layout's root element cannot be turned into layout
     * params. Nothing is attached.
     */
    public static ListScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // False keeps the returned view the layout root that bind casts. Attaching happens
        // separately when requested.
        View view = layoutInflater.inflate(2131558558, viewGroup, false);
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
