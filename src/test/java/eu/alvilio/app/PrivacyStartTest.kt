/*
 * Tests that check two things stay in step: the tracking choice in my account's privacy settings
 * and the consent a shop web page asks for. The test turns personal tracking off in the settings,
 * then has a shop page ask for its live shopping consent through the WebView's JavaScript bridge.
 * It expects the consent switch to show as off, turns it on, and then expects the settings switch
 * to be on again.
 */
package eu.alvilio.app

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.ui.binding.SettingsBinding
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.concurrent.thread

/** Privacy settings from my account and a shop page's cookie consent screen, from the running app against the stand-in. */
class PrivacyStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    private val app get() = driver.app

    /** My account's privacy settings, opened from the link to my account. */
    private fun privacySettings(main: ActivityController<MainActivity>): SettingsBinding {
        // The link reuses the running activity, so this helper works both from home and after
        // earlier screens.
        driver.link(main, "bookshopapp://settings")
        driver.waitForScreen<MyAccountFragment>(main.get())
        driver.tapCompose(app.getString(R.string.my_account_help_legal_data_privacy))
        // The binding exposes the fragment's notifySwitch and helpButton views.
        val settings = SettingsBinding.bind(driver.waitForScreen<DataPrivacyFragment>(main.get()).requireView())
        // Settles so that the switch states are bound before callers read them.
        driver.settle()
        return settings
    }

    @Test
    fun aChoiceInThePrivacySettingsIsTheLiveShoppingConsentAndTheConsentChangesIt() {
        val main = driver.start() // privacy overlay answered "accept all"
        driver.waitForHomeFeed(main.get())
        privacySettings(main).run {
            assertTrue(notifySwitch.isChecked)
            driver.tap(notifySwitch) // personal tracking off
            driver.tap(helpButton) // confirm the selection
        }
        driver.waitForScreen<MyAccountFragment>(main.get())

        driver.link(main, "https://www.bookshop-de.example/vorteile/live")
        val page = driver.waitForFragment<DefaultWebViewFragment>(main.get())
        // The shadow hands back the object the fragment registered on its WebView under
        // JAVASCRIPT_INTERFACE.
        val bridge = shadowOf(driver.find<WebView>(page.requireView())!!).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE)
        // Called on a separate thread and joined, as a page's JavaScript calls reach a bridge off
        // the main thread.
        thread { (bridge as JavascriptCallbackHandler).requestConsent("""{"feature":"livebuy"}""") }.join() // the live shopping page asks
        val consent = driver.waitForFragment<CookieConsentFragment>(main.get())
        // The note may be drawn in Compose or as a view, so either match ends the wait.
        driver.waitFor("the live shopping note") { driver.composeNodes(app.getString(R.string.data_privacy_conditional_info_livebuy)).firstOrNull() ?: driver.findText(consent.requireView(), app.getString(R.string.data_privacy_conditional_info_livebuy)) }
        val switch = driver.waitFor("the consent switch") { driver.composeNodes(consent.requireView()) { SemanticsProperties.ToggleableState in it.config }.firstOrNull() }
        // Off, because tracking was turned off in the settings above.
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!.invoke() // consent given
        driver.settle()

        // Giving consent on the page switched the privacy setting back on.
        assertTrue(privacySettings(main).notifySwitch.isChecked)
    }
}
