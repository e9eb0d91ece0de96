/*
 * Records a chosen favorite store on the server for logged-in users and in local preferences. For
 * a logged-in user, the store number goes to the favorite-store API inside an Rx Single. The
 * returned entity is mapped to a store ID, and full store info for that ID is fetched and mapped.
 * The passed-in store is saved locally only after that whole chain succeeds. Failures come back as
 * error Singles, not thrown exceptions.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.FavoriteStoreMapper
import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.model.favorite.FavoriteStoreEntity
import eu.alvilio.data.remote.store.FavoriteStoreAPI
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.model.FavoriteStore
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class DeprecatedFavoriteStoreRepositoryImpl @Inject constructor(
    private val favoriteStoreAPI: FavoriteStoreAPI,
    private val storeInfoPreferencesController: StoreInfoPreferencesController,
    private val prefsUserConfig: UserPreferences,
    private val favoriteStoreMapper: FavoriteStoreMapper,
    private val storeInfoAPI: StoreInfoAPI,
    private val storeInfoMapper: StoreInfoMapper
) : DeprecatedFavoriteStoreRepository {

    /**
     * Set a new favorite store on the server and save it in the preferences afterwards
     */
    override fun setFavoriteStore(store: StoreInfo): Single<StoreInfo> {
        return if (prefsUserConfig.isUserLoggedIn()) {
            // Nothing runs until the Single is subscribed. The Single emits the server-fetched
            // StoreInfo, but preferences receive the store that was passed in.
            setFavoriteStore(sapStoreId = store.sapStoreNumber)
                // Save the store in shared prefs AFTER it was successfully set on the server
                .doOnSuccess { addToPrefs(store = store) }
        } else {
            // Else just save it in the app
            addToPrefs(store)
            // Here preferences are written at call time, before any subscriber exists.
            return Single.just(store)
        }
    }

    private fun setFavoriteStore(sapStoreId: Long): Single<StoreInfo> =
        rxSingle { favoriteStoreAPI.putFavoriteStore(sapStoreId) }
            ?.flatMap { getStoreInfoForFavoriteStore(it) } ?: error()

    private fun addToPrefs(store: StoreInfo) {
        // A store number of -1 clears the saved favorite by storing null instead of the store.
        if (store.sapStoreNumber == -1L) {
            storeInfoPreferencesController.setFavoriteStore(null)
        } else {
            storeInfoPreferencesController.setFavoriteStore(store)
        }
    }

    private fun <T> error(msg: String = "API not ready") = Single.error<T>(Exception(msg))

    private fun getStoreInfoForFavoriteStore(favoriteStoreEntity: FavoriteStoreEntity): Single<StoreInfo> {
        val storeId = mapFavoriteStoreFromEntity(favoriteStoreEntity).storeId

        // A null or negative ID, such as -1, yields an error Single with the default message and
        // skips the network call.
        return if (storeId != null && storeId >= 0) {
            rxSingle { storeInfoAPI.getStoreInfo(storeId) }
                ?.map { infoEntity -> storeInfoMapper.mapFromEntity(infoEntity) } ?: error()
        } else {
            error() // Returns an error Single that can be used to continue the rxJava chain
        }
    }

    private fun mapFavoriteStoreFromEntity(favoriteStoreEntity: FavoriteStoreEntity): FavoriteStore {
        return favoriteStoreMapper.mapFromEntity(favoriteStoreEntity)
    }
}
