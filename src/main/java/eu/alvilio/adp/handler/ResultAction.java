package eu.alvilio.adp.handler;

import java.io.Serializable;

public interface ResultAction {

    enum Action {
        LOGIN_FOR_REVIEW_COMPOSITION,
        COMPOSE_REVIEW,
        OPEN_FORMAT_SELECTION,
        OPEN_STORE_SELECTION_FOR_AVAILABILITY,
        OPEN_STORE_SELECTION_FOR_PICKUP,
        FORMAT_SELECTION_SHOPPING_CART_CHANGED,
        FORMAT_SELECTION_WISHLIST_CHANGED,
        REQUEST_STORE_INFO,
        CONFIRM_FAVORITE_STORE,
        ARTICLE_ACTION,
        ALTERNATIVE_BILLING_INFORMATION
    }

    /**
     * Because Listener extends Serializable, an implementation's non-transient fields must also be
     * serializable or serializing it fails.
     */
    interface Listener extends Serializable {

        void onActionStart(Action action, Object data);

        void onActionSuccess(Action action, Object data);

        /**
         * Like start and success, failures pass the action's data (for example the picked store)
         * or null.
         */
        void onActionFail(Action action, Object data);

    }

}
