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
    private ListScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, RecyclerView recyclerView, ProgressBar progressBar, TextView textView, ConstraintLayout constraintLayout3, ImageView imageView, Button button) {
        this.root = constraintLayout;
        this.layout = constraintLayout2;
        this.divider = view;
        this.recycler = recyclerView;
        this.progress = progressBar;
        this.message = textView;
        this.emptyState = constraintLayout3;
        this.icon = imageView;
        this.retryButton = button;
    }

    /**
     * Eight required children are looked up in ascending id order, not field order. The first null
     * stops the lookup. The root must be a ConstraintLayout, separate from the inner layout.
     */
    public static ListScreenBinding bind(View view) {
        int id = 2131362095;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362095);
        if (constraintLayout != null) {
            id = 2131362096;
            View dividerView = ViewBindings.findChildViewById(view, 2131362096);
            if (dividerView != null) {
                id = 2131362127;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362127);
                if (recyclerView != null) {
                    id = 2131362132;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362132);
                    if (progressBar != null) {
                        id = 2131362135;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362135);
                        if (textView != null) {
                            id = 2131362996;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362996);
                            if (constraintLayout2 != null) {
                                id = 2131362997;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362997);
                                if (imageView != null) {
                                    id = 2131363233;
                                    Button button = (Button) ViewBindings.findChildViewById(view, 2131363233);
                                    if (button != null) {
                                        return new ListScreenBinding((ConstraintLayout) view, constraintLayout, dividerView, recyclerView, progressBar, textView, constraintLayout2, imageView, button);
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
