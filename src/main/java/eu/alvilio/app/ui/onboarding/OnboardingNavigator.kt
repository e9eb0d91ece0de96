/*
 * Moves the user between onboarding steps by swapping the fragment in the onboarding container,
 * while leaving onboarding and opening the privacy info use other paths. Two FragmentManager
 * instances are injected: the unqualified one only pops its back stack, the named one only
 * replaces steps, so the Named qualifier must match the binding in OnboardingFragmentModule.
 */
package eu.alvilio.app.ui.onboarding

import androidx.fragment.app.FragmentManager

import eu.alvilio.app.R
import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductlinesFragment
import eu.alvilio.app.ui.onboarding.start.OnboardingStartFragment
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesFragment
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.navigation.replace

import javax.inject.Inject
import javax.inject.Named

class OnboardingNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val webViewOpener: WebViewOpenerInterface,
    @Named(OnboardingFragmentModule.ONBOARDING_FRAGMENT_MANAGER)
    private val onboardingFragmentManager: FragmentManager
) {
    /**
     * Pops the outer manager's back stack, not the child one that holds the steps.
     */
    fun finishOnboarding() {
        fragmentManager.popBackStack()
    }

    /**
     * Each step method creates a fresh fragment and puts it into the same container.
     */
    fun navigateToProductLines() {
        onboardingFragmentManager.replace(
            R.id.fragment_onboarding_fragment_container,
            OnboardingProductlinesFragment.newInstance()
        )
    }

    /**
     * Passes true to the web view opener; no fragment changes here.
     */
    fun navigateToDataPrivacy() {
        webViewOpener.openPrivacyInfo(true)
    }

    fun navigateToThemes() {
        onboardingFragmentManager.replace(
            R.id.fragment_onboarding_fragment_container,
            OnboardingThemesFragment.newInstance()
        )
    }

    fun navigateToStart() {
        onboardingFragmentManager.replace(
            R.id.fragment_onboarding_fragment_container,
            OnboardingStartFragment.newInstance()
        )
    }

    fun navigateToComplete() {
        onboardingFragmentManager.replace(
            R.id.fragment_onboarding_fragment_container,
            OnboardingCompleteFragment.newInstance()
        )
    }
}
