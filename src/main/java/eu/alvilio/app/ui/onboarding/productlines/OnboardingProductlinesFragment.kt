/*
 * Hosts the product-line onboarding step as a Compose screen, connecting its callbacks to the view
 * model and the onboarding navigator. Chip taps go to onItemClick and the next button calls
 * sendData. Moving to the completion step waits for the view model's navigateToNextScreenEvent
 * instead of happening on the tap itself. Skip and data-privacy actions go straight to the
 * navigator.
 */
package eu.alvilio.app.ui.onboarding.productlines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.app.ui.onboarding.OnboardingNavigator
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.chipflow.ChipFlowEvents
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class OnboardingProductlinesFragment : BaseFragment() {

    companion object {
        fun newInstance() = OnboardingProductlinesFragment()
    }

    @Inject
    lateinit var navigator: OnboardingNavigator

    /**
     * Created lazily on first access, so the injected viewModelFactory must already be set when
     * onCreateView runs.
     */
    private val viewModel by viewModels<OnboardingProductLinesViewModel> { viewModelFactory.create(this, arguments) }

    @Inject lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private var snackBar: Snackbar? = null

    /**
     * Left null, so screen tracking is done by hand in onResume.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again for each new view.
        viewModel.navigateToNextScreenEvent.observeEvent(viewLifecycleOwner) { navigator.navigateToComplete() }

        return composeViewProvider.createAlvilioComposeView {
            OnboardingProductLinesScreen(
                viewModel = viewModel,
                onNextOnboardingClick = { viewModel.sendData() },
                onSkipOnboardingClick = { navigator.finishOnboarding() },
                onDataPrivacyClick = {
                    navigator.navigateToDataPrivacy()
                },
                chipFlowEvents = ChipFlowEvents { viewModel.onItemClick(it) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackBar?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and logs both a screen view and a dialog view event from the same
        // screen info.
        ScreenTrackInfo(TrackingConst.ScreenName.ONBOARDING_PAGE_2).let { screenTrackInfo ->
            trackingFacade.trackScreenView(screenTrackInfo)
            trackingFacade.trackCustomEvent(CustomEvent.DialogView(screenTrackInfo))
        }
    }
}
