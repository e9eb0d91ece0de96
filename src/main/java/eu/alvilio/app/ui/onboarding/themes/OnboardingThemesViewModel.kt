/*
 * Drives an onboarding screen where the customer picks interest themes shown as chips and then
 * saves them. On creation it mirrors the chip holder's state into its own view state, sets up the
 * holder with the saved-state handle under a fixed prefix, and starts loading themes. Loaded
 * themes are handed to the holder as chips, and chip clicks go straight to it. Sending saves the
 * holder's selected ids and fires a one-shot navigation event on success. Failures surface as a
 * snackbar, and a load failure offers a retry that reloads.
 */
package eu.alvilio.app.ui.onboarding.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsThemesUseCase
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsThemesUseCase
import eu.alvilio.domain.model.customerinterests.CustomerInterestsTheme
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

class OnboardingThemesViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getAllCustomerInterestsThemesUseCase: GetAllCustomerInterestsThemesUseCase,
    private val saveCustomerInterestsThemesUseCase: SaveCustomerInterestsThemesUseCase,
    private val chipFlowStateHolder: ChipFlowStateHolder,
) : ViewModel() {

    /**
     * Seeded with a default state so `value` is non-null when chip updates copy into it.
     */
    private val _viewState = MediatorLiveData<OnboardingThemesViewState>(
        OnboardingThemesViewState()
    )
    val viewState: LiveData<OnboardingThemesViewState> = _viewState

    private val _navigateToNextScreenEvent = MutableSimpleLiveEvent()
    val navigateToNextScreenEvent: SimpleLiveEvent =
        SimpleLiveEvent(_navigateToNextScreenEvent)

    init {
        // Each emission from the holder replaces only the chip part, keeping the loading, sending
        // and snackbar fields as they are.
        _viewState.addSource(chipFlowStateHolder.viewState) { chipFlowViewState ->
            _viewState.value = _viewState.value?.copy(chipFlowViewState = chipFlowViewState)
        }
        chipFlowStateHolder.init(savedStateHandle, SAVED_STATE_PREFIX)

        loadThemes()
    }

    /**
     * Every theme becomes an unselected chip labelled with its name and keyed by its id, so the
     * holder's selected ids are theme ids that can be saved directly.
     */
    private fun mapToChipViewStates(themes: List<CustomerInterestsTheme>): List<VISChipViewState> {
        return themes.map { theme ->
            VISChipViewState(
                chipState = VISChipState.DEFAULT,
                label = StringValue(theme.name),
                id = theme.id,
            )
        }
    }

    /**
     * Clears any old snackbar and disables the button while loading. On success the chips are
     * replaced and the button is enabled. On failure the button stays disabled and the snackbar's
     * action calls this method again.
     */
    fun loadThemes() {
        _viewState.update {
            it.copy(isLoading = true, isButtonEnabled = false, snackBarViewState = null)
        }

        viewModelScope.launch {
            when (val result = getAllCustomerInterestsThemesUseCase.execute()) {
                is Result.Success -> {
                    val chipViewStates = mapToChipViewStates(result.value)
                    chipFlowStateHolder.setChips(chipViewStates)
                    _viewState.update { state ->
                        state.copy(isLoading = false, isButtonEnabled = true)
                    }
                }
                is Result.Failure -> {
                    val snackBarViewState = SnackBarViewState.createFromDefaultError(
                        defaultError = result.error,
                        notificationCallback = { loadThemes() },
                        dismissedCallback = { _viewState.update { it.copy(snackBarViewState = null) } },
                    )
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            isButtonEnabled = false,
                            snackBarViewState = snackBarViewState,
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
        _viewState.update { it.copy(isSending = true, snackBarViewState = null) }

        // The selection is read before the coroutine starts, so chip clicks made while the save is
        // running don't change what is sent; the button flag is left untouched here.
        val selectedIds = chipFlowStateHolder.selectedIds

        viewModelScope.launch {
            when (val result = saveCustomerInterestsThemesUseCase.execute(selectedIds)) {
                is Result.Success -> {
                    _viewState.update { it.copy(isSending = false) }
                    // Navigation happens only after a successful save; a failed save leaves the
                    // user on this screen with a snackbar that can only be dismissed, with no
                    // retry action.
                    _navigateToNextScreenEvent.fire()
                }
                is Result.Failure -> {
                    val snackBarViewState = SnackBarViewState.createFromDefaultError(
                        defaultError = result.error,
                        dismissedCallback = { _viewState.update { it.copy(snackBarViewState = null) } },
                    )
                    _viewState.update {
                        it.copy(isSending = false, snackBarViewState = snackBarViewState)
                    }
                }
            }
        }
    }

    /**
     * Dagger generates this factory, which takes the SavedStateHandle at creation time while the
     * other constructor dependencies are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<OnboardingThemesViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): OnboardingThemesViewModel
    }

    companion object {
        /**
         * Passed to the chip holder together with the saved-state handle to identify this screen's
         * chip state.
         */
        private const val SAVED_STATE_PREFIX = "OnboardingThemeChips"
    }
}
