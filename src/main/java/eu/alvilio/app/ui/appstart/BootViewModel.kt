/*
 * Drives the boot screen: when constructed, it runs the app-start use case. It then sets up push
 * services as needed and either asks the UI for a data privacy overlay or sets up tracking and
 * remote config before signalling that the app may start. Results leave the view model only
 * through two LiveData streams of one-shot LiveDataEvent wrappers, so an observing screen reacts
 * once per emission. On the overlay path the screen must call onDataPrivacyFinished to receive
 * startAppEvent, because nothing else emits it there.
 */
package eu.alvilio.app.ui.appstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import eu.alvilio.domain.interactor.appstart.AppStartUseCase
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.push.InitBrazeUseCase
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SalesforceInitializationArgument
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveDataEvent

import javax.inject.Inject

/**
 * Runs the start sequence once from init. It ends in either startAppEvent or a privacy overlay
 * request; on error it emits startAppEvent.
 */
@HiltViewModel
class BootViewModel @Inject constructor(
    appStartUseCase: AppStartUseCase,
    private val trackingFacade: Lazy<TrackingFacade>,
    private val initializeSalesforceUseCase: InitialSalesforceSetupUseCase,
    private val initBrazeUseCase: InitBrazeUseCase,
    private val isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase,
    private val isDataPrivacyOverlayRequiredUseCase: IsDataPrivacyOverlayRequiredUseCase,
    private val initRemoteConfigUseCase: InitRemoteConfigUseCase,
    private val crashlyticsRepository: CrashlyticsWrapper,
) : ViewModel() {

    /**
     * Has a single state, posted when the privacy overlay must be shown before the app starts.
     */
    sealed class ScreenViewState {
        data object DataPrivacyOverlayScreen : ScreenViewState()
    }

    private val _showScreenViewState = MutableLiveData<LiveDataEvent<ScreenViewState>>()
    val showScreenViewState: LiveData<LiveDataEvent<ScreenViewState>> = _showScreenViewState

    private val _startAppEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val startAppEvent: LiveData<LiveDataEvent<Unit>> = _startAppEvent

    /**
     * Stays DEFAULT until appStartUseCase succeeds, then holds the start type from its result.
     */
    private var appStartType: AppStartUseCase.StartType = AppStartUseCase.StartType.DEFAULT

    init {
        appStartUseCase.execute(
            Unit,
            onSuccess = {
                appStartType = it.startType
                if (appStartType == AppStartUseCase.StartType.FIRST_OPEN) {
                    // Salesforce setup runs only on FIRST_OPEN and gets the mandant together with
                    // BootActivity's class.
                    initializeSalesforceUseCase.execute(
                        SalesforceInitializationArgument(
                            mandant = it.mandant,
                            bootActivityClass = BootActivity::class.java
                        )
                    )
                }
                if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_BRAZE)) {
                    // Braze is initialised only when the local flag ENABLE_BRAZE is on, whatever
                    // the start type.
                    initBrazeUseCase.execute(it.mandant)
                }
                if (isDataPrivacyOverlayRequiredUseCase.execute()) {
                    // On this path neither tracking nor remote config is set up here, and
                    // startAppEvent waits for onDataPrivacyFinished.
                    _showScreenViewState.value =
                        LiveDataEvent(ScreenViewState.DataPrivacyOverlayScreen)
                } else {
                    setupTrackingAndStartApp(it.mandant)
                }
            },
            onError = {
                crashlyticsRepository.logException(Throwable("Unexpected error on AppStart", it))
                startApp()
            },
        )
    }

    private fun setupTrackingAndStartApp(mandant: Mandant) {
        // Tracking is initialised before remote config is requested, and the Lazy wrapper means
        // the facade is first obtained at this point.
        trackingFacade.get().initTrackingIfPermitted(mandant = mandant)

        // Both outcomes call startApp, so a failed remote config load never stops the boot.
        initRemoteConfigUseCase.execute(
            params = false,
            onSuccess = {
                startApp()
            },
            onError = {
                // Something went wrong loading the remote config values but we can continue
                startApp()
            }
        )
    }

    private fun startApp() {
        // Each call wraps a fresh event, so every call delivers a new start signal.
        _startAppEvent.value = LiveDataEvent(Unit)
    }

    /**
     * Called by the screen once the privacy overlay is done. It emits startAppEvent directly and
     * does not run setupTrackingAndStartApp.
     */
    fun onDataPrivacyFinished() {
        startApp()
    }
}
