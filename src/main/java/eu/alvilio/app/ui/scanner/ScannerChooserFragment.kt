/*
 * Shows a Compose screen of scanner options, or jumps straight to one scanner when the view model
 * says so. The view model is fetched in onCreate and must exist before onCreateView uses it. When
 * its navigation event fires, the chooser pops the back stack and opens the chosen scanner as the
 * section's lowest fragment. The Compose content gets the same view model and navigator, and
 * onViewCreated sets the toolbar title.
 */
package eu.alvilio.app.ui.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.R
import eu.alvilio.app.ui.scanner.compose.ScannerChooserScreen
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject

/**
 * Scanner chooser to choose which scanner to use
 */
class ScannerChooserFragment : BaseFragment() {

    /**
     * Must be injected before onCreate runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<ScannerChooserViewModel>

    @Inject
    lateinit var scannerChooserNavigator: ScannerChooserNavigator

    lateinit var scannerChooserViewModel: ScannerChooserViewModel

    override val screenTrackInfo: ScreenTrackInfo? get() {
        return ScreenTrackInfo(TrackingConst.ScreenName.SCANNER_CHOOSER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it lasts as long as the fragment, not just its view.
        scannerChooserViewModel = ViewModelProvider(this, daggerViewModelFactory).get(ScannerChooserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // LiveData hands a new observer its current value, so an event set during the view model's
        // init still arrives here.
        scannerChooserViewModel.scannerNavigationEvent.observe(viewLifecycleOwner) {
            // Removes the top back stack entry before the scanner opens, and the true below marks
            // the scanner as the section's lowest fragment.
            parentFragmentManager.popBackStack()
            scannerChooserNavigator.navigateToScanner(it, true)
        }

        // Compose View
        return ComposeView(requireContext()).apply {
            setContent {
                // Passes the navigator too, so taps inside the screen navigate without going
                // through the event above.
                ScannerChooserScreen(scannerChooserViewModel, scannerChooserNavigator)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.scanner_chooser_activity_title)
    }

    companion object {
        val TAG: String = ScannerChooserFragment::class.java.simpleName
        fun newInstance() = ScannerChooserFragment()
    }
}
