/*
 * Builds typed references to the cart layout from an inflated view. inflate inflates
 * cart_message_list detached, attaches it when asked and then calls bind. bind looks up the nine
 * views in field order and throws a NullPointerException naming the first id it cannot find, so a
 * binding exists only when every view is present. The empty_state view is not kept as such;
 * EmptyState.bind wraps it and in turn requires its primary_action button. The binding only holds
 * references and reads or changes no view state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.views.message.Message;

/**
 * Binds the cart screen (cart_message_list): the cart list with its discount footer, the bottom panel with the total and the checkout button, the empty state, the error page and the loading overlay.
 */
public final class MessageListBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView cartListRecyclerView;

    @NonNull
    public final Message cartListDiscountFooter;

    @NonNull
    public final LinearLayout cartBottomInformationPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    /**
     * This is a nested binding, not a View; its root is emptyState.getRoot().
     */
    @NonNull
    public final EmptyState emptyState;

    @NonNull
    public final ErrorPage cartError;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View cartBlockingTransparentView;

    @NonNull
    public final ProgressBar cartLoadingProgressBar;

    /**
     * Private: only bind creates instances, after every lookup has succeeded.
     */
    private MessageListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cartListRecyclerView, @NonNull Message cartListDiscountFooter, @NonNull LinearLayout cartBottomInformationPanel, @NonNull TextView titleText, @NonNull Button actionButton, @NonNull EmptyState emptyState, @NonNull ErrorPage cartError, @NonNull View cartBlockingTransparentView, @NonNull ProgressBar cartLoadingProgressBar) {
        this.rootView = rootView;
        this.cartListRecyclerView = cartListRecyclerView;
        this.cartListDiscountFooter = cartListDiscountFooter;
        this.cartBottomInformationPanel = cartBottomInformationPanel;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.emptyState = emptyState;
        this.cartError = cartError;
        this.cartBlockingTransparentView = cartBlockingTransparentView;
        this.cartLoadingProgressBar = cartLoadingProgressBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListBinding bind(@NonNull final View rootView) {
        // Each lookup is cast to the field's type, so a view of another type under that id fails
        // with a ClassCastException rather than the NullPointerException below.
        final var cartListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cart_list_recycler_view);
        if (cartListRecyclerView == null) {
            // The message carries the full resource name from getResourceName, so a missing
            // recycler reads "Missing required view with ID: " followed by a name ending in
            // id/cart_list_recycler_view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_list_recycler_view)));
        }
        final var cartListDiscountFooter = (Message) ViewBindings.findChildViewById(rootView, R.id.cart_list_discount_footer);
        if (cartListDiscountFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_list_discount_footer)));
        }
        final var cartBottomInformationPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cart_bottom_information_panel);
        if (cartBottomInformationPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_bottom_information_panel)));
        }
        final var titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
        }
        final var actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
        }
        // Left as a plain View here because EmptyState.bind takes the container and finds its
        // button itself.
        final var emptyStateView = ViewBindings.findChildViewById(rootView, R.id.empty_state);
        if (emptyStateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_state)));
        }
        // Runs before the remaining lookups, so a container without primary_action fails with that
        // id even if cart_error or later views are missing too.
        final var emptyState = EmptyState.bind(emptyStateView);
        final var cartError = (ErrorPage) ViewBindings.findChildViewById(rootView, R.id.cart_error);
        if (cartError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_error)));
        }
        final var cartBlockingTransparentView = (View) ViewBindings.findChildViewById(rootView, R.id.cart_blocking_transparent_view);
        if (cartBlockingTransparentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_blocking_transparent_view)));
        }
        final var cartLoadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.cart_loading_progress_bar);
        if (cartLoadingProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cart_loading_progress_bar)));
        }
        // The root cast fails with a ClassCastException unless the given view is a FrameLayout.
        return new MessageListBinding((FrameLayout) rootView, cartListRecyclerView, cartListDiscountFooter, cartBottomInformationPanel, titleText, actionButton, emptyState, cartError, cartBlockingTransparentView, cartLoadingProgressBar);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns the layout's own root, which bind
        // needs, while the parent still supplies layout params. With attachToParent true the
        // parent must be non-null.
        final var root = inflater.inflate(R.layout.cart_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MessageListBinding.bind(root);
    }

    /**
     * The empty-cart block: its root and the button that leads to the inspiration tab.
     */
    public static final class EmptyState {
        /**
         * The empty_state container itself, as MessageListBinding.bind found it.
         */
        @NonNull
        private final View rootView;

        @NonNull
        public final Button primaryAction;

        /**
         * Private: only EmptyState.bind creates it.
         */
        private EmptyState(@NonNull View rootView, @NonNull Button primaryAction) {
            this.rootView = rootView;
            this.primaryAction = primaryAction;
        }

        /**
         * EmptyState does not implement ViewBinding, so this is an ordinary method, not an
         * override.
         */
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static EmptyState bind(@NonNull final View rootView) {
            // Searches inside the container rather than the whole screen, so the id has to sit
            // under empty_state.
            final var primaryAction = (Button) ViewBindings.findChildViewById(rootView, R.id.primary_action);
            if (primaryAction == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.primary_action)));
            }
            // rootView is kept as given with no cast, so any View type works as the container.
            return new EmptyState(rootView, primaryAction);
        }
    }
}
