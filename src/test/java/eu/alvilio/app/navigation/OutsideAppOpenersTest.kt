/*
 * Robolectric unit tests that call each opener or navigator that starts an intent, all against one
 * plain Activity. After each call the next intent the shadow recorded is read and its action,
 * data, component or extras are checked. NavigationDispatcher is built by reflection, with mocks
 * for every parameter other than the Context.
 */
package eu.alvilio.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.navigation.NavigationDispatcher
import app.navigation.Navigator.Destination
import app.navigation.fake
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import eu.alvilio.app.R
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener
import eu.alvilio.app.ui.settings.NetworkSettingsOpener
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each opener that leaves the app starts the intent for its job.
 */
@RunWith(RobolectricTestRunner::class)
class OutsideAppOpenersTest {

    /**
     * Built with setup(), so the Activity goes through its lifecycle before any opener uses it.
     * JUnit creates a new instance for each test, so every test gets its own Activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next one. That is
     * why every navigate in a loop is followed by exactly one started().
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun pdfLinkOpensInAViewer() {
        PdfFileOpener(activity).openFromUrl("https://www.bookshop-de.example/agb.pdf")

        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.bookshop-de.example/agb.pdf"), intent.data)
    }

    @Test
    fun licencesOpenTheLicenceList() {
        LicensesOpener(activity).openLicenses()

        assertEquals(OssLicensesMenuActivity::class.java.name, started().component?.className)
    }

    @Test
    fun appSettingsOpenThisAppsDetails() {
        AppSettingsOpener(activity).openAppSettings()

        val intent = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.parse("package:${activity.packageName}"), intent.data)
    }

    @Test
    fun networkSettingsOpenTheWirelessSettings() {
        NetworkSettingsOpener(activity).openNetworkSettings()

        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started().action)
    }

    @Test
    fun mailAndPhoneLinksOpenInTheirApps() {
        // single() requires exactly one public constructor. Parameters of type Context get the
        // activity and all others a Mockito mock, so the test does not depend on the constructor's
        // parameter list.
        val ctor = NavigationDispatcher::class.java.constructors.single()
        val dispatcher = ctor.newInstance(*ctor.parameterTypes.map { if (it == Context::class.java) activity else mock(it) }.toTypedArray()) as NavigationDispatcher

        val mail = Uri.parse("mailto:info@bookshop-de.example")
        val phone = Uri.parse("tel:+4912345")
        // Each destination is paired with the URI the started intent must carry.
        listOf(Destination.OpenMailEvent(mail) to mail, Destination.OpenPhoneEvent(phone) to phone).forEach { (destination, uri) ->
            dispatcher.navigate(destination)
            val intent = started()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(uri, intent.data)
        }
    }

    @Test
    fun readingLibraryWithoutTheReadingAppOpensItsStorePage() {
        ReadingAppLauncher(activity, fake(), fake()).openLibrary()

        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected address is the Play store details page for the package named in
        // R.string.data_reading_package.
        assertEquals(
            Uri.parse("https://play.google.com/store/apps/details?id=${activity.getString(R.string.data_reading_package)}"),
            intent.data
        )
    }

    @Test
    fun webPagesOpenInTheBrowserAndShareAsText() {
        // Only the activity and the ReadingAppLauncher are real collaborators here; the other
        // arguments are fakes or a mock.
        val navigator = DefaultWebViewNavigator(fake(), fake(), fake(), fake(), ReadingAppLauncher(activity, fake(), fake()), mock(CookieConsentOpener::class.java), activity)

        navigator.openExternalBrowser("https://www.bookshop-de.example/hilfe")
        val browser = started()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://www.bookshop-de.example/hilfe"), browser.data)

        navigator.share("Book", "https://www.bookshop-de.example/A1")
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the title and the address, separated by one blank line.
        assertEquals("Book\n\nhttps://www.bookshop-de.example/A1", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
