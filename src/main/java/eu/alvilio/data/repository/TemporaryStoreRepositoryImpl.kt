/*
 * Holds one store, looked up by id, in memory for a limited time. setTemporaryStore fetches and
 * maps the store, records when it was set and publishes it through a state flow. Readers use
 * observeTemporaryStore, which returns null and clears the state once the stored value is more
 * than four hours old.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.util.TimeProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TemporaryStoreRepositoryImpl @Inject constructor(
    private val storeInfoAPI: StoreInfoAPI,
    private val storeInfoMapper: StoreInfoMapper,
    private val timeProvider: TimeProvider
) : TemporaryStoreRepository {

    /**
     * Null whenever no store is held. It is set with each emission so the age check applies to the
     * published value.
     */
    private var temporaryStoreTimestampInMillis: Long? = null
    private val temporaryStoreFlow = MutableStateFlow<StoreInfo?>(null)

    override suspend fun setTemporaryStore(storeId: Long) {
        val storeInfo = storeInfoMapper.mapFromEntity(storeInfoAPI.getStoreInfo(storeId))
        temporaryStoreTimestampInMillis = timeProvider.currentTimeMillis()
        temporaryStoreFlow.emit(storeInfo)
    }

    override suspend fun clearTemporaryStore(): Unit {
        temporaryStoreTimestampInMillis = null
        temporaryStoreFlow.emit(null)
    }

    override suspend fun getTemporaryStore(): StoreInfo? = observeTemporaryStore().first()

    override fun observeTemporaryStore(): Flow<StoreInfo?> {
        return temporaryStoreFlow.map {
            // Age is checked only when a value passes through map, so a collector gets no update
            // at the moment the timeout expires. With no timestamp, the value never times out.
            val hasTimedOut = temporaryStoreTimestampInMillis?.let { timestamp ->
                timeProvider.currentTimeMillis() - timestamp > getTimeoutInMillis()
            } ?: false
            if (hasTimedOut) {
                clearTemporaryStore()
                return@map null
            }
            it
        }
    }

    private fun getTimeoutInMillis(): Long {
        return TEMPORARY_STORE_TIMEOUT_IN_MS
    }

    companion object {
        /**
         * Four hours: 1000 × 60 × 60 × 4 = 14,400,000 ms.
         */
        private const val TEMPORARY_STORE_TIMEOUT_IN_MS = 1000L * 60 * 60 * 4

        var DEBUG_STORE_TIMEOUT_IN_SEC: Long? = null
    }
}
