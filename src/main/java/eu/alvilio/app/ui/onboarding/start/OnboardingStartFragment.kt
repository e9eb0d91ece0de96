/*
 * Shows the onboarding start screen as a Compose view and sends its start button to the themes
 * step and its skip button to finishing onboarding. Each resume records a screen view and a
 * dialog-view event.
 */
package eu.alvilio.app.ui.onboarding.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.alvilio.app.ui.onboarding.OnboardingNavigator
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import javax.inject.Inject

class OnboardingStartFragment : BaseFragment() {

    /**
     * Click lambdas read this only when tapped, so it must be injected by then or access throws.
     */
    @Inject
    lateinit var navigator: OnboardingNavigator

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewProvider.createAlvilioComposeView {
        OnboardingStartScreen(
            onStartOnboardingClick = { navigator.navigateToThemes() },
            onSkipOnboardingClick = { navigator.finishOnboarding() })
    }

    override fun onResume() {
        super.onResume()
        // One info object feeds both events, and since this runs on every resume, returning to the
        // screen sends both again.
        ScreenTrackInfo(TrackingConst.ScreenName.ONBOARDING_BEGIN).apply {
            trackingFacade.trackScreenView(this)
            trackingFacade.trackCustomEvent(CustomEvent.DialogView(this))
        }
    }

    companion object {

        fun newInstance() = OnboardingStartFragment()
    }
}
