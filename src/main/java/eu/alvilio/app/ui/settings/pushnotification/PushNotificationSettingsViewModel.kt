/*
 * Backs the push notification settings screen: showData loads the stored push preferences, turns
 * each into an item state gated by the notification permission, and publishes Loading and then
 * Success. Toggles go through updatePrefValue, which writes the preference and, when the write
 * fails for a missing login or missing favorite store, raises an Event carrying the preference so
 * the screen can resolve it. onStoreSelectedForPreference closes that loop by saving the chosen
 * store and then enabling the preference.
 */
package eu.alvilio.app.ui.settings.pushnotification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.exception.NoFavoriteStoreException
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.SetFavoriteStoreUseCase
import eu.alvilio.domain.model.PushPreferenceArgument
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import kotlinx.coroutines.launch
import javax.inject.Inject

class PushNotificationSettingsViewModel @Inject constructor(
        private val getPushPreferencesUseCase: GetPushPreferencesUseCase,
        private val setPushPreferenceUseCase: SetPushPreferenceUseCase,
        private val setFavoriteStoreUseCase: SetFavoriteStoreUseCase,
        private val trackingFacade: TrackingFacade
) : ViewModel() {

    /**
     * Set to Loading at the start of each showData call; if loading fails, the error is only
     * logged and no further value is posted.
     */
    private val _viewState = MutableLiveData<ViewState<NotificationSettingsViewState>>()
    private val _event = MutableLiveData<LiveDataEvent<Event>>()

    val event: LiveData<LiveDataEvent<Event>>
        get() = _event

    val viewState: LiveData<ViewState<NotificationSettingsViewState>>
        get() = _viewState

    /**
     * DENIED switches every item off and disables it; GRANTED_NEW also sends an enable tracking
     * event for each item that comes out on.
     */
    enum class PermissionState {
        GRANTED_ALREADY, GRANTED_NEW, DENIED
    }

    /**
     * value is mutable so that a successful write in updatePrefValue can change this same
     * instance, which is also held in the published list, without building a new view state.
     */
    data class NotificationSettingsItemViewState(
            val desc: String,
            val name: String,
            val key: String,
            val trackingKey: String,
            var value: Boolean,
            val enabled: Boolean
    )

    data class NotificationSettingsViewState(
            val showPermissionDeniedMessage: Boolean,
            val preferences: List<NotificationSettingsItemViewState>
    )

    /**
     * Both events carry the preference the user tried to switch on, so it can be passed back once
     * login or store selection is done.
     */
    sealed class Event {
        data class ShowLogin(val prefToSelect: NotificationSettingsItemViewState) : Event()
        data class SelectFavoriteStore(val prefToSelect: NotificationSettingsItemViewState) : Event()
    }

    /**
     *  called when the users has selected a storefor a store-notification
     */
    fun onStoreSelectedForPreference(store: StoreInfo, preference: NotificationSettingsItemViewState) {
        // The favorite store is saved first, so the following preference write no longer has a
        // missing store to fail on.
        viewModelScope.launch {
            setFavoriteStoreUseCase.execute(store.sapStoreNumber)
            updatePrefValue(preference, true)
        }
    }

    fun showData(permissionState: PermissionState) {
        _viewState.value = Loading()
        getPushPreferencesUseCase.execute(
                {
                    // For example, GRANTED_ALREADY with a stored value of "true" gives value true
                    // and enabled true, while DENIED gives value false, enabled false and
                    // showPermissionDeniedMessage true.
                    val permissionGranted: Boolean = permissionState != PermissionState.DENIED
                    val preferences: List<NotificationSettingsItemViewState> = it.map { pref ->
                        NotificationSettingsItemViewState(pref.description,
                            pref.text, pref.key, pref.trackingKey, pref.value.toBoolean() && permissionGranted, permissionGranted).also { itemViewState ->
                                if (permissionState == PermissionState.GRANTED_NEW) {
                                    // Runs only right after the permission was newly granted.
                                    trackNotificationToggled(itemViewState)

                                }
                            }
                    }
                    _viewState.value = Success(NotificationSettingsViewState(!permissionGranted, preferences))
                },
                { Log.e(TAG, "Error loading PushPrefsData", it) }
        )
    }

    private fun trackNotificationToggled(itemViewState: NotificationSettingsItemViewState) {
        // Items that come out off send no event.
        if (itemViewState.value) {
            trackingFacade.trackCustomEvent(
                CustomEvent.EnableNotification(itemViewState.trackingKey)
            )
        }
    }

    /**
     * On success only pref.value changes and no new view state is posted; errors other than the
     * two handled exceptions are dropped without any event.
     */
    fun updatePrefValue(pref: NotificationSettingsItemViewState, newValue: Boolean) {
        setPushPreferenceUseCase.execute(
                PushPreferenceArgument(pref.key, newValue),
                onSuccess = { pref.value = newValue },
                onError = {
                    when (it) {
                        is LoginRequiredException ->
                            _event.value = LiveDataEvent(Event.ShowLogin(pref))
                        is NoFavoriteStoreException ->
                            _event.value = LiveDataEvent(Event.SelectFavoriteStore(pref))
                    }
                }
        )
    }
}
