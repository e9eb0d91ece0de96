/*
 * Runs the start screen of the store payment flow and shows its outcome as LiveData view state
 * plus a one-shot navigation event. onFindStoreClick marks the Initial state as loading and runs
 * the store lookup use case in viewModelScope. It then replaces the state with StoreFound,
 * NoStoreFound, or an Initial state that carries a retry snackbar. onScanStartCodeClick cancels a
 * search that is still running while the state is Initial, resets that state, and asks the UI to
 * open the code scanner.
 */
package eu.alvilio.app.ui.storepayment.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentStoreUseCase
import eu.alvilio.domain.interactor.storepayment.LocationErrorType
import eu.alvilio.domain.interactor.storepayment.NoStoreFoundByRadiusException
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StorePaymentStartScreenViewModel @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val getStorePaymentStoreUseCase: GetStorePaymentStoreUseCase,
    private val trackingFacade: TrackingFacade,
) : ViewModel() {

    /**
     * Keeps the latest search so onScanStartCodeClick can cancel it; each click overwrites the
     * reference without cancelling an earlier job.
     */
    private var findStoreJob: Job? = null

    fun onFindStoreClick() {
        // Turns loading on and clears any previous snackbar, so a retry hides the old error
        // message.
        _viewState.value = (_viewState.value as? StorePaymentStartScreenViewState.Initial)?.copy(
            isLocationButtonLoading = true,
            snackbar = null
        )

        findStoreJob = viewModelScope.launch {
            when (val result = getStorePaymentStoreUseCase.execute()) {
                is Result.Failure -> {
                    when (val error = result.error) {
                        is DefaultError.Error -> {
                            // The error is tracked before the state switches, reading the location
                            // error type from the failure.
                            trackLocationError(error)
                            _viewState.value = StorePaymentStartScreenViewState.NoStoreFound
                        }
                        is DefaultError.NoInternet -> {
                            // The snackbar's action calls onFindStoreClick again, so a retry
                            // starts a fresh search with the button loading.
                            _viewState.value = (_viewState.value as? StorePaymentStartScreenViewState.Initial)?.copy(
                                isLocationButtonLoading = false,
                                snackbar = SnackBarViewState.createFromDefaultError(
                                    error,
                                    { onFindStoreClick() }
                                )
                            )
                        }
                    }
                }
                is Result.Success -> {
                    val storeInfo = result.value
                    val sapStoreNumber = storeInfo.sapStoreNumber
                    // A missing address or missing part becomes an empty string.
                    val addressExtension = storeInfo.address?.addressExtension.orEmpty()
                    val streetAndNumber = storeInfo.address?.streetAndNumber.orEmpty()
                    // For example, zip "10115" and city "Berlin" give "10115 Berlin".
                    val zipAndCity = storeInfo.address?.zip + " " + storeInfo.address?.city
                    // Arguments map by position: sapStoreNumber to storeId, addressExtension to
                    // name, streetAndNumber to address and zipAndCity to city.
                    _viewState.value = StorePaymentStartScreenViewState.StoreFound(
                        sapStoreNumber,
                        addressExtension,
                        streetAndNumber,
                        zipAndCity
                    )
                }
            }
        }
    }

    /**
     * We navigate to the code scanner in both cases, either when we have a valid store or when a barcode scan must
     * be done.
     */
    fun onScanStartCodeClick() {
        // Only an Initial screen cancels the pending search and drops the loading flag and
        // snackbar; NoStoreFound and StoreFound stay as they are.
        if (_viewState.value is StorePaymentStartScreenViewState.Initial) {
            findStoreJob?.cancel()
            _viewState.value = createInitialViewState()
        }

        // Fires in every state, so scanning is reachable whether or not a store was found.
        _navigateStartCodeScannerEvent.fire()
    }

    /**
     * Reads the feature flag each time a fresh Initial state is built, so the location button's
     * visibility follows the current config.
     */
    private fun createInitialViewState() = StorePaymentStartScreenViewState.Initial(
        isLocationButtonVisible = featureConfig.isFeatureEnabled(Feature.STORE_PAYMENT_LOCATION),
        isLocationButtonLoading = false,
        snackbar = null
    )

    private fun trackLocationError(defaultError: DefaultError) {
        // Only a DefaultError.Error whose exception is a NoStoreFoundByRadiusException yields a
        // type; anything else gives null and is not tracked.
        val locationErrorType: LocationErrorType? =
            ((defaultError as? DefaultError.Error)?.errorException as? NoStoreFoundByRadiusException)
                ?.locationErrorType
        when (locationErrorType) {
            is LocationErrorType.MultipleStores -> {
                trackingFacade.trackCustomEvent(
                    CustomEvent.StorePaymentEvent.StorePaymentCouldNotDetermineFromMultipleStores(
                        locationErrorType.stores
                    )
                )
            }
            is LocationErrorType.NoCloseStoresFound -> {
                trackingFacade.trackCustomEvent(
                    CustomEvent.StorePaymentEvent.StorePaymentNoCloseStoresFound(
                        locationErrorType.stores
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Seeded at construction with an Initial state, so featureConfig is queried as the view model
     * is created.
     */
    private val _viewState = MutableLiveData<StorePaymentStartScreenViewState>(createInitialViewState())
    val viewState: LiveData<StorePaymentStartScreenViewState> = _viewState
    private val _navigateStartCodeScannerEvent = MutableSimpleLiveEvent()
    /**
     * Read-only wrapper, so only this view model can fire the navigation event.
     */
    val navigateStartCodeScannerEvent = SimpleLiveEvent(_navigateStartCodeScannerEvent)

    sealed interface StorePaymentStartScreenViewState {
        data class Initial(
            val isLocationButtonVisible: Boolean,
            val isLocationButtonLoading: Boolean,
            val snackbar: SnackBarViewState?
        ) : StorePaymentStartScreenViewState

        // Shown after any generic lookup error, whatever its location error type.
        object NoStoreFound : StorePaymentStartScreenViewState

        data class StoreFound(val storeId: Long, val name: String, val address: String, val city: String) : StorePaymentStartScreenViewState
    }
}
