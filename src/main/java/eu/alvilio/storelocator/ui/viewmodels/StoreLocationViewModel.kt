/*
 * Loads the stores near the user and publishes the state as LiveData. Loading is set at once, then
 * Success with the list or Failure with the error. The permission flag is passed straight to the
 * use case.
 */
package eu.alvilio.storelocator.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storeinfo.GetStoresByLocationUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import javax.inject.Inject

class StoreLocationViewModel @Inject constructor(private val getStoresByLocationUseCase: GetStoresByLocationUseCase) : ViewModel() {
    private val storeListData: MutableLiveData<Any> = MutableLiveData()

    /**
     * The value is typed Any, so observers must check for the Loading, Success or Failure wrapper.
     */
    val getNearbyStores: LiveData<Any>
        get() = storeListData

    fun loadNearbyStores(hasFineGrainLocationPermission: Boolean) {
        // Loading is set with value, which must run on the main thread. The callbacks use
        // postValue, which works from any thread.
        storeListData.value = Loading<Any>()
        getStoresByLocationUseCase.execute(hasFineGrainLocationPermission, object : InteractionListener<List<StoreInfo>> {
            override fun onSuccess(result: List<StoreInfo>) {
                storeListData.postValue(Success(result))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                storeListData.postValue(Failure<Any>(error))
            }
        })
    }
}
