/*
 * Shows the data privacy consent overlay at app start. The user can accept all tracking or open
 * detailed settings through the BootNavigator. The injected factory builds the view model from the
 * fragment arguments, and the overlay closes when the view model emits a close event. If the user
 * has already accepted or declined tracking, the overlay closes as soon as its view is created.
 * Pressing back finishes the host activity instead of dismissing the overlay.
 */
package eu.alvilio.app.ui.dataprivacy.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import databinding.FragmentDataPrivacyAppStartOverlayBinding

import eu.alvilio.app.ui.appstart.BootNavigator
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory

import javax.inject.Inject

class DataPrivacyAppStartOverlayFragment : BaseFragment() {

    @Inject
    lateinit var navigator: BootNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The lazy delegate needs viewModelFactory to be injected before first access, which happens
     * in onCreateView.
     */
    private val viewModel by viewModels<DataPrivacyViewModel> {
        viewModelFactory.create(
            this,
            arguments
        )
    }

    private var onBackPressedCallback = OnBackPressedCallback(true) {
        activity?.finish()
    }

    companion object {
        val TAG: String = DataPrivacyAppStartOverlayFragment::class.java.simpleName

        fun newInstance(): DataPrivacyAppStartOverlayFragment {
            return DataPrivacyAppStartOverlayFragment()
        }

        const val DATA_OVERLAY_FINISHED = "DATA_OVERLAY_FINISHED"
    }

    private fun initInteractions(binding: FragmentDataPrivacyAppStartOverlayBinding) = with(binding) {
        buttonAcceptAll.setOnClickListener {
            viewModel.acceptAllDataPrivacy(CustomEvent.DataPrivacyConfirm)
        }
        buttonShowSettings.setOnClickListener {
            navigator.navigateToDataPrivacySettings()
        }
        // check if user accepts/declined tracking
        if (viewModel.userAcceptsOrDeclinesTracking()) {
            navigator.closeDataPrivacyOverlay()
        }
    }

    private fun initObserver() {
        viewModel.closeNavigationEvent.observeEvent(viewLifecycleOwner) {
            navigator.closeDataPrivacyOverlay()
        }
    }

    override fun getScreenTrackInfo(): ScreenTrackInfo? {
        return ScreenTrackInfo(TrackingConst.ScreenName.DATA_PRIVACY_OVERLAY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so container is not used for the root's layout parameters.
        val binding = FragmentDataPrivacyAppStartOverlayBinding.inflate(inflater, null, false).also { b ->
            initInteractions(b)
            initObserver()
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        return binding.root
    }
}
