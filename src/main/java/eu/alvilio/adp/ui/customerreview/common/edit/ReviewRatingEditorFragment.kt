/*
 * Hosts the review editor as a Compose view inside a fragment, with a view model built by an
 * injected factory from the fragment arguments. newInstance stores matNr under DATA_KEY_MATNR, and
 * those arguments are passed to the factory. When the view model emits a review-created event, the
 * fragment navigates back and shows that event's snackbar. While the fragment is resumed, the
 * window uses resize-on-keyboard input mode, and the activity's earlier mode is restored on pause.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import javax.inject.Inject

public class ReviewRatingEditorFragment : BaseFragment() {
    @Inject
    public lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Built lazily on first access, so the lateinit factory must be injected before onCreateView
     * runs.
     */
    private val viewModel: ReviewRatingEditorViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    private var parentSoftInputMode: Int? = null

    public override val screenTrackInfo: Nothing?
        get() = null

    private fun onReviewCreated(snackBarViewState: SnackBarViewState) {
        // Navigation happens first, and the snackbar is then attached to the activity's content
        // view instead of this fragment's view, which is being removed.
        activity?.onBackPressedDispatcher?.onBackPressed()

        val contentView: View? = activity?.findViewById(android.R.id.content)
        if (contentView != null) {
            SnackbarExtension.showForViewState(contentView, snackBarViewState)
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        viewModel.reviewCreatedEvent.observeEvent(viewLifecycleOwner) { onReviewCreated(it) }
        return createAlvilioComposeView {
            ReviewRatingEditorScreen(viewModel) {
                parentFragmentManager.popBackStack()
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        val mode: Int? = parentSoftInputMode
        if (mode != null) {
            activity?.window?.setSoftInputMode(mode)
        }
    }

    public override fun onResume() {
        super.onResume()
        // The current mode is saved before it is replaced so that onPause can restore it.
        parentSoftInputMode = activity?.window?.attributes?.softInputMode
        // 16 = SOFT_INPUT_ADJUST_RESIZE
        activity?.window?.setSoftInputMode(16)
    }

    public companion object {
        public fun newInstance(matNr: String): ReviewRatingEditorFragment {
            val args = Bundle()
            args.putString("DATA_KEY_MATNR", matNr)
            val fragment = ReviewRatingEditorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
