package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.StoreInfo
import kotlinx.coroutines.flow.Flow

/**
 * setTemporaryStore stamps the current time. Setting the same id again therefore refreshes its
 * timestamp.
 */
interface TemporaryStoreRepository {
    /**
     * Returns a flow of the temporary Store
     */
    fun observeTemporaryStore(): Flow<StoreInfo?>

    /**
     * Returns the currently set temporary Store
     */
    suspend fun getTemporaryStore(): StoreInfo?

    /**
     * [storeId] will be set as the temporary store id together with the current time as its timestamp
     */
    suspend fun setTemporaryStore(storeId: Long)

    /**
     * The temporary store id and its timestamp will be set to null
     */
    suspend fun clearTemporaryStore()
}
