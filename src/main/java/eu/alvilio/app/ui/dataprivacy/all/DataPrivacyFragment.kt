/*
 * Shows the data privacy settings, where two switches set bug tracking and personal tracking
 * consent and two buttons either accept all or confirm the selection. onCreateView inflates the
 * binding, then wires view setup, listeners and observers in that order before returning the root.
 * Switch changes and button taps go to the view model, which pushes switch states back through
 * trackingViewState and can request closing via closeNavigationEvent. The toolbar's navigation
 * action and that close event both end in closeFragment.
 */
package eu.alvilio.app.ui.dataprivacy.all

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.SettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.R
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.utils.SpannableUtils
import javax.inject.Inject

@AndroidEntryPoint
class DataPrivacyFragment : Hilt_DataPrivacyFragment() {

    @Inject lateinit var dataPrivacyNavigator: DataPrivacyNavigator

    private val viewModel: DataPrivacyViewModel by viewModels()

    override val screenTrackInfo get() =
        ScreenTrackInfo(TrackingConst.ScreenName.DATA_PRIVACY_SETTINGS)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root to its
        // container.
        val binding = SettingsBinding.inflate(inflater, null, false)
        initViews(binding)
        initInteractions(binding)
        initObserver(binding)
        return binding.root
    }

    private fun initViews(binding: SettingsBinding) {
        binding.toolbar.toolbar.title = getString(R.string.alvilio_datenschutz_label)
        // Without LinkMovementMethod, the clickable span set in initInteractions would not receive
        // taps.
        binding.versionText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initInteractions(binding: SettingsBinding) {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Bundle.getInt yields 0 for a missing key, so this fallback applies only when arguments
        // is null; newInstance always stores the key.
        val hintDescriptionRes = arguments?.getInt(HINT_DESCRIPTION_STRING_RESOURCE_ID)
            ?: R.string.alvilio_data_privacy_hint
        // Tapping the span built from R.string.objectText opens the privacy information through
        // the navigator.
        binding.versionText.text = SpannableUtils.insertSpannableIntoText(
            requireContext(),
            hintDescriptionRes,
            SpannableUtils.SpannableText(
                R.string.objectText, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dataPrivacyNavigator.navigateToPrivacyInfo()
                    }
                },
            )
        )
        // Setting isChecked in the observer fires these listeners whenever it changes a switch, so
        // a pushed state is also sent back to updateState.
        binding.wSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateState(
                DataPrivacyViewModel.DataPrivacyType.BugTracking,
                isChecked
            )
        }
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateState(
                DataPrivacyViewModel.DataPrivacyType.PersonalTracking,
                isChecked
            )
        }
        binding.cancelButton.setOnClickListener { viewModel.acceptAllDataPrivacy() }
        binding.helpButton.setOnClickListener { viewModel.confirmSelectedDataPrivacy() }
    }

    private fun initObserver(binding: SettingsBinding) {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.trackingViewState.observe(viewLifecycleOwner) {
            binding.wSwitch.isChecked = it.bugTrackingEnabled
            binding.notifySwitch.isChecked = it.personalTrackingEnabled
        }
        viewModel.closeNavigationEvent.observeEvent(viewLifecycleOwner) {
            closeFragment()
        }
    }

    // When opened from the app start overlay, report completion and pop back past the overlay.
    private fun closeFragment() {
        val dataPrivacyFragment = parentFragmentManager.findFragmentByTag(DataPrivacyAppStartOverlayFragment::class.java.name)
        if (dataPrivacyFragment != null) {
            parentFragmentManager.setFragmentResult("DATA_OVERLAY_FINISHED", Bundle())
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after the overlay class is
            // popped together with every entry above it.
            parentFragmentManager.popBackStack(DataPrivacyAppStartOverlayFragment::class.java.name, 1)
        } else {
            // With no overlay found, only the top back stack entry is removed.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {

        val TAG: String = DataPrivacyFragment::class.java.simpleName

        private const val HINT_DESCRIPTION_STRING_RESOURCE_ID = "HINT_DESCRIPTION_STRING_RESOURCE_ID"

        fun newInstance(@StringRes hintDescriptionRes: Int = R.string.alvilio_data_privacy_hint) =
            DataPrivacyFragment().apply {
                arguments = bundleOf(HINT_DESCRIPTION_STRING_RESOURCE_ID to hintDescriptionRes)
            }
    }
}
