/*
 * Gives typed access to a list screen whose CoordinatorLayout root holds a RecyclerView, a
 * NestedScrollView, an empty-state text, a Message view, a progress bar and a button. inflate
 * builds the layout from R.layout.message_list and binds it, while bind alone accepts a root
 * created elsewhere. Every child is required: bind stops at the first ID it cannot find, and the
 * exception names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.message.Message;

public final class MessageListBinding implements ViewBinding {
    /**
     * Its type is fixed by the cast in bind, so a root of any other class fails there with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The cast in bind requires the view under R.id.message to be a Message or a subclass of it.
     */
    @NonNull
    public final Message message;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Reached only from bind, after all six lookups have succeeded.
     */
    private MessageListBinding(@NonNull final CoordinatorLayout rootView, @NonNull final Button button,
            @NonNull final NestedScrollView scrollView, @NonNull final TextView emptyText,
            @NonNull final RecyclerView recyclerView, @NonNull final Message message,
            @NonNull final ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.message = message;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListBinding bind(@NonNull final View rootView) {

        // Checks follow field order, so if a layout lacks both button and progress_bar, the
        // message names button.
        final var button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        if (scrollView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.scroll_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
        if (emptyText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.empty_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var message = (Message) ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MessageListBinding((CoordinatorLayout) rootView, button, scrollView, emptyText,
                recyclerView, message, progressBar);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false and a non-null parent, the inflater still gives root layout
        // params built from parent, which addView then keeps.
        final var root = inflater.inflate(R.layout.message_list, parent, false);
        // A null parent is allowed only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, never parent, so other children of parent with the same
        // IDs cannot be returned.
        return MessageListBinding.bind(root);
    }
}
