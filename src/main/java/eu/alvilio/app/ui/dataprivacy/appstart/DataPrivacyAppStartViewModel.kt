/*
 * Drives the app-start data privacy overlay. On creation it picks the overlay text, first-consent
 * or updated-version, and publishes it as view state. If an update is detected, it resets the
 * stored privacy settings before choosing the text, so creating the view model has a side effect.
 * Accepting enables both privacy flags and then fires a one-shot close event, which the screen
 * must observe to leave.
 */
package eu.alvilio.app.ui.dataprivacy.appstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DataPrivacyAppStartViewModel @Inject constructor(
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val trackingFacade: TrackingFacade,
    private val isDataPrivacyOverlayRequiredUseCase: IsDataPrivacyOverlayRequiredUseCase,
    private val setDataPrivacyFlagsUseCase: SetDataPrivacyFlagsUseCase,
) : ViewModel() {

    private val _closeNavigationEvent = MutableSimpleLiveEvent()
    val closeNavigationEvent = SimpleLiveEvent(_closeNavigationEvent)

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    init {
        // When neither check is true, the plain first-consent text is still used. The update text
        // appears only when the initial check fails and the update check passes.
        val dataPrivacyVersion =
            if (dataPrivacyPreferences.isDataPrivacyInitiallyRequired())
                // First consent
                R.string.data_privacy_overlay_text
            else if (dataPrivacyPreferences.isDataPrivacyUpdateRequired()) {
                // Privacy version has changed, so the consent is asked for again
                dataPrivacyPreferences.resetDataPrivacySettings()
                R.string.data_privacy_overlay_text_update
            } else R.string.data_privacy_overlay_text
        _viewState.value = ViewState(StringResource(dataPrivacyVersion))
    }

    private fun fireCloseDataPrivacy() {
        _closeNavigationEvent.fire()
    }

    fun acceptAllDataPrivacy() {
        trackingFacade.trackCustomEvent(CustomEvent.DataPrivacyConfirm)
        // Tracking is sent at once, before the flags are saved. The close event waits until
        // execute returns, so the screen closes only after both flags are set to true.
        viewModelScope.launch {
            setDataPrivacyFlagsUseCase.execute(true, true)
            fireCloseDataPrivacy()
        }
    }

    fun isDataPrivacyOverlayRequired(): Boolean = isDataPrivacyOverlayRequiredUseCase.execute()

    data class ViewState(
        val text: StringProvider
    )
}
