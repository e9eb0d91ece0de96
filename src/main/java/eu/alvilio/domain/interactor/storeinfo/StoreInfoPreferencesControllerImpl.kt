/*
 * Works out which store is the favorite, which is active and which was last used for pickup,
 * keeping the ids in StoreInfoPreferences and the loaded StoreInfo objects in memory. Each
 * callback getter reuses the in-memory object when its sapStoreNumber equals the stored id;
 * otherwise it loads the store through loadStoreInfo and writes the returned number back. The
 * active store is a temporary id that beats the favorite while its access timestamp is under an
 * hour old, or whenever no favorite exists. getActiveStore and setActiveStore move that timestamp
 * forward, and setFavoriteStore clears it.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoPreferences
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

class StoreInfoPreferencesControllerImpl(
    private val storeInfoPreferences: StoreInfoPreferences,
    private val getStoreInfoUseCase: GetStoreInfoUseCase,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val currentTime: () -> Long = { System.currentTimeMillis() },
) : StoreInfoPreferencesController {
    // In-memory copies, used only while their sapStoreNumber matches the matching stored id; an
    // out-of-date copy is skipped and replaced by the next load.
    private var favoriteStoreInfo: StoreInfo? = null
    private var activeStoreInfo: StoreInfo? = null

    private var lastStoreInfoForPickup: StoreInfo? = null

    override fun getActiveStoreId(currentTime: Long): Long? =
        storeInfoPreferences.favoriteStoreId.let { favoriteStoreId ->
            storeInfoPreferences.tempStoreId.let { tempStoreId ->
                when {
                    // With no favorite there is nothing to fall back to, so the temporary id wins
                    // even after it has expired.
                    tempStoreId != null && favoriteStoreId == null -> tempStoreId
                    // Example: with timestamp 1,000,000 and time 4,000,000, the gap is 3,000,000
                    // ms, which is not over an hour, so the temporary id stays active. At
                    // 4,700,000 it has expired and the favorite is returned.
                    tempStoreId != null && !isExpired(currentTime) -> tempStoreId
                    else -> favoriteStoreId
                }
            }
        }

    override fun getActiveStoreId(): Long? = getActiveStoreId(System.currentTimeMillis())

    override fun getFavoriteStoreId(): Long? = storeInfoPreferences.favoriteStoreId

    override fun getLastStoreIdForPickup(): Long? = storeInfoPreferences.lastStoreIdForPickup

    override fun hasFavoriteStore(): Boolean = getFavoriteStoreId() != null

    override fun hasActiveStore(): Boolean = getActiveStoreId() != null

    override fun getFavoriteStore(onSuccess: (StoreInfo?) -> Unit) {
        val favoriteStoreId = getFavoriteStoreId()
        if (favoriteStoreId == null) {
            onSuccess(null)
        } else {
            val favoriteStore = favoriteStoreInfo?.takeIf {
                it.sapStoreNumber == favoriteStoreId
            }

            if (favoriteStore != null) {
                onSuccess(favoriteStore)
            } else {
                loadStoreInfo(favoriteStoreId) { storeInfo ->
                    storeInfoPreferences.favoriteStoreId = storeInfo?.sapStoreNumber ?: favoriteStoreId
                    favoriteStoreInfo = storeInfo
                    onSuccess(storeInfo)
                }
            }
        }
    }

    override fun getLastStoreForPickup(onSuccess: (StoreInfo?) -> Unit) {
        val lastStoreForPickupId = getLastStoreIdForPickup()
        if (lastStoreForPickupId == null) {
            onSuccess(null)
        } else {
            val lastStoreForPickup = lastStoreInfoForPickup?.takeIf {
                it.sapStoreNumber == lastStoreForPickupId
            }

            if (lastStoreForPickup != null) {
                onSuccess(lastStoreForPickup)
            } else {
                loadStoreInfo(lastStoreForPickupId) { storeInfo ->
                    storeInfoPreferences.lastStoreIdForPickup = storeInfo?.sapStoreNumber ?: lastStoreForPickupId
                    lastStoreInfoForPickup = storeInfo
                    onSuccess(storeInfo)
                }
            }
        }
    }

    override fun getActiveStore(onSuccess: (StoreInfo?) -> Unit) {
        // One clock reading serves both the choice of id and the timestamp refresh, so the two
        // stay consistent.
        val currentTime = this.currentTime()
        val activeStoreId = getActiveStoreId(currentTime)

        if (activeStoreId == null) {
            onSuccess(null)
        } else {
            // The timestamp is refreshed only for a non-favorite id, so the one-hour window slides
            // forward from the last access of the temporary store.
            if (activeStoreId != getFavoriteStoreId()) {
                updateTemporaryStoreAccessTimestamp(currentTime)
            }

            val activeStore = activeStoreInfo?.takeIf {
                it.sapStoreNumber == activeStoreId
            }

            if (activeStore != null) {
                onSuccess(activeStore)
            } else {
                loadStoreInfo(activeStoreId) { storeInfo ->
                    if (activeStoreId == getFavoriteStoreId()) {
                        favoriteStoreInfo = storeInfo
                        storeInfoPreferences.favoriteStoreId = storeInfo?.sapStoreNumber ?: activeStoreId
                    }

                    activeStoreInfo = storeInfo
                    // This persists the loaded id as the temporary id even when it is the
                    // favorite. A failed load keeps the id it looked up.
                    storeInfoPreferences.tempStoreId = storeInfo?.sapStoreNumber ?: activeStoreId
                    onSuccess(storeInfo)
                }
            }
        }
    }

    override fun setFavoriteStore(storeInfo: StoreInfo?) {
        favoriteStoreInfo = storeInfo
        storeInfoPreferences.apply {
            favoriteStoreId = storeInfo?.sapStoreNumber
            // With the timestamp cleared, isExpired is true, so a non-null favorite takes over
            // from any temporary id.
            tempStoreTimeStamp = null
        }
    }

    override fun setLastStoreForPickup(storeInfo: StoreInfo?) {
        lastStoreInfoForPickup = storeInfo
        storeInfoPreferences.lastStoreIdForPickup = storeInfo?.sapStoreNumber
    }

    override fun setActiveStore(storeInfo: StoreInfo?) {
        activeStoreInfo = storeInfo
        storeInfoPreferences.tempStoreId = storeInfo?.sapStoreNumber
        updateTemporaryStoreAccessTimestamp(currentTime())
    }

    override fun isActiveStoreIsDifferent(): Boolean {
        // This is true only when an unexpired temporary id differs from an existing favorite.
        return hasActiveStore() && hasFavoriteStore() && getActiveStoreId() != getFavoriteStoreId()
    }

    private fun getDurationSinceLastTemporaryStoreAccess(currentTime: Long): Long =
        currentTime - (storeInfoPreferences.tempStoreTimeStamp ?: 0)

    // The temporary store expires one hour after it was last accessed
    private fun isExpired(currentTime: Long): Boolean {
        val isExpired =
            getDurationSinceLastTemporaryStoreAccess(currentTime) > ONE_HOUR_IN_MILLISECONDS
        return isExpired
    }

    private fun loadStoreInfo(
        storeId: Long?,
        onSuccess: (StoreInfo?) -> Unit,
    ) {
        if (storeId == null) {
            onSuccess(null)
        } else {
            // Errors are logged and reported as onSuccess(null), so callers cannot tell a failed
            // load from a missing store and keep their stored id.
            getStoreInfoUseCase.execute(
                params = storeId,
                onSuccess = onSuccess,
                onError = { exception ->
                    crashlyticsRepository.logException(exception)
                    onSuccess(null)
                },
            )
        }
    }

    private fun updateTemporaryStoreAccessTimestamp(currentTime: Long) {
        storeInfoPreferences.tempStoreTimeStamp = currentTime
    }

    companion object {
        /**
         * This is 3,600,000 ms as an Int, widened when compared with the Long duration.
         */
        private const val ONE_HOUR_IN_MILLISECONDS = 60 * 60 * 1000
    }
}
