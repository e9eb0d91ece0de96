/*
 * Builds MyAccountViewModel from `fake` user preferences, a `fake` inbox that reports three unread
 * messages, feature flags that are all off and a real RxBus. The view state is read right after
 * construction with no idling, so the tests expect it to be built while the view model is created.
 * The test then flips the login answer and sends `Event.LogoutEvent` on the bus, and expects every
 * login-dependent part of the state to be rebuilt. The ordering inside the test matters: the flag
 * changes first, so the rebuild reads the logged-out answer.
 */
package eu.alvilio.app.ui.settings.settings

import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.bootstrap
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.push.GetUnreadSalesforceMessagesCount
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryOrFavoriteStoreUseCase
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.InboxMessageRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import eu.alvilio.ui.fake
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAccountViewModelTest {

    /**
     * Read on each `isUserLoggedIn` call, so changing it changes every later answer.
     */
    private var loggedIn = true
    /**
     * The same instance is passed twice to the constructor, so both places see one login state.
     */
    private val user = fake<UserPreferences> { name, _ ->
        when (name) {
            "isUserLoggedIn" -> loggedIn
            "getAlvilioUserName" -> "leser@example.org"
            "getUserDismissedPaybackAlert" -> false
            else -> null
        }
    }
    /**
     * A real bus, so the event sent in the test reaches whatever the view model subscribed.
     */
    private val bus = RxBus()
    private val io = Schedulers.trampoline()
    /**
     * `mandant(1)` is the current mandant and `bootstrap` offers two, which the test expects to
     * make mandant selection visible. Every feature flag answers false and the mandant type is
     * UNKNOWN.
     */
    private val viewModel = MyAccountViewModel(
        GetUnreadSalesforceMessagesCount(fake<InboxMessageRepository> { name, _ -> if (name == "getUnreadMessageCount") Single.just(3) else null }, io, io),
        user,
        mandant(1),
        bootstrap(mandant(1), mandant(2)),
        fake<FeatureConfig> { name, _ -> if (name == "isFeatureEnabled") false else null },
        mock(GetKultClubStatusUseCase::class.java),
        mock(LogoutUseCase::class.java),
        IsMandantFeatureFlagEnabledUseCase(fake<ApplicationPreferencesRepository> { name, _ -> if (name == "getMandantType") MandantType.UNKNOWN else null }),
        mock(GetTemporaryOrFavoriteStoreUseCase::class.java),
        bus,
        user,
    )

    /**
     * `!!` fails the test if no state has been published.
     */
    private fun shown() = viewModel.viewStateLiveData.value!!

    @Test
    fun loggedInUserSeesAccountAndInboxCountUntilLoggedOut() {
        assertTrue(shown().loginSettingsViewState.isLoggedIn)
        assertEquals("leser@example.org", shown().loginSettingsViewState.loginDisplayEmailAddress)
        // The count 3 from `getUnreadMessageCount` is shown as the label "3".
        assertEquals("3", shown().messagesSettingsViewState.unreadMessageCountLabel)
        assertTrue(shown().myDataViewState.isAccountDeletionVisible)
        assertTrue(shown().loginSettingsViewState.isMandantSelectionVisible)

        loggedIn = false
        bus.send(Event.LogoutEvent)

        assertFalse(shown().loginSettingsViewState.isLoggedIn)
        // After logout the address is the empty string rather than null, while the unread label
        // becomes null.
        assertEquals("", shown().loginSettingsViewState.loginDisplayEmailAddress)
        assertNull(shown().messagesSettingsViewState.unreadMessageCountLabel)
        assertFalse(shown().myDataViewState.isAccountDeletionVisible)
    }
}
