/*
 * Shows a data privacy consent overlay at app start and closes it through the boot navigator.
 * onCreateView inflates the binding, sets texts and click handlers, then observes the view model's
 * close event. Accepting goes to the view model, and that event later closes the overlay. If the
 * view model already reports a tracking decision, setup closes the overlay right away.
 */
package eu.alvilio.app.ui.dataprivacy.all

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.alvilio.app.R
import eu.alvilio.app.ui.appstart.BootNavigator
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.utils.SpannableUtils
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject
import ma.t_2

class LegacyDataPrivacyAppStartOverlayFragment : BaseFragment() {
    /**
     * Created lazily by the injected factory with the fragment arguments, so it must not be read
     * before injection has set viewModelFactory.
     */
    private val viewModel: DataPrivacyViewModel by viewModels { viewModelFactory.create(this, arguments) }
    /**
     * Enabled from the start, so back finishes the hosting activity rather than leaving the
     * overlay.
     */
    private val onBackPressedCallback = OnBackPressedCallback(true) { activity?.finish() }

    @Inject
    lateinit var navigator: BootNavigator

    @Inject
    lateinit var dataPrivacyNavigator: DataPrivacyNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override fun getScreenTrackInfo() = ScreenTrackInfo(TrackingConst.ScreenName.DATA_PRIVACY_OVERLAY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent false, so the container argument is not used.
        val binding = t_2.c(inflater, null, false)

        initViews(binding)
        initInteractions(binding)
        initObserver()

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return binding.root
    }

    private fun initViews(binding: t_2) {
        binding.run {
            d.text = getText(R.string.data_privacy_app_start_overlay_hint_description_first_open)
            // Without LinkMovementMethod, the ClickableSpan set on this text in initInteractions
            // would not react to taps.
            c.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initInteractions(binding: t_2) {
        binding.b.setOnClickListener {
            // Does not close the overlay itself; closing waits for the view model's
            // closeNavigationEvent.
            viewModel.acceptAllDataPrivacy(CustomEvent.DataPrivacyConfirm)
        }
        binding.e.setOnClickListener {
            navigator.navigateToDataPrivacySettings()
        }
        // Inserts the link string into the footer text as a clickable span that opens the privacy
        // info screen.
        binding.c.text = SpannableUtils.insertSpannableIntoText(
            requireContext(), R.string.data_privacy_app_start_overlay_footer,
            *arrayOf(
                SpannableUtils.SpannableText(R.string.data_privacy_app_start_overlay_footer_link, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dataPrivacyNavigator.navigateToPrivacyInfo()
                    }
                })
            )
        )
        // Skip the overlay when the user has already made a tracking decision
        if (viewModel.userAcceptsOrDeclinesTracking()) { navigator.closeDataPrivacyOverlay() }
    }

    private fun initObserver() =
        viewModel.closeNavigationEvent.observeEvent(viewLifecycleOwner) {
            // Runs only while the view lifecycle is active, since observation is tied to
            // viewLifecycleOwner.
            navigator.closeDataPrivacyOverlay()
        }

    companion object {
        /**
         * Holds the simple class name, "LegacyDataPrivacyAppStartOverlayFragment".
         */
        val TAG: String = LegacyDataPrivacyAppStartOverlayFragment::class.java.simpleName
        const val DATA_OVERLAY_FINISHED = "DATA_OVERLAY_FINISHED"
        @Deprecated("Use Fragment from appstart package")
        fun newInstance() = LegacyDataPrivacyAppStartOverlayFragment()
    }
}
