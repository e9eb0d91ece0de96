/*
 * Collects the web view's navigation actions in one injected class. Most methods forward a single
 * call to an injected opener or navigator. Opening the external browser, a Custom Tab and the
 * share sheet instead build Android intents and start them with the injected Context.
 */
package eu.alvilio.app.ui.activities.web.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import eu.alvilio.app.navigation.ReadingAppLauncher
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentConfig
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.PdfOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import java.io.File
import javax.inject.Inject
import app.navigation.Navigator

/**
 * [DefaultWebViewNavigator] includes all navigation functions for the WebView.
 */
class DefaultWebViewNavigator @Inject constructor(
    private val webViewOpenerInterface: WebViewOpenerInterface,
    private val linkHandlerNavigator: Navigator,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val pdfOpener: PdfOpenerInterface,
    private val consumeEbookAndAudiobookOpener: ReadingAppLauncher,
    private val cookieConsentOpener: CookieConsentOpener,
    private val context: Context
) {

    /**
     * Passes the [navigationEvent] on to the link handler navigator.
     */
    fun handleNavigationEvent(navigationEvent: Navigator.Destination) {
        linkHandlerNavigator.navigate(navigationEvent)
    }

    /**
     * This function sends the [OpenAdpData] to the [AdpOpenerInterface].
     */
    fun openAdp(adpData: OpenAdpData) {
        adpOpenerInterface.openWithAdpData(adpData)
    }

    /**
     * Opens the audiobook library.
     */
    fun openAudiobookLibrary() {
        consumeEbookAndAudiobookOpener.openAudiobookLibrary()
    }

    fun openCookieConsent(cookieConsentConfig: CookieConsentConfig) {
        // The config is passed through unchanged to the cookie consent opener.
        cookieConsentOpener.open(cookieConsentConfig = cookieConsentConfig)
    }

    fun openEbookLibrary() {
        // The e-book library is opened through the launcher's openReadingLibrary.
        consumeEbookAndAudiobookOpener.openReadingLibrary()
    }

    fun openExternalBrowser(url: String) {
        // An ACTION_VIEW intent carrying only the URI lets the system pick a handling app; if none
        // matches, startActivity throws ActivityNotFoundException.
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.run {
            context.startActivity(this)
        }
    }

    /**
     * Opens the [url] in a Custom Tab.
     */
    fun openInSecureInternalBrowser(url: String) {
        // Uses a default-built Custom Tab with no toolbar or colour settings and launches it with
        // the injected context.
        CustomTabsIntent.Builder().build().run {
            launchUrl(context, Uri.parse(url))
        }
    }

    fun openPdfFromFile(file: File) {
        // Local files and remote URLs take separate opener paths, openFromFile here and
        // openFromUrl below.
        pdfOpener.openFromFile(file)
    }

    fun openPdfFromUrl(url: String) {
        pdfOpener.openFromUrl(url)
    }

    /**
     * This function opens the [url] as a simple landing page.
     */
    fun openSimpleLandingPage(url: String) {
        webViewOpenerInterface.openSimpleLandingPage(url = url)
    }

    /**
     * This function opens the share dialog.
     */
    fun share(text: String, url: String) {
        // The text and URL are joined with a blank line between them; for text "Hi" and url "u"
        // the shared text is "Hi\n\nu".
        val mergedUrlText = text + "\n\n" + url
        // The send intent is started directly, not wrapped in a chooser, so the system decides how
        // to present the target apps.
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, mergedUrlText)
        }.run {
            context.startActivity(this)
        }
    }
}
