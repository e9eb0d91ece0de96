/*
 * Declares storage for three store choices: the active store, the favorite store and the last
 * store used for pickup. Full StoreInfo objects are delivered through callbacks, ids and flags are
 * returned directly, and every setter accepts null.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.model.pos.StoreInfo

interface StoreInfoPreferencesController {
    fun getActiveStore(onSuccess: (StoreInfo?) -> Unit)
    fun getActiveStoreId(): Long?
    fun getActiveStoreId(currentTimeVal: Long = System.currentTimeMillis()): Long?
    fun getFavoriteStore(onSuccess: (StoreInfo?) -> Unit)
    fun getFavoriteStoreId(): Long?
    fun getLastStoreForPickup(onSuccess: (StoreInfo?) -> Unit)
    fun getLastStoreIdForPickup(): Long?
    fun hasActiveStore(): Boolean
    fun hasFavoriteStore(): Boolean
    fun isActiveStoreIsDifferent(): Boolean
    fun setActiveStore(storeInfo: StoreInfo?)
    fun setFavoriteStore(storeInfo: StoreInfo?)
    fun setLastStoreForPickup(storeInfo: StoreInfo?)
}
