/*
 * Holds the on/off choice for two kinds of tracking on a data privacy screen, seeded from the
 * preferences repository when the view model is built. The screen flips each flag through
 * updateState, then either accepts all, which forces both flags true, or confirms the current
 * selection. Both paths send a tracking event first, then store the flags through the use case in
 * a coroutine and fire a one-shot close event after that. Observers watch trackingViewState and
 * closeNavigationEvent.
 */
package eu.alvilio.app.ui.dataprivacy.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DataPrivacyViewModel @Inject constructor(
    dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val trackingFacade: TrackingFacade,
    private val setDataPrivacyFlagsUseCase: SetDataPrivacyFlagsUseCase
) : ViewModel() {

    /**
     * Given a value in init, so the state holds a value from construction on and the later null
     * fallbacks only apply if that changes.
     */
    private val _trackingViewState = MutableLiveData<DataPrivacyViewState>()
    private val _closeNavigationEvent = MutableSimpleLiveEvent()

    val closeNavigationEvent = SimpleLiveEvent(_closeNavigationEvent)
    val trackingViewState: LiveData<DataPrivacyViewState> = _trackingViewState

    init {
        _trackingViewState.value = DataPrivacyViewState(
            bugTrackingEnabled = dataPrivacyPreferences.isBugTrackingEnabled,
            personalTrackingEnabled = dataPrivacyPreferences.isPersonalTrackingEnabled,
        )
    }

    private fun fireCloseDataPrivacy() {
        _closeNavigationEvent.fire()
    }

    private fun handleConfirmation() {
        viewModelScope.launch {
            // Flags are read from the state when the coroutine runs, so after acceptAllDataPrivacy
            // they come out as true and true.
            val bugTrackingEnabled = _trackingViewState.value?.bugTrackingEnabled ?: false
            val personalTrackingEnabled = _trackingViewState.value?.personalTrackingEnabled ?: false
            setDataPrivacyFlagsUseCase.execute(
                bugTrackingEnabled,
                personalTrackingEnabled,
            )
            // Runs only once execute has returned, so the close event follows the call that stores
            // the flags.
            fireCloseDataPrivacy()
        }
    }

    /**
     * Overwrites any toggled selection with both flags true before storing them; callers may pass
     * another event to track.
     */
    fun acceptAllDataPrivacy(trackEvent: CustomEvent = CustomEvent.DataPrivacyAllowAll) {
        _trackingViewState.value = DataPrivacyViewState(
            bugTrackingEnabled = true,
            personalTrackingEnabled = true,
        )

        // Track event, regardless of previous status.
        trackingFacade.trackCustomEvent(trackEvent)

        handleConfirmation()
    }

    /**
     * Stores the flags exactly as last toggled, and the event carries the same pair, e.g. true and
     * false if only bug tracking was switched on.
     */
    fun confirmSelectedDataPrivacy() {
        val bugTrackingEnabled = _trackingViewState.value?.bugTrackingEnabled ?: false
        val personalTrackingEnabled = _trackingViewState.value?.personalTrackingEnabled ?: false

        // Track event, regardless of previous status.
        trackingFacade.trackCustomEvent(
            CustomEvent.DataPrivacyAllowSelected(
                bugTrackingEnabled,
                personalTrackingEnabled,
            )
        )
        handleConfirmation()
    }

    fun updateState(
        dataPrivacyType: DataPrivacyType,
        isSelected: Boolean,
    ) {
        when (dataPrivacyType) {
            DataPrivacyType.BugTracking -> {
                // If the state were null, copy would be skipped and the value would stay null.
                _trackingViewState.value = _trackingViewState.value?.copy(
                    bugTrackingEnabled = isSelected,
                )
            }
            DataPrivacyType.PersonalTracking -> {
                _trackingViewState.value = _trackingViewState.value?.copy(
                    personalTrackingEnabled = isSelected,
                )
            }
        }
    }

    data class DataPrivacyViewState(
        val bugTrackingEnabled: Boolean,
        val personalTrackingEnabled: Boolean,
    )

    enum class DataPrivacyType {
        BugTracking,
        PersonalTracking,
    }

}
