/*
 * Shows the all-customer-reviews Compose screen inside a Hilt-injected Fragment and turns the
 * screen's callbacks into back presses or article-detail navigation events. newInstance puts the
 * article number and the optional preselected index into the arguments bundle as one serializable
 * object. Every navigation call runs in a coroutine on the fragment's lifecycle scope. A fragment
 * result under the reload key makes the view model fetch the reviews again.
 */
package eu.alvilio.adp.ui.review.allreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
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

@AndroidEntryPoint
class AllCustomerReviewsFragment : Hilt_AllCustomerReviewsFragment() {

  private val viewModel: AllCustomerReviewsViewModel by viewModels()

  @Inject lateinit var composeViewProvider: ComposeViewProvider

  @Inject lateinit var articleDetailNavigator: ArticleDetailNavigator

  @Inject lateinit var trackingFacade: TrackingFacade

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The listener is set up again each time the view is created, so any fragment result sent
    // under this key reloads the reviews of the screen being shown.
    setFragmentResultListener("TRIGGER_RELOAD_REQUEST_KEY") { requestKey, _ ->
      if (requestKey == "TRIGGER_RELOAD_REQUEST_KEY") {
        viewModel.reloadReviews()
      }
    }
    val composeViewInflater: @Composable () -> Unit = {
      AllCustomerReviewsScreen(
          viewModel = viewModel,
          onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
          onCreateCustomerReviewClick = {
            lifecycleScope.launch {
              // If the screen passes a null article number, the coroutine returns early and no
              // create-review navigation takes place.
              articleDetailNavigator.navigateTo(
                  ArticleDetailNavigationEvent.CreateReviewNavigation(matNr = it ?: return@launch))
            }
          },
          onOpenCustomerReviewInformation = {
            lifecycleScope.launch {
              articleDetailNavigator.navigateTo(
                  ArticleDetailNavigationEvent.CustomerReviewInformationNavigation)
            }
          },
          onReportReviewClick = { review ->
            lifecycleScope.launch {
              articleDetailNavigator.navigateTo(
                  ArticleDetailNavigationEvent.ReportReviewNavigation(
                      reviewId = review.reviewId, reviewerId = review.reviewerId))
            }
          })
    }
    // The provider builds the returned view from the composable lambda, so the screen is only
    // composed after this view is attached.
    return composeViewProvider.createAlvilioComposeView(composeViewInflater)
  }

  companion object {
    fun newInstance(
        matNr: String,
        preselectedReviewIndex: Int?
    ): AllCustomerReviewsFragment =
        AllCustomerReviewsFragment().apply {
          arguments =
              Bundle().apply {
                // Both values go in together under one fixed key, so anything reading the
                // arguments must use this exact key; a null preselected index is stored as null.
                putSerializable(
                    "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA",
                    AllCustomerReviewOpenData(
                        matNr = matNr,
                        preselectedReviewIndex = preselectedReviewIndex,
                    ))
              }
        }
  }
}
