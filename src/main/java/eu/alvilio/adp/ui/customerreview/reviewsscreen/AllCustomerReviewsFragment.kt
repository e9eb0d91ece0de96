/*
 * Shows every customer review of one article in a Compose screen and turns the screen's clicks
 * into navigation events. A new instance carries the article number and an optional review index
 * as arguments, and the view model is scoped to this fragment. A fragment result sent under the
 * reload key makes the view model fetch reviews and filters again. Each navigation call runs in
 * the fragment's lifecycle coroutine scope.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.ArticleDetailNavigator
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AllCustomerReviewsFragment: Hilt_AllCustomerReviewsFragment() {

    companion object {
        /**
         * Both values go into one serializable object under a single key, so the framework
         * restores them with the arguments when the fragment is recreated; a null index means no
         * review is preselected.
         */
        fun newInstance(matNr: String, preselectedReviewIndex: Int?): AllCustomerReviewsFragment {
            return AllCustomerReviewsFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(
                    "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA",
                    AllCustomerReviewOpenData(matNr, preselectedReviewIndex)
                )
                this.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var trackingFacade: TrackingFacade

    @Inject
    lateinit var articleDetailNavigator: ArticleDetailNavigator

    private val viewModel: AllCustomerReviewsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // reload reviews and filter when a reload result is delivered
        setFragmentResultListener("TRIGGER_RELOAD_REQUEST_KEY") { requestKey, _ ->
            if (requestKey == "TRIGGER_RELOAD_REQUEST_KEY") {
                viewModel.reloadReviewsAndFilter()
            }
        }
        return composeViewProvider.createAlvilioComposeView {
            // The back click goes through the activity's back dispatcher, so it does nothing while
            // the fragment is detached and the activity is null.
            AllCustomerReviewsScreen(viewModel = viewModel,
                onNavigationClick = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                onCreateCustomerReviewClick = { userReview ->
                    lifecycleScope.launch {
                        // Launching in lifecycleScope cancels the navigation call if the
                        // fragment's lifecycle is destroyed first.
                        articleDetailNavigator.navigateTo(ArticleDetailNavigationEvent.CreateReviewNavigation(userReview))
                    }
                },
                onOpenCustomerReviewInformation = {
                    lifecycleScope.launch {
                        articleDetailNavigator.navigateTo(ArticleDetailNavigationEvent.CustomerReviewInformationNavigation)
                    }
                },
                onReportReviewClick = { userReviewReportData ->
                    lifecycleScope.launch {
                        // Only the review id and reviewer id from the report data are passed on.
                        articleDetailNavigator.navigateTo(
                            ArticleDetailNavigationEvent.ReportReviewNavigation(
                                userReviewReportData.reviewId,
                                userReviewReportData.reviewerId
                            )
                        )
                    }
                })
        }
    }
}
