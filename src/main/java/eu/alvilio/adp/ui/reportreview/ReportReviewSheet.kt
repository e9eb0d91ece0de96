/*
 * Shows a bottom sheet offering three actions on one review, whose review and reviewer ids travel
 * in the fragment arguments. Each row click logs a click event, calls the matching view model
 * method and, for the two block actions, posts an empty fragment result under
 * TRIGGER_RELOAD_REQUEST_KEY so a listening fragment can reload. The view model answers through
 * one-shot events: either a snackbar state or a navigation target, and handling either one
 * dismisses the sheet. Dagger injection in onAttach must run before the view model is first read,
 * because its factory is an injected field.
 */
package eu.alvilio.adp.ui.reportreview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.alvilio.adp.ui.databinding.ReportReviewSheetBinding
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bottom sheet in which the user chooses whether to report the review, block the review or
 * block the reviewer.
 */
class ReportReviewSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Used by ReportReviewSheetOpener as the fragment manager tag when showing the sheet.
         */
        val TAG: String = ReportReviewSheet::class.java.name
        const val REPORT_REVIEW_REVIEW_ID_BUNDLE_KEY = "REPORT_REVIEW_REVIEW_ID_BUNDLE_KEY"
        const val REPORT_REVIEW_REVIEWER_ID_BUNDLE_KEY =
            "REPORT_REVIEW_REVIEWER_ID_BUNDLE_KEY"
        const val TRIGGER_RELOAD_REQUEST_KEY = "TRIGGER_RELOAD_REQUEST_KEY"

        /**
         * The ids go into arguments rather than fields, so they survive fragment recreation and
         * reach the view model factory.
         */
        fun newInstance(reviewId: Int, reviewerId: Int): ReportReviewSheet {
            return ReportReviewSheet().apply {
                arguments =
                    bundleOf(
                        REPORT_REVIEW_REVIEW_ID_BUNDLE_KEY to reviewId,
                        REPORT_REVIEW_REVIEWER_ID_BUNDLE_KEY to reviewerId,
                    )
            }
        }
    }

    private var binding: ReportReviewSheetBinding? = null

    @Inject lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject lateinit var webViewOpener: WebViewOpenerInterface

    @Inject lateinit var trackingFacade: TrackingFacade

    /**
     * Created lazily on first access, passing this fragment and its arguments bundle (the two ids
     * from newInstance) to the injected factory.
     */
    private val viewModel: ReportReviewViewModel by
    viewModels { viewModelFactory.create(this, arguments) }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any later lifecycle
        // step can touch the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ReportReviewSheetBinding.inflate(inflater, container, false).also {
            binding = it
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again if the view is recreated.
            initObservations()
            initInteractions(it)
        }.root

    private fun initInteractions(binding: ReportReviewSheetBinding) {
        with(binding) {
            reportReviewSheetCloseAction.setOnClickListener { dismiss() }
            reportReviewSheetBlockReviewLayout.setOnClickListener {
                // Both block rows send the reload result right after calling the view model,
                // without waiting for its outcome; the report row sends none.
                trackRowClick(it, "bewertung-ausblenden")
                viewModel.blockReview()
                setFragmentResult(TRIGGER_RELOAD_REQUEST_KEY, Bundle())
            }
            reportReviewSheetBlockReviewerLayout.setOnClickListener {
                trackRowClick(it, "bewerter-ausblenden")
                viewModel.blockReviewer()
                setFragmentResult(TRIGGER_RELOAD_REQUEST_KEY, Bundle())
            }
            reportReviewSheetReportReviewLayout.setOnClickListener {
                trackRowClick(it, "bewertung-melden")
                viewModel.reportReview()
            }
        }
    }

    private fun initObservations() {
        with(viewLifecycleOwner) {
            // Each event is consumed once; the sheet closes after the snackbar is shown.
            viewModel.snackBarViewState.observeEvent(this) {
                showSnackBar(it)
                dismiss()
            }

            // The navigation payload goes to the web view opener and then the sheet closes.
            viewModel.navigationEvent.observeEvent(this) {
                webViewOpener.openReportReview(it)
                dismiss()
            }
        }
    }

    private fun showSnackBar(snackBarViewState: SnackBarViewState) {
        // The snackbar is attached to the activity content view rather than the sheet, so it stays
        // visible after dismiss; nothing is shown if the fragment has no activity.
        activity?.findViewById<View>(android.R.id.content)?.let {
            SnackbarExtension.showForViewState(
                it,
                snackBarViewState,
            )
        }
    }

    private fun trackRowClick(view: View, interaction: String) {
        // The label is the text of the first TextView among the row's descendants, or null if the
        // row is not a ViewGroup or holds no TextView.
        val textView = (view as? ViewGroup)?.descendants?.firstOrNull { it is TextView } as? TextView
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = TrackingConst.Component.REPORT_REVIEW_DIALOG,
                interaction = interaction,
                label = textView?.text?.toString(),
            ),
        )
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the bottom sheet container, whose behavior is
        // forced to expanded instead of the default peek height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }
}
