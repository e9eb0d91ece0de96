/*
 * Binds the error_page_list layout: a ConstraintLayout root with an ErrorPage, a progress bar, an
 * included app bar and a RecyclerView list. bind looks the children up in that order. For the
 * include, it finds the include's root view and hands it to AppBarToolbarBinding.bind, whose own
 * checks run before the list lookup. inflate inflates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.errorpage.ErrorPage;

public final class ErrorPageListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorPage errorPage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding: the toolbar is reached as toolbarInclude.toolbar and the app bar as
     * toolbarInclude.appBar.
     */
    @NonNull
    public final AppBarToolbarBinding toolbarInclude;

    @NonNull
    public final RecyclerView list;

    private ErrorPageListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ErrorPage errorPage,
            @NonNull ProgressBar progressBar,
            @NonNull AppBarToolbarBinding toolbarInclude,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.errorPage = errorPage;
        this.progressBar = progressBar;
        this.toolbarInclude = toolbarInclude;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ErrorPageListBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress. If every view but list_2 is found, id still holds
        // list_2 and the message names it.
        int id;
        id = R.id.error_page_4;
        ErrorPage errorPage = ViewBindings.findChildViewById(rootView, id);
        if (errorPage != null) {
            id = R.id.progress_bar_3;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The include's root must be an AppBarLayout containing toolbar_2. Otherwise
                // AppBarToolbarBinding.bind throws ClassCastException or its own missing-view
                // exception, not the one below.
                id = R.id.toolbar_include_2;
                View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
                if (toolbarInclude != null) {
                    AppBarToolbarBinding appBarToolbarBinding = AppBarToolbarBinding.bind(toolbarInclude);
                    id = R.id.list_2;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        // The root cast runs only after all children are resolved; a root that is
                        // not a ConstraintLayout throws ClassCastException here.
                        return new ErrorPageListBinding((ConstraintLayout) rootView, errorPage,
                                progressBar, appBarToolbarBinding, list);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ErrorPageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.error_page_list, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
