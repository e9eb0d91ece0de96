/*
 * Hosts the onboarding themes step as a fragment that wraps a Compose screen. Chip clicks and the
 * next button go to the view model, while skip and data-privacy clicks go straight to the
 * navigator. Once the view model signals its navigate event, the fragment moves on to product
 * lines.
 */
package eu.alvilio.app.ui.onboarding.themes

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

class OnboardingThemesFragment : BaseFragment() {

    companion object {
        fun newInstance(): OnboardingThemesFragment {
            return OnboardingThemesFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Built lazily through the injected factory, so viewModelFactory must be injected before
     * viewModel is first read; the fragment's arguments are handed to the factory.
     */
    private val viewModel: OnboardingThemesViewModel by
        viewModels(factoryProducer = { viewModelFactory.create(this, arguments) })

    @Inject lateinit var navigator: OnboardingNavigator

    private var snackBar: Snackbar? = null

    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observed with viewLifecycleOwner, which ties this observation to the view rather than to
        // the fragment itself.
        viewModel.navigateToNextScreenEvent.observeEvent(viewLifecycleOwner) {
            navigator.navigateToProductLines()
        }

        return composeViewProvider.createAlvilioComposeView {
            OnboardingThemesScreen(
                viewModel = viewModel,
                onNextOnboardingClick = { viewModel.sendData() },
                onSkipOnboardingClick = { navigator.finishOnboarding() },
                onDataPrivacyClick = { navigator.navigateToDataPrivacy() },
                chipFlowEvents = ChipFlowEvents(onChipClick = { viewModel.onItemClick(it) }),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackBar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs both a screen view and a dialog
        // view again.
        val screenInfo = ScreenTrackInfo(TrackingConst.ScreenName.ONBOARDING_PAGE_1)
        trackingFacade.trackScreenView(screenInfo)
        trackingFacade.trackCustomEvent(CustomEvent.DialogView(screenInfo))
    }
}
