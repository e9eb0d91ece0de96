/*
 * Drives PushNotificationSettingsViewModel through real get and set use cases whose repository and
 * user preferences come from `fake` lambdas answering by method name. The repository writes each
 * preference into `written` and the user preferences read it back from there, so a later
 * `showData` sees an earlier write. Trampoline schedulers run every Rx chain to its end before the
 * calling method returns, so assertions follow each call without waiting. The tests check that
 * switching on a preference is written, tracked and reloaded, and that a login-only preference
 * asks for login while logged out.
 */
package eu.alvilio.app.ui.settings.pushnotification

import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsViewModel.Event
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsViewModel.NotificationSettingsViewState
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsViewModel.PermissionState
import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.SetFavoriteStoreUseCase
import eu.alvilio.domain.model.DevicePreference
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.viewstate.Success
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationSettingsViewModelTest {

    /**
     * The only storage the two fakes share: `setPushPreference` puts key to value here and
     * `getPushPreference` reads it, returning null for a key never written.
     */
    private val written = mutableMapOf<String, String>()
    /**
     * Index 0 is the newsletter and index 1 the order preference with `loginMandatory`; the tests
     * pick items by these positions. `Completable.fromAction` writes to `written` only when the
     * completable is subscribed.
     */
    private val repository = fake<PushPreferenceRepository> { name, args ->
        when (name) {
            "getDefaultPushPreferences" -> Observable.just(
                DevicePreference("Newsletter", "newsletter", "News", "Newsletter", value = "false", defaultValue = "false"),
                DevicePreference("Bestellung", "order", "Orders", "Bestellung", loginMandatory = true, value = "false", defaultValue = "false"),
            )
            "setPushPreference" -> Completable.fromAction { written[args[0] as String] = args[1] as String }
            else -> null
        }
    }
    /**
     * The user is always logged out, which is what sends the login-only preference to
     * `Event.ShowLogin`.
     */
    private val user = fake<UserPreferences> { name, args ->
        when (name) {
            "getPushPreference" -> written[args[0] as String]
            "isUserLoggedIn" -> false
            else -> null
        }
    }
    private val tracking = RecordingTrackingFacade()
    /**
     * `trampoline` is passed as both schedulers of each use case, so no work is left queued on
     * another thread.
     */
    private val io = Schedulers.trampoline()
    /**
     * Property initialisers run in declaration order, so `written`, the fakes and `tracking` all
     * exist before the view model is built; the same `tracking` goes to both the set use case and
     * the view model.
     */
    private val viewModel = PushNotificationSettingsViewModel(
        GetPushPreferencesUseCase(user, repository, io, io),
        SetPushPreferenceUseCase(repository, user, tracking, fake(), io, io),
        mock(SetFavoriteStoreUseCase::class.java),
        tracking,
    )

    /**
     * The cast fails with a ClassCastException if the state is not `Success`, for example before
     * `showData` has run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items() =
        (viewModel.viewState.value as Success<NotificationSettingsViewState>).data.preferences

    @Test
    fun switchingAPreferenceOnIsSentAndShownOnTheNextLoad() {
        viewModel.showData(PermissionState.GRANTED_ALREADY)
        val newsletter = items()[0]
        assertFalse(newsletter.value)

        viewModel.updatePrefValue(newsletter, true)

        assertEquals(mapOf("Newsletter" to "true"), written)
        // The item read before the update is checked, so the test expects the view model to change
        // that object itself.
        assertTrue(newsletter.value)
        // The event carries the preference's second field, "newsletter", not the key "Newsletter"
        // that was written.
        assertEquals(listOf(CustomEvent.EnableNotification("newsletter")), tracking.customEvents)
        viewModel.showData(PermissionState.GRANTED_ALREADY)
        assertTrue(items()[0].value)
    }

    @Test
    fun aPreferenceThatNeedsLoginAsksForLoginAndIsNotSent() {
        viewModel.showData(PermissionState.GRANTED_ALREADY)
        val orders = items()[1]

        viewModel.updatePrefValue(orders, true)

        // `peekContent` reads the event without marking it handled.
        assertEquals(Event.ShowLogin(orders), viewModel.event.value!!.peekContent())
        assertFalse(orders.value)
        assertTrue(written.isEmpty())
    }
}
