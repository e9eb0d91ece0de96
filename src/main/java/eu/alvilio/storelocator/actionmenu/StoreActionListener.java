/*
 * Groups the two callbacks used when setting a favorite store: one starts the request with a store
 * and a result listener, and the other reports success with the store number, or failure.
 */
package eu.alvilio.storelocator.actionmenu;

import eu.alvilio.domain.model.pos.StoreInfo;

/**
 * Listener Interfaces of StoreActionMenu usage
 */
public class StoreActionListener {

    public interface SetFavoriteStoreListener {

        void onFavoriteStoreSuccessful(long storeNumber);

        void onFavoriteStoreFailed();
    }

    public interface TriggeredSetFavoriteStoreListener {

        void onTriggered(StoreInfo store, StoreActionListener.SetFavoriteStoreListener setFavStoreListener);
    }
}
