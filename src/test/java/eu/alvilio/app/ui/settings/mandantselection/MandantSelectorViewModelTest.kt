/*
 * Tests the mandant selector view model with two mandants, DE with id 1 and AT with id 2, while
 * the stored mandant id is 1. Fakes record three things: the mandant handed to
 * setupMandantComponent, the keys passed to setPushPreference and the first argument of the SDK
 * initialisation. The first test checks that tapping the current shop dismisses with false and
 * tapping the other one warns without setting anything up. The second checks that a confirmed
 * switch runs the setup, the push reset and the SDK initialisation, then dismisses with true.
 */
package eu.alvilio.app.ui.settings.mandantselection

import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.interactor.bootstrap
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase
import eu.alvilio.domain.interactor.push.ReInitBrazeUseCase
import eu.alvilio.domain.interactor.push.ResetLocalPushPreferencesUseCase
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.SalesforceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MandantSelectorViewModelTest {

    private val germany = mandant(1, Mandant.Country.DE)
    private val austria = mandant(2, Mandant.Country.AT)
    /**
     * Mandants passed as the second argument of setupMandantComponent; staying empty means no
     * switch ran.
     */
    private val setUpFor = mutableListOf<Mandant>()
    /**
     * First argument of each setPushPreference call, which shows the push keys that were reset.
     */
    private val resetPushKeys = mutableListOf<Any?>()
    /**
     * First argument of each SDK initialisation call.
     */
    private val salesforceFor = mutableListOf<Any?>()
    /**
     * Reports the user as logged out and records push preference writes; any other method gets
     * null.
     */
    private val user = fake<UserPreferences> { name, args ->
        when (name) {
            "isUserLoggedIn" -> false
            "setPushPreference" -> { resetPushKeys.add(args[0]); null }
            else -> null
        }
    }
    private val io = Schedulers.trampoline()
    /**
     * The stored mandant id 1 makes the DE mandant the checked entry.
     */
    private val viewModel = MandantSelectorViewModel(
        bootstrap(germany, austria),
        fake<ApplicationPreferencesRepository> { name, _ -> if (name == "getMandantId") 1 else null },
        fake<AppManager> { name, args -> if (name == "setupMandantComponent") setUpFor.add(args[1] as Mandant); null },
        user,
        InitialSalesforceSetupUseCase(
            fake<SalesforceRepository> { name, args ->
                if (name == "initializeSalesforceSDK") { salesforceFor.add(args[0]); Completable.complete() } else null
            },
            fake(), fake(), io, io,
        ),
        InitRemoteConfigUseCase(fake<RemoteConfigWrapper> { _, _ -> Completable.complete() }, io, io),
        ResetLocalPushPreferencesUseCase(user, fake<PushPreferenceRepository> { name, _ -> if (name == "getPushPreferencesKeys") listOf("Newsletter") else null }),
        RecordingTrackingFacade(),
        mock(ResetUserUseCase::class.java),
        IsLocalFeatureFlagEnabledUseCase(fake()),
        mock(ReInitBrazeUseCase::class.java),
    )

    /**
     * A snapshot of the current per-mandant states.
     */
    private fun states() = viewModel.mandantStates.value!!.toList()

    @Test
    fun tappingTheCurrentShopClosesAndAnotherShopOnlyWarnsFirst() {
        // The DE entry is checked and the AT entry is not.
        assertEquals(listOf(true, false), states().map { it.isChecked })

        // Tapping the checked shop emits a dismiss event carrying false.
        viewModel.onMandantClicked(states()[0])
        assertFalse(viewModel.dismissMandantSelection.value!!.peekContent())

        // Tapping the other shop raises the change warning for AT, and no setup has run yet.
        viewModel.onMandantClicked(states()[1])
        assertEquals(austria, viewModel.showMandantChangeWarning.value!!.peekContent().mandant)
        assertTrue(setUpFor.isEmpty())
    }

    @Test
    fun confirmedSwitchSetsUpTheNewShopResetsPushSettingsAndCloses() {
        // Confirming runs the switch directly, without the warning step.
        viewModel.onMandantSwitchConfirmed(states()[1])

        assertEquals(listOf(austria), setUpFor)
        // The keys from the push preferences fake, here only Newsletter, are reset through the
        // user preferences.
        assertEquals(listOf<Any?>("Newsletter"), resetPushKeys)
        // The SDK is initialised with 2, the AT mandant's id.
        assertEquals(listOf<Any?>(2), salesforceFor)
        assertTrue(viewModel.dismissMandantSelection.value!!.peekContent())
    }
}
