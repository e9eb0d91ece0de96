/*
 * Wraps the list_loading layout: a FrameLayout root with a list, a progress bar, a layout for the
 * add-to-cart button, two buttons, a container, and an included bar exposed through the nested
 * ActionBar holder. Both inflate methods end in bind. bind first finds the six direct views in the
 * root, then finds the root of the included bar and searches only inside it for the bar's four
 * children. Any missing id stops bind with a NullPointerException naming that id, and the first
 * missing one in lookup order is the one reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

/**
 * Binding of the school list result page: the list, its loading and error states, the add-to-cart button and the all-in-cart confirmation.
 */
public final class ListLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView schoolbookListRecyclerView;

    @NonNull
    public final ProgressBar schoolbookListProgressBar;

    @NonNull
    public final FrameLayout schoolbookListAddToCartButtonLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final LinearLayout schoolbookListAllOnCartContainer;

    @NonNull
    public final Button reloadButton;

    /**
     * Holds the views of the included bar. It is built inside bind and is never null once bind
     * returns.
     */
    @NonNull
    public final ActionBar actionBar;

    /**
     * Private, so instances are made only by bind, after every view, including those inside the
     * bar, has been found.
     */
    private ListLoadingBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView schoolbookListRecyclerView, @NonNull final ProgressBar schoolbookListProgressBar, @NonNull final FrameLayout schoolbookListAddToCartButtonLayout, @NonNull final Button retryButton, @NonNull final LinearLayout schoolbookListAllOnCartContainer, @NonNull final Button reloadButton, @NonNull final ActionBar actionBar) {
        this.rootView = rootView;
        this.schoolbookListRecyclerView = schoolbookListRecyclerView;
        this.schoolbookListProgressBar = schoolbookListProgressBar;
        this.schoolbookListAddToCartButtonLayout = schoolbookListAddToCartButtonLayout;
        this.retryButton = retryButton;
        this.schoolbookListAllOnCartContainer = schoolbookListAllOnCartContainer;
        this.reloadButton = reloadButton;
        this.actionBar = actionBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListLoadingBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here. addView below attaches the root when asked,
        // and throws NullPointerException if attachToParent is true with a null parent.
        final View root = inflater.inflate(R.layout.list_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLoadingBinding bind(@NonNull final View rootView) {
        // Each cast throws ClassCastException when the view under the id has another class, before
        // the null check runs.
        final RecyclerView schoolbookListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_recycler_view);
        if (schoolbookListRecyclerView == null) {
            throw missing(rootView, R.id.schoolbook_list_recycler_view);
        }
        final ProgressBar schoolbookListProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_progress_bar);
        if (schoolbookListProgressBar == null) {
            throw missing(rootView, R.id.schoolbook_list_progress_bar);
        }
        final FrameLayout schoolbookListAddToCartButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_add_to_cart_button_layout);
        if (schoolbookListAddToCartButtonLayout == null) {
            throw missing(rootView, R.id.schoolbook_list_add_to_cart_button_layout);
        }
        final Button retryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retry_button);
        if (retryButton == null) {
            throw missing(rootView, R.id.retry_button);
        }
        final LinearLayout schoolbookListAllOnCartContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.schoolbook_list_all_on_cart_container);
        if (schoolbookListAllOnCartContainer == null) {
            throw missing(rootView, R.id.schoolbook_list_all_on_cart_container);
        }
        final Button reloadButton = (Button) ViewBindings.findChildViewById(rootView, R.id.reload_button);
        if (reloadButton == null) {
            throw missing(rootView, R.id.reload_button);
        }
        // Kept as a plain View because only its children are needed. The next four lookups search
        // from this view, so a back button placed elsewhere in the root would not be found.
        final View actionBarView = ViewBindings.findChildViewById(rootView, R.id.action_bar_view);
        if (actionBarView == null) {
            throw missing(rootView, R.id.action_bar_view);
        }
        final ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(actionBarView, R.id.back_button);
        if (backButton == null) {
            throw missing(actionBarView, R.id.back_button);
        }
        final Button alternativesButton = (Button) ViewBindings.findChildViewById(actionBarView, R.id.alternatives_button);
        if (alternativesButton == null) {
            throw missing(actionBarView, R.id.alternatives_button);
        }
        final Button allTipsButton = (Button) ViewBindings.findChildViewById(actionBarView, R.id.all_tips_button);
        if (allTipsButton == null) {
            throw missing(actionBarView, R.id.all_tips_button);
        }
        // sbListError is kept as a plain View, so any view class under that id is accepted.
        final View sbListError = ViewBindings.findChildViewById(actionBarView, R.id.sb_list_error);
        if (sbListError == null) {
            throw missing(actionBarView, R.id.sb_list_error);
        }
        // The bar holder is built before the outer binding, because the outer constructor takes it
        // as a non-null argument.
        final ActionBar actionBar = new ActionBar(actionBarView, backButton, alternativesButton, allTipsButton, sbListError);
        // A root that is not a FrameLayout throws ClassCastException here, only after every lookup
        // above has passed.
        return new ListLoadingBinding((FrameLayout) rootView, schoolbookListRecyclerView, schoolbookListProgressBar, schoolbookListAddToCartButtonLayout, retryButton, schoolbookListAllOnCartContainer, reloadButton, actionBar);
    }

    private static NullPointerException missing(final View view, final int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The views of the included action_bar bar. */
    public static final class ActionBar {
        /**
         * The included bar's own root, the view from which the four lookups in bind searched.
         */
        @NonNull
        public final View root;

        @NonNull
        public final ImageButton backButton;

        @NonNull
        public final Button alternativesButton;

        @NonNull
        public final Button allTipsButton;

        @NonNull
        public final View sbListError;

        /**
         * Package-private, so code outside this package gets the holder only through a
         * ListLoadingBinding's actionBar field.
         */
        ActionBar(@NonNull final View root, @NonNull final ImageButton backButton, @NonNull final Button alternativesButton, @NonNull final Button allTipsButton, @NonNull final View sbListError) {
            this.root = root;
            this.backButton = backButton;
            this.alternativesButton = alternativesButton;
            this.allTipsButton = allTipsButton;
            this.sbListError = sbListError;
        }
    }
}
