/*
 * Routes debug-menu actions to their targets. Most methods build a new fragment and pass it to
 * replaceWithBackstackToContentFrame. The onboarding screen goes through showAsDialog instead. The
 * deep-link overview, the callback page, cookie consent and the used-book screen are delegated to
 * injected openers. The class keeps no state beyond its collaborators, so its methods can be
 * called in any order.
 */
package eu.alvilio.app.ui.settings.debug

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentConfig
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener
import eu.alvilio.app.ui.onboarding.OnboardingFragment
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment
import eu.alvilio.app.ui.settings.debug.internaldeeplinks.DebugInternalDeepLinksFragment
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment
import eu.alvilio.app.ui.usedbook.UsedBookOpener
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class DebugNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val webViewOpenerInterface: WebViewOpenerInterface,
    private val cookieConsentOpener: CookieConsentOpener,
    private val usedBookOpener: UsedBookOpener
) {

    /**
     * The plain VIS showcase opens AlvilioElementsShowcaseFragment, not a Compose showcase.
     */
    fun navigateToVISShowcase() {
        val alvilioElementsShowcaseFragment = AlvilioElementsShowcaseFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(alvilioElementsShowcaseFragment)
    }

    fun navigateToSimpleVISComposeShowcase() {
        fragmentManager.replaceWithBackstackToContentFrame(
            fragment = SimpleVISComposeShowcaseFragment.newInstance()
        )
    }

    fun navigateToComplexVISComposeShowcase() {
        fragmentManager.replaceWithBackstackToContentFrame(
            fragment = ComplexVISComposeShowcaseFragment.newInstance()
        )
    }

    fun navigateToDeepLinkOverview() {
        webViewOpenerInterface.openDeepLinkOverview()
    }

    fun navigateToInternalDeepLinks() {
        fragmentManager.replaceWithBackstackToContentFrame(DebugInternalDeepLinksFragment.newInstance())
    }

    fun navigateToTrackingLogs() {
        fragmentManager.replaceWithBackstackToContentFrame(TrackingLogFragment.newInstance())
    }

    fun openDataPrivacy() {
        val dataPrivacyOverlayFragment = DataPrivacyAppStartOverlayFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(dataPrivacyOverlayFragment)
    }

    fun openOnboardingScreen() {
        val onboardingFragment = OnboardingFragment.newInstance()
        // This goes through showAsDialog instead of the content frame used by the other fragment
        // screens.
        fragmentManager.showAsDialog(onboardingFragment)
    }

    fun openCookieConsent() {
        // The config passed is always LIVEBUY, whatever screen the consent is opened from.
        cookieConsentOpener.open(CookieConsentConfig.LIVEBUY)
    }

    fun navigateToCallbackWebview() {
        // Loads a fixed test page URL, and the boolean is passed by position after the named url.
        webViewOpenerInterface.openSimpleLandingPage(
            url = "https://app-integration.bookstore.example/testseiten/app-callbacks",
            false
        )
    }

    fun openSecondLove() {
        usedBookOpener.open()
    }

    /**
     * Hands [url] to the hosting activity as a VIEW intent, so it runs through the same link
     * handling as a link opened from outside the app. Throws when no screen is shown to start
     * it from.
     */
    fun handleDeepLink(url: String) {
        // lastOrNull picks the most recently added fragment. An empty fragment list, or a fragment
        // with no activity, gives null, which checkNotNull turns into an IllegalStateException
        // that names the url.
        val activity = checkNotNull(fragmentManager.fragments.lastOrNull()?.activity) { "No screen to open $url from" }
        // The explicit component built from activity.javaClass sends the intent to the same
        // activity class instead of letting the system choose a handler.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, activity.javaClass))
    }
}
