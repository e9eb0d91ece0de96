/*
 * Drives the ErrorPage view directly. showError takes a view state and fills in the title, the
 * buttons and the page's visibility, and the callback passed to setOnRetryClickListener receives
 * taps on the primary button. One test uses the default state, and the other uses the state that
 * toErrorPageViewState derives from an UnknownHostException.
 */
package eu.alvilio.ui.errorpage

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import eu.alvilio.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorPageTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun showsTheServiceErrorWithItsRetryAndAnswersIt() {
        // The page starts hidden so that the test can show that showError itself makes it visible.
        val errorPage = ErrorPage(context).apply { visibility = View.GONE }
        var retries = 0
        // The listener is registered before showError, and it must still fire after the buttons
        // have been filled.
        errorPage.setOnRetryClickListener { retries++ }

        errorPage.showError(ErrorPageViewState.default)

        val retry = errorPage.findViewById<Button>(R.id.primary_action_button)
        assertEquals(View.VISIBLE, errorPage.visibility)
        assertEquals(context.getString(R.string.error_page_service_title), errorPage.findViewById<TextView>(R.id.error_title).text.toString())
        assertEquals(context.getString(R.string.error_page_service_retry_action), retry.text.toString())
        // The default state has no second action.
        assertEquals(View.GONE, errorPage.findViewById<Button>(R.id.secondary_action_button).visibility)

        retry.performClick()
        // Exactly one click reaches the listener.
        assertEquals(1, retries)
    }

    @Test
    fun noInternetAlsoRetriesAndOffersTheNetworkSettings() {
        val errorPage = ErrorPage(context)
        var retries = 0
        errorPage.setOnRetryClickListener { retries++ }

        // An UnknownHostException maps to a state with a second action for the network settings,
        // while the primary button still retries.
        errorPage.showError(java.net.UnknownHostException().toErrorPageViewState())

        val settings = errorPage.findViewById<Button>(R.id.secondary_action_button)
        assertEquals(context.getString(R.string.error_page_open_settings_action), settings.text.toString())
        errorPage.findViewById<Button>(R.id.primary_action_button).performClick()
        assertEquals(1, retries)
    }
}
