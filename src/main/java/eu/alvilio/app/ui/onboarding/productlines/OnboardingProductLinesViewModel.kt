/*
 * Drives an onboarding screen where the user picks product lines shown as chips and then saves the
 * choice. On creation it forwards each chip holder emission into its own view state, initialises
 * the chip holder with the saved state handle and a key prefix, and starts loading product lines.
 * A successful load fills the chip holder and enables the button; a failed load shows a snackbar
 * whose action retries. Sending passes the selected ids to the save use case and fires a one-shot
 * navigation event on success, or shows a dismissable snackbar on failure. All screen state is one
 * immutable view state, replaced through copies.
 */
package eu.alvilio.app.ui.onboarding.productlines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsProductLinesUseCase
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsProductLinesUseCase
import eu.alvilio.domain.model.customerinterests.CustomerInterestsProductLine
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.chipflow.ChipFlowStateHolder
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.launch

class OnboardingProductLinesViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getAllCustomerInterestsProductLinesUseCase: GetAllCustomerInterestsProductLinesUseCase,
    private val saveCustomerInterestsProductLinesUseCase: SaveCustomerInterestsProductLinesUseCase,
    private val chipFlowStateHolder: ChipFlowStateHolder
) : ViewModel() {

    /**
     * Starts with a default state, so the copy calls in this class have a value to work from.
     */
    private val _viewState =
        MediatorLiveData(OnboardingProductLinesViewState())
    val viewState: LiveData<OnboardingProductLinesViewState> = _viewState

    private val _navigateToNextScreenEvent = MutableSimpleLiveEvent()
    val navigateToNextScreenEvent: SimpleLiveEvent = SimpleLiveEvent(_navigateToNextScreenEvent)

    init {
        // Only chipFlowViewState is replaced, so the loading, sending, button and snackbar fields
        // keep their values when chips change.
        _viewState.addSource(chipFlowStateHolder.viewState) { chipFlowViewState ->
            _viewState.value = _viewState.value?.copy(chipFlowViewState = chipFlowViewState)
        }
        chipFlowStateHolder.init(savedStateHandle, SAVED_STATE_PREFIX)
        // Loading starts as soon as the ViewModel is created; the public loadProductLines also
        // serves as the snackbar retry.
        loadProductLines()
    }

    companion object {
        private const val SAVED_STATE_PREFIX = "OnboardingProductLineChips"
    }

    /**
     * Every chip starts in DEFAULT state, takes the product line name as its label and the product
     * line id as its chip id.
     */
    private fun mapToChipViewStates(
        productLines: List<CustomerInterestsProductLine>
    ): List<VISChipViewState> =
        productLines.map { productLine ->
            VISChipViewState(
                chipState = VISChipState.DEFAULT,
                label = StringValue(productLine.name),
                id = productLine.id
            )
        }

    fun loadProductLines() {
        // Clears any earlier snackbar and disables the button, so a retry starts from a clean
        // state and nothing can be sent before chips exist.
        _viewState.update { oldViewState ->
            oldViewState.copy(isLoading = true, isButtonEnabled = false, snackBarViewState = null)
        }
        viewModelScope.launch {
            when (val result = getAllCustomerInterestsProductLinesUseCase.execute()) {
                is Result.Success -> {
                    val chips = mapToChipViewStates(result.value)
                    chipFlowStateHolder.setChips(chips)
                    _viewState.update { oldViewState ->
                        oldViewState.copy(isLoading = false, isButtonEnabled = true)
                    }
                }

                is Result.Failure -> {
                    // The notification callback reruns loadProductLines, which gives this snackbar
                    // a retry action; dismissing it only clears the snackbar.
                    val snackBarViewState = SnackBarViewState.createFromDefaultError(
                        defaultError = result.error,
                        notificationCallback = {
                            loadProductLines()
                        },
                        dismissedCallback = {
                            _viewState.update { oldViewState ->
                                oldViewState.copy(
                                    snackBarViewState = null
                                )
                            }
                        },
                    )
                    // The button stays disabled after a failed load and is enabled again only by a
                    // later successful load.
                    _viewState.update { oldViewState ->
                        oldViewState.copy(
                            isLoading = false,
                            isButtonEnabled = false,
                            snackBarViewState = snackBarViewState
                        )
                    }
                }
            }
        }
    }

    fun onItemClick(chipViewState: VISChipViewState) {
        chipFlowStateHolder.onItemClicked(chipViewState)
    }

    fun sendData() {
        _viewState.update { oldViewState ->
            oldViewState.copy(
                isSending = true,
                snackBarViewState = null
            )
        }
        // The selection is read before the coroutine starts, so chip clicks after this point do
        // not change what is saved.
        val selectedProductLines = chipFlowStateHolder.selectedIds
        viewModelScope.launch {
            when (val result =
                saveCustomerInterestsProductLinesUseCase.execute(selectedProductLines)) {
                is Result.Success -> {
                    _viewState.update { oldViewState -> oldViewState.copy(isSending = false) }
                    // The navigation event fires only after a successful save.
                    _navigateToNextScreenEvent.fire()
                }

                is Result.Failure -> {
                    // Unlike the load failure, this snackbar has no retry callback, so the user
                    // retries by sending again.
                    val snackBarViewState = SnackBarViewState.createFromDefaultError(
                        defaultError = result.error,
                        dismissedCallback = {
                            _viewState.update { oldViewState ->
                                oldViewState.copy(
                                    snackBarViewState = null
                                )
                            }
                        },
                    )
                    _viewState.update { oldViewState ->
                        oldViewState.copy(
                            isSending = false,
                            snackBarViewState = snackBarViewState
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets dependency injection build this ViewModel with a SavedStateHandle supplied at creation
     * time, while the use cases and chip holder are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<OnboardingProductLinesViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): OnboardingProductLinesViewModel
    }

}
