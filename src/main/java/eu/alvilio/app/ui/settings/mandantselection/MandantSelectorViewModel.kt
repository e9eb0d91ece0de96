/*
 * Shows the mandants from the bootstrap as selectable rows and switches the app to the one the
 * user confirms. The init block builds one ViewState per mandant, marking the currently stored one
 * as checked. A tap on an unchecked row emits a warning event, and the view answers by calling
 * onMandantSwitchConfirmed. That call resets the user and then reconfigures the app for the new
 * mandant in a coroutine. It ends by emitting a dismiss event.
 */
package eu.alvilio.app.ui.settings.mandantselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.app.R
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase
import eu.alvilio.domain.interactor.push.ReInitBrazeUseCase
import eu.alvilio.domain.interactor.push.ResetLocalPushPreferencesUseCase
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SalesforceInitializationArgument
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.launch

class MandantSelectorViewModel @Inject constructor(
    private val bootstrap: Bootstrap,
    private val appPrefs: ApplicationPreferencesRepository,
    private val appManager: AppManager,
    private val userPreferences: UserPreferences,
    private val initializeSalesforceUseCase: InitialSalesforceSetupUseCase,
    private val initRemoteConfigUseCase: InitRemoteConfigUseCase,
    private val resetPushPreferenceUseCase: ResetLocalPushPreferencesUseCase,
    private val trackingFacade: TrackingFacade,
    private val resetLocalUser: ResetUserUseCase,
    private val isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase,
    private val reInitBrazeUseCase: ReInitBrazeUseCase
) : ViewModel() {

    /**
     * Carries true once a switch has gone through setup, and false when the already selected
     * mandant was tapped and nothing changed.
     */
    private val _dismissMandantSelection = MutableLiveData<LiveDataEvent<Boolean>>()
    val dismissMandantSelection: LiveData<LiveDataEvent<Boolean>>
        get() = _dismissMandantSelection

    /**
     * Set only once, in init, so the checked flags are not recomputed after a switch.
     */
    private val _mandantStates = MutableLiveData<Collection<ViewState>>()
    val mandantStates: LiveData<Collection<ViewState>>
        get() = _mandantStates

    private val _showMandantChangeWarning = MutableLiveData<LiveDataEvent<ViewState>>()
    val showMandantChangeWarning: LiveData<LiveDataEvent<ViewState>>
        get() = _showMandantChangeWarning


    /**
     * Each row is checked only if its mandantId equals the stored appPrefs.mandantId, so at most
     * one row is checked unless ids repeat. The login state is read at construction time, and the
     * same logged-in or logged-out warning applies to every row.
     */
    init {
        val newStates = mutableListOf<ViewState>()
        bootstrap.mandants.forEach { mandant ->
            val warningText = if (userPreferences.isUserLoggedIn()) {
                StringResource(R.string.change_mandant_warning_logged_in)
            } else {
                StringResource(R.string.change_mandant_warning)
            }
            newStates.add(ViewState(
                mandant = mandant,
                isChecked = mandant.mandantId == appPrefs.mandantId,
                label = mandant.text,
                confirmationText = warningText,
                iconResource = getIcon(mandant)
            ))
        }
        _mandantStates.value = newStates
    }

    /**
     * Maps DE and AT to their flag drawables; for any other country this returns -1, which is not
     * a drawable id.
     */
    private fun getIcon(mandant: Mandant): Int {
        return when (mandant.country) {
            Mandant.Country.DE -> R.drawable.ic_germany_flag
            Mandant.Country.AT -> R.drawable.ic_austria_flag
            else -> -1
        }
    }

    /**
     * The state is wrapped in a LiveDataEvent so a single tap produces a single warning or
     * dismissal.
     */
    fun onMandantClicked(mandantState: ViewState) {
        if (!mandantState.isChecked) {
            _showMandantChangeWarning.value = LiveDataEvent(mandantState)
        } else {
            _dismissMandantSelection.value = LiveDataEvent(false)
        }
    }

    /**
     * This is the only public path into initMandant, reached after the user accepts the warning.
     */
    fun onMandantSwitchConfirmed(mandantState: ViewState) {
        initMandant(mandantState.mandant)
    }

    private fun initMandant(selectedMandant: Mandant) {
        // Reset the local user first, then set up everything for the newly selected mandant
        viewModelScope.launch {
            // The steps run in the order written within one coroutine, so the user and push
            // preferences are reset before the component for the new mandant is set up and
            // tracking starts.
            resetLocalUser.execute()
            resetPushPreferenceUseCase.execute()
            appManager.setupMandantComponent(bootstrap, selectedMandant)
            trackingFacade.initTrackingIfPermitted(selectedMandant)
            initRemoteConfigUseCase.execute(params = true)
            // Both callbacks emit true, so the selection screen is dismissed whether this setup
            // succeeds or fails.
            initializeSalesforceUseCase.execute(
                SalesforceInitializationArgument(
                    mandant = selectedMandant,
                    bootActivityClass = BootActivity::class.java
                ),
                onSuccess = {
                    _dismissMandantSelection.value = LiveDataEvent(true)
                },
                onError = {
                    _dismissMandantSelection.value = LiveDataEvent(true)
                },
            )


            // Runs after the setup call returns, regardless of its outcome, and only when the
            // local flag is on.
            if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_BRAZE)) {
                reInitBrazeUseCase.execute(selectedMandant)
            }

        }
    }


    /**
     * Each row keeps the Mandant itself, so confirming a switch needs no further lookup.
     */
    data class ViewState(
        val mandant: Mandant,
        val isChecked: Boolean,
        val label: String,
        val confirmationText: StringProvider,
        val iconResource: Int
    )
}
