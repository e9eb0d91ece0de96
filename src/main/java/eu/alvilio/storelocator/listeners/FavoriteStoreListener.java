/*
 * Callback contract with two methods, one taking a Throwable, one a StoreInfo.
 */
package eu.alvilio.storelocator.listeners;

import eu.alvilio.domain.model.pos.StoreInfo;

public interface FavoriteStoreListener {

    void onFavoriteStoreError(Throwable e);

    void onFavoriteStoreReceived(StoreInfo storeInfo);

}
