package eu.alvilio.data.repository

import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.remote.store.FavoriteStoreAPI
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FavoriteStoreRepositoryImpl @Inject constructor(
    private val favoriteStoreAPI: FavoriteStoreAPI,
    private val storeInfoAPI: StoreInfoAPI,
    private val storeInfoMapper: StoreInfoMapper,
    private val userPreferences: UserPreferences
): FavoriteStoreRepository {

    // Will reset when the app restarts
    private val favoriteStoreFlow = MutableStateFlow<StoreInfo?>(null)

    /**
     * The flow is updated only after the fetch and mapping succeed; exceptions reach the caller
     * and leave it unchanged.
     */
    private suspend fun updateFavoriteStore(favoriteStoreId: Long) {
        val result = storeInfoAPI.getStoreInfo(favoriteStoreId)
        val storeInfo = storeInfoMapper.mapFromEntity(result)
        favoriteStoreFlow.emit(storeInfo)
    }

    /**
     * Null means both "not loaded yet" and "no favorite", so users with no favorite trigger a
     * reload on every call.
     */
    override suspend fun getFavoriteStore(): StoreInfo? {
        if (favoriteStoreFlow.value == null) {
            loadFavoriteStore()
        }

        return favoriteStoreFlow.value
    }

    /**
     * If the backend returns no favorite ID, the flow keeps its previous value rather than being
     * cleared.
     */
    override suspend fun loadFavoriteStore() {
        // No store exists if the user hasn't logged in
        if (!userPreferences.isUserLoggedIn()) {
            // This clears a store loaded earlier, for example after the user logs out.
            favoriteStoreFlow.emit(null)
            return
        }

        // Get the favorite store ID from the backend
        val favoriteStoreEntity = favoriteStoreAPI.getFavoriteStore()
        // Check for null store
        val id = favoriteStoreEntity.favoritenFilialId ?: return

        // Use it to fetch more info
        updateFavoriteStore(favoriteStoreId = id)
    }

    override fun observeFavoriteStore(): Flow<StoreInfo?> = favoriteStoreFlow

    override suspend fun setFavoriteStore(storeId: Long) {
        // Set the new store
        val newStore = favoriteStoreAPI.putFavoriteStore(storeId)
        // Check for null store
        val id = newStore.favoritenFilialId ?: return
        // Use it to fetch more info
        updateFavoriteStore(favoriteStoreId = id)
    }
}
