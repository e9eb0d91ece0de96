/*
 * Hosts the tracking-log debug screen as a Compose view and hands it a TrackingLogViewModel. The
 * ViewModel comes from the injected saved-state factory, and back navigation is forwarded to the
 * activity's back-press dispatcher.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Debug screen that shows the tracking log entries.
 */
class TrackingLogFragment : BaseFragment() {

    companion object {
        fun newInstance() = TrackingLogFragment()
    }

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * This is created lazily on first read, which happens inside the composition, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: TrackingLogViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    override val screenTrackInfo: Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The navigation callback uses a safe call because the fragment may be detached, with
            // no activity, when it fires.
            TrackingLogsScreen(
                viewModel = viewModel,
                onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
            )
        }
    }
}
