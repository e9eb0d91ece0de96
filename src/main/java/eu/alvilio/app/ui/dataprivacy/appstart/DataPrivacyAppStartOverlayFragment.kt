/*
 * Shows the app-start data privacy overlay. Its title holds a tappable privacy-info link, its
 * subtitle comes from DataPrivacyAppStartViewModel's view state, and its two buttons either accept
 * all data privacy settings or open the settings screen. onCreateView wires the screen in order
 * through initViews, initInteractions and initObserver. A close event from the view model then
 * asks BootNavigator to close the overlay. Back press finishes the activity, and every resume
 * records a screen view.
 */
package eu.alvilio.app.ui.dataprivacy.appstart

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ToolbarScreenBinding2
import eu.alvilio.app.R
import eu.alvilio.app.ui.appstart.BootNavigator
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.utils.SpannableUtils
import javax.inject.Inject

@AndroidEntryPoint
class DataPrivacyAppStartOverlayFragment : Hilt_DataPrivacyAppStartOverlayFragment() {

    companion object {
        val TAG: String = DataPrivacyAppStartOverlayFragment::class.java.simpleName
        const val DATA_OVERLAY_FINISHED = "DATA_OVERLAY_FINISHED"

        fun newInstance() = DataPrivacyAppStartOverlayFragment()
    }

    @Inject
    lateinit var dataPrivacyNavigator: DataPrivacyNavigator
    @Inject
    lateinit var navigator: BootNavigator
    @Inject
    lateinit var trackingFacade: TrackingFacade

    private val viewModel: DataPrivacyAppStartViewModel by viewModels()

    /**
     * Enabled from creation, so a back press never pops the overlay and instead finishes the host
     * activity; activity is null-checked because the fragment may be detached.
     */
    private var onBackPressedCallback = OnBackPressedCallback(true) {
        // On Back press exit the app
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root is attached by the fragment manager.
        val binding = ToolbarScreenBinding2.inflate(inflater, null, false)

        initViews(binding)
        initInteractions(binding)
        initObserver(binding)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume counts every return of the overlay to the foreground, not only its
        // first display.
        trackingFacade.trackScreenView(
            ScreenTrackInfo(
                TrackingConst.ScreenName.DATA_PRIVACY_OVERLAY
            )
        )
    }

    private fun initViews(binding: ToolbarScreenBinding2) {
        with(binding) {

            // Without LinkMovementMethod the ClickableSpan set in initInteractions would show but
            // never receive taps.
            titleView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initInteractions(binding: ToolbarScreenBinding2) {
        with(binding) {
            navButton.setOnClickListener {
                viewModel.acceptAllDataPrivacy()
            }

            actionButton.setOnClickListener {
                navigator.navigateToDataPrivacySettings()
            }
            // The privacy-info text is passed with a ClickableSpan whose tap opens privacy info
            // through dataPrivacyNavigator.
            titleView.text =
                SpannableUtils.insertSpannableIntoText(
                    requireContext(),
                    R.string.data_privacy_app_start_toolbar_title,
                    *arrayOf(
                        SpannableUtils.SpannableText(
                            textId = R.string.data_privacy_privacy_info,
                            span = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    dataPrivacyNavigator.navigateToPrivacyInfo()
                                }
                            }
                        )
                    )
                )
        }
    }

    private fun initObserver(binding: ToolbarScreenBinding2) {
        // Close requests from the view model are handed to BootNavigator, which dismisses the
        // overlay.
        viewModel.closeNavigationEvent.observeEvent(viewLifecycleOwner) {
            navigator.closeDataPrivacyOverlay()
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            with(binding) {
                // The subtitle text is resolved against the current context on each emitted state,
                // so it always shows the latest state.
                subtitleView.text = viewState.text.resolve(requireContext())
            }
        }
    }
}
