/*
 * Sets a favourite store and emits the resulting StoreInfo in a Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.StoreInfo

import io.reactivex.Single

interface DeprecatedFavoriteStoreRepository {
    fun setFavoriteStore(store: StoreInfo): Single<StoreInfo>
}
