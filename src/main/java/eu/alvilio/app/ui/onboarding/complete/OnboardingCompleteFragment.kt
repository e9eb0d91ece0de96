/*
 * Shows the onboarding completion screen for a fixed time and then ends onboarding through the
 * navigator. On every start it posts an empty fragment result under
 * ONBOARDING_COMPLETE_VISIBLE_KEY and launches a job that waits 2.3 seconds. Stopping cancels that
 * job, so leaving early does not finish onboarding, and the next start waits the full time again.
 * Screen tracking is done by hand in onResume, while screenTrackInfo returns null.
 */
package eu.alvilio.app.ui.onboarding.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import eu.alvilio.app.ui.onboarding.OnboardingNavigator
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnboardingCompleteFragment : BaseFragment() {

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase

    private var delayJob: Job? = null

    override val screenTrackInfo: ScreenTrackInfo? get() {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeViewProvider.createAlvilioComposeView(
            ComposableSingletonsOnboardingCompleteFragment.screen,
        )
    }

    override fun onResume() {
        super.onResume()
        // Both events share one ScreenTrackInfo and fire on every resume, so each return to the
        // screen is tracked again.
        val info = ScreenTrackInfo(TrackingConst.ScreenName.ONBOARDING_COMPLETE)
        trackingFacade.trackScreenView(info)
        trackingFacade.trackCustomEvent(CustomEvent.DialogView(info))
    }

    override fun onStart() {
        super.onStart()
        // The empty Bundle carries no data: receivers only learn that this screen became visible.
        // A null activity sends nothing.
        activity?.supportFragmentManager?.setFragmentResult(
            ONBOARDING_COMPLETE_VISIBLE_KEY,
            Bundle(),
        )

        // Runs in the view lifecycle's scope, so destroying the view also cancels it; the
        // reference is kept so onStop can cancel it sooner.
        delayJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(VISIBILITY_DURATION)
            navigator.finishOnboarding()
        }
    }

    override fun onStop() {
        // Cancelling here stops finishOnboarding from running while the screen is not visible.
        delayJob?.cancel()
        super.onStop()
    }

    companion object {
        const val ONBOARDING_COMPLETE_VISIBLE_KEY: String = "onboarding_complete_visible"

        /**
         * 2 s + 300 ms gives a wait of 2300 ms before onboarding finishes.
         */
        private val VISIBILITY_DURATION =
            2.toDuration(DurationUnit.SECONDS) + 300.toDuration(DurationUnit.MILLISECONDS)

        fun newInstance(): OnboardingCompleteFragment {
            return OnboardingCompleteFragment()
        }
    }
}
