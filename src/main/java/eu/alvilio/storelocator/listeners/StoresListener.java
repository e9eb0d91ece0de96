/*
 * Callback contract with two methods: one takes a StoreInfo, the other nothing.
 */
package eu.alvilio.storelocator.listeners;

import eu.alvilio.domain.model.pos.StoreInfo;

public interface StoresListener {
    void onStoreClicked(StoreInfo storeInfo);

    void onShowStoresMap();
}
