/*
 * Offers the favourite store once or as a Flow of nullable values. The store is set by id and
 * loaded by a separate call.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.StoreInfo

import kotlinx.coroutines.flow.Flow

interface FavoriteStoreRepository {
    suspend fun getFavoriteStore(): StoreInfo?
    fun observeFavoriteStore(): Flow<StoreInfo?>
    suspend fun setFavoriteStore(storeId: Long)
    suspend fun loadFavoriteStore()
}
