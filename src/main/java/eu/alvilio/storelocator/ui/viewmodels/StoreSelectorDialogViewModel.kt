/*
 * Loads the stores saved as favorite, active and last pickup store and publishes them together as
 * one SpecialStoreInfo through LiveData. loadStoreInfos reads the saved ids, builds one
 * single-store observable per id with GetStoreInfoUseCase and hands the list to
 * GetStoreInfosUseCase. That use case's listener sorts each returned store into its slot by store
 * number. Values are set with postValue, so the listener may run on any thread.
 */
package eu.alvilio.storelocator.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfosUseCase
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.model.pos.SpecialStoreInfo
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState

import javax.inject.Inject

class StoreSelectorDialogViewModel @Inject constructor(
    private val storeInfoUseCase: GetStoreInfoUseCase,
    private val getStoreInfosUseCase: GetStoreInfosUseCase,
    private val storeInfoPreferencesController: StoreInfoPreferencesController
) : ViewModel() {

    /**
     * Collects only the ids that are set, keyed by the companion constants, so an unset preference
     * adds no entry. Two roles may share one id, which gives two entries with the same value.
     */
    private fun getSpecialStoreIds(): HashMap<String, Long> {
        val storeIds = HashMap<String, Long>()
        storeInfoPreferencesController.getFavoriteStoreId()?.let { storeIds[FAVORITE_STORE_KEY] = it.toLong() }
        storeInfoPreferencesController.getActiveStoreId()?.let { storeIds[ACTIVE_STORE_KEY] = it.toLong() }
        storeInfoPreferencesController.getLastStoreIdForPickup()?.let { storeIds[LAST_PICKUP_STORE_KEY] = it.toLong() }
        return storeIds
    }

    private val stores = MutableLiveData<ViewState<SpecialStoreInfo>>()

    val storeInfos: LiveData<ViewState<SpecialStoreInfo>>
        get() = stores

    fun loadStoreInfos() {
        val storeIds = getSpecialStoreIds()

        if (storeIds.isNotEmpty()) {

            // One observable per map entry, so a shared id is requested once for each role.
            val getSapStoreInfoObservables = storeIds.values.map {
                storeInfoUseCase.buildUseCaseObservable(it)
            }
            getStoreInfosUseCase.execute(getSapStoreInfoObservables,
                object : InteractionListener<List<StoreInfo?>> {
                    override fun onSuccess(result: List<StoreInfo?>) {
                        val specialStoreInfo = SpecialStoreInfo()

                        if (result.isNotEmpty()) {
                            // The when checks the favorite id, then active, then last pickup, and
                            // takes the first match, so a store that is both favorite and active
                            // fills only favoriteStore. A null entry has a null store number,
                            // which can equal the lookup of an absent key, but storeInfo?.let then
                            // skips it.
                            result.forEach { storeInfo ->
                                when (storeInfo?.sapStoreNumber) {
                                    storeIds[FAVORITE_STORE_KEY] -> {
                                        storeInfo?.let { specialStoreInfo.favoriteStore = it }
                                    }
                                    storeIds[ACTIVE_STORE_KEY] -> {
                                        storeInfo?.let { specialStoreInfo.activeStore = it }
                                    }
                                    storeIds[LAST_PICKUP_STORE_KEY] -> {
                                        storeInfo?.let { specialStoreInfo.lastPickupStore = it }
                                    }
                                }
                            }

                            // A value is posted here only for a non-empty result list.
                            stores.postValue(Success(specialStoreInfo))
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        stores.postValue(Failure(error))
                    }
                })
        } else {
            // With no saved ids, neither use case is called and an empty SpecialStoreInfo is
            // posted at once.
            stores.postValue(Success(SpecialStoreInfo()))
        }
    }

    companion object {
        const val ACTIVE_STORE_KEY = "active"
        const val FAVORITE_STORE_KEY = "favorite"
        const val LAST_PICKUP_STORE_KEY = "lastPickup"
    }
}
