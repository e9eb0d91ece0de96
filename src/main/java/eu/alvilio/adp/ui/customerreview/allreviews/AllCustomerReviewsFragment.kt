/*
 * Hosts the all-customer-reviews Compose screen inside a fragment. The screen's callbacks are
 * handled here: back becomes an activity back press, and the create-review, review-information and
 * report-review actions become navigator events. A fragment result with the reload key makes the
 * view model reload the reviews. Callers build the fragment through newInstance, so the article
 * number and the optional preselected index travel in its arguments bundle.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.ArticleDetailNavigator
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.fragments.ComposeViewProvider

import javax.inject.Inject

@AndroidEntryPoint
class AllCustomerReviewsFragment : Hilt_AllCustomerReviewsFragment() {

    /**
     * Scoped to this fragment, so the reload listener and the screen share one instance, and it
     * outlives configuration changes.
     */
    private val viewModel: AllCustomerReviewsViewModel by viewModels()

    @Inject
    lateinit var articleDetailNavigator: ArticleDetailNavigator

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var trackingFacade: TrackingFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reloads the reviews when a reload is requested via fragment result.
        setFragmentResultListener("TRIGGER_RELOAD_REQUEST_KEY") { requestKey, _ ->
            if (requestKey == "TRIGGER_RELOAD_REQUEST_KEY") {
                viewModel.reloadReviews()
            }
        }

        // The view created here is the fragment's whole layout. Back goes through the activity's
        // dispatcher so registered back callbacks handle it, and it does nothing once the fragment
        // is detached and activity is null.
        return composeViewProvider.createAlvilioComposeView {
            AllCustomerReviewsScreen(
                viewModel = viewModel,
                handleBackPress = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                navigateToCreateReviewFragment = { userReview ->
                    articleDetailNavigator.navigateTo(
                        ArticleDetailNavigationEvent.CreateReviewNavigation(userReview)
                    )
                },
                navigateToReviewInformationFragment = {
                    articleDetailNavigator.navigateTo(ArticleDetailNavigationEvent.CustomerReviewInformationNavigation)
                },
                navigateToReportReviewFragment = { item ->
                    articleDetailNavigator.navigateTo(
                        ArticleDetailNavigationEvent.ReportReviewNavigation(
                            item.reviewId,
                            item.reviewerId
                        )
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Packs both values into one serializable object in the arguments, which the framework
         * restores after it recreates the fragment; a null index is stored as it is.
         */
        fun newInstance(
            matNr: String,
            preselectedReviewIndex: Int?,
        ): AllCustomerReviewsFragment {
            val fragment = AllCustomerReviewsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(
                    "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA",
                    AllCustomerReviewOpenData(
                        matNr,
                        preselectedReviewIndex
                    )
                )
            }
            return fragment
        }
    }
}
