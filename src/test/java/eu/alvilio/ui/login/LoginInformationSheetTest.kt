/*
 * Shows LoginInformationSheet in a themed activity with all of its collaborators replaced, then
 * checks its texts, its tracking and its two actions. Before the sheet is shown, showSheet
 * installs an injection lambda on TestInjectorApp. That lambda gives the sheet a view model
 * factory for LoginInformationViewModel, opener fakes that only record calls, and a
 * RecordingTrackingFacade shared with the test. JUnit creates a new test instance for each test
 * method, so the recording fields start empty in every test.
 */
package eu.alvilio.ui.login

import android.os.Looper
import android.widget.TextView
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.R
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.TestInjectorApp
import eu.alvilio.ui.ThemedTestActivity
import eu.alvilio.ui.fake
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestInjectorApp::class)
class LoginInformationSheetTest {

    private val tracking = RecordingTrackingFacade()
    /**
     * Holds the first argument of each openLogin call.
     */
    private val loginRequests = mutableListOf<Any?>()
    /**
     * Holds the name of every method called on the web-view opener.
     */
    private val webPages = mutableListOf<String>()

    /**
     * Returns once the sheet is attached and the main looper is idle, so the sheet's view and its
     * initial screen tracking already exist.
     */
    private fun showSheet(loginType: LoginInformationViewModel.LoginType): Pair<ThemedTestActivity, LoginInformationSheet> {
        val activity = Robolectric.buildActivity(ThemedTestActivity::class.java).setup().get()
        (activity.application as TestInjectorApp).inject = { target ->
            (target as LoginInformationSheet).apply {
                // This factory knows only LoginInformationViewModel, which it builds from the
                // given handle, the shared recorder and a default mandant from
                // DomainEntityFactory.
                viewModelFactory = InjectingSavedStateViewModelFactory(
                    assistedFactories = mapOf(
                        LoginInformationViewModel::class.java to object :
                            AssistedSavedStateViewModelFactory<LoginInformationViewModel> {
                            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                                LoginInformationViewModel(savedStateHandle, tracking, DomainEntityFactory.createMandant())
                        },
                    ),
                    viewModelProviders = emptyMap(),
                )
                // Records openLogin's first argument, and the fake answers null for every call.
                loginOpener = fake { name, args -> if (name == "openLogin") loginRequests += args[0]; null }
                // Any method called on this fake is recorded by name, so the last test can tell
                // which one ran.
                webViewOpener = fake<WebViewOpenerInterface> { name, _ -> webPages += name; null }
                trackingFacade = tracking
            }
        }
        // The first ScreenName constant serves as the screen to track, and the assertion in the
        // first test expects that same value.
        val sheet = LoginInformationSheet.newInstance(loginType, TrackingConst.ScreenName.values().first())
        sheet.show(activity.supportFragmentManager, LoginInformationSheet.TAG)
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun showsTheTextsOfItsLoginTypeAndTracksTheScreen() {
        val (activity, sheet) = showSheet(LoginInformationViewModel.LoginType.BONUS_CARD)
        val view = sheet.requireView()

        assertEquals(
            activity.getString(R.string.bonus_card_login_information_header),
            view.findViewById<TextView>(R.id.login_information_header_text_view).text.toString(),
        )
        assertEquals(
            activity.getString(R.string.bonus_card_login_information_description),
            view.findViewById<TextView>(R.id.login_information_content_text_view).text.toString(),
        )
        // Exactly one screen view is tracked, carrying the name passed to newInstance.
        assertEquals(listOf(TrackingConst.ScreenName.values().first()), tracking.screens.map { it.screenName })
    }

    @Test
    fun loginTapOpensTheLoginWithTheRequestCodeOfItsTypeAndCloses() {
        val (_, sheet) = showSheet(LoginInformationViewModel.LoginType.IN_APP_READER)

        // Idling after the click lets queued work, such as closing the sheet, finish before the
        // checks run.
        sheet.requireView().findViewById<android.view.View>(R.id.login_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The IN_APP_READER type leads to the IN_APP_READING request code.
        assertEquals(listOf(LoginOpenerInterface.RequestCode.IN_APP_READING), loginRequests)
        // A single click event is tracked, and it names the component that belongs to the login
        // type.
        assertEquals(
            CustomEvent.ClickEvent(TrackingConst.Component.LOGIN_MODAL_IN_APP_READER, "anmelden", "Anmelden"),
            tracking.customEvents.single(),
        )
        // Either state counts as closed, because the removal may still be in progress when the
        // check runs.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun createAccountTapOpensTheRegisterInformation() {
        val (_, sheet) = showSheet(LoginInformationViewModel.LoginType.EDIT_REVIEW)

        // No looper idle follows this click, so the web-view opener must be called during the
        // click itself.
        sheet.requireView().findViewById<android.view.View>(R.id.create_account_action).performClick()

        assertEquals(listOf("openRegisterInfo"), webPages)
        // Creating an account does not open the login as well.
        assertTrue(loginRequests.isEmpty())
    }
}
