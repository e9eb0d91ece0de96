/*
 * Holds the customer-review section's state for an article detail screen. loadReviews either
 * publishes an empty state, leaves the current state alone, or fetches up to three reviews and
 * publishes them through viewState. Lambdas stored inside the published states write one-shot
 * LiveDataEvent values to navigationEvent, so the screen observes both streams. The blocked review
 * and reviewer id lists from the previous load are kept between calls to decide whether a fetch
 * can be skipped. Because loadReviews assigns LiveData values directly, it has to run on the main
 * thread.
 */
package eu.alvilio.adp.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewIdsUseCase
import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewerIdsUseCase
import eu.alvilio.adp.domain.interactor.review.GetCustomerReviewsUseCase
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.common.CustomerReviewItemViewStateMapper
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

class CustomerReviewStateHolder @Inject constructor(
    private val getCustomerReviews: GetCustomerReviewsUseCase,
    private val customerReviewItemViewStateMapper: CustomerReviewItemViewStateMapper,
    private val getBlockedReviewIdsUseCase: GetBlockedReviewIdsUseCase,
    private val getBlockedReviewerIdsUseCase: GetBlockedReviewerIdsUseCase,
) {
    /**
     * Starts as Loading, so observers see a loading state until the first loadReviews call
     * publishes something.
     */
    private val _viewState = MutableLiveData<CustomerReviewViewState>(CustomerReviewViewState.Loading)
    val viewState: LiveData<CustomerReviewViewState>
        get() = _viewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>>
        get() = _navigationEvent

    /**
     * Blocked ids recorded by the last load that got past the skip check. They are compared with
     * list equality, so the order of ids matters. They start empty, so the first load is never
     * skipped.
     */
    private var currentBlockedReviewIds: List<Int> = emptyList()
    private var currentBlockedReviewerIds: List<Int> = emptyList()

    private fun createEmptyReviewsViewState(
        articleNr: String,
    ): CustomerReviewViewState {
        // The header for zero reviews uses a quantity of 0 for the plural title and a 0f rating.
        // It uses empty strings where the filled header shows the rating text and the "/ 5.0"
        // suffix.
        val emptyViewState = CustomerReviewHeaderViewState(
            StringResource(R.string.adp_review_header_title),
            StringResource(R.string.adp_review_button_first_review),
            StringQuantityResource(R.plurals.adp_review_content_title, 0),
            0f,
            "",
            5,
            ""
        )

        // The trailing lambda is the create-review action. It only emits a navigation event when
        // the screen invokes it.
        return CustomerReviewViewState.CustomerReviewEmptyViewState(
            emptyViewState
        ) {
            _navigationEvent.value = LiveDataEvent(
                ArticleDetailNavigationEvent.CreateReviewNavigation(articleNr)
            )
        }
    }

    private fun createReviewHeaderViewState(
        article: Article
    ): CustomerReviewHeaderViewState {
        // Missing statistics count as 0 reviews and a 0f rating. The rating text comes from
        // Float.toString, so 4.5f becomes "4.5" and 4f becomes "4.0".
        val numberOfReviews = article.reviewStatistics?.reviewCount ?: 0
        val rating = article.reviewStatistics?.rating ?: 0f
        return CustomerReviewHeaderViewState(
            StringResource(R.string.adp_review_header_title),
            StringResource(R.string.adp_review_button_custom_review),
            StringQuantityResource(R.plurals.adp_review_content_title, numberOfReviews),
            rating,
            rating.toString(),
            5,
            "/ 5.0"
        )
    }

    suspend fun loadReviews(article: Article) {
        // Without an article number, nothing is published and the state stays as it was, which is
        // Loading on a first call.
        val articleNr = article.matNr ?: run {
            return
        }

        // Null statistics or a count of zero or less give the empty state at once. Neither
        // blocked-id use case is called and the stored lists are not updated.
        if ((article.reviewStatistics?.reviewCount ?: 0) <= 0) {
            _viewState.value = createEmptyReviewsViewState(articleNr)
            return
        }

        val blockedReviewIds = getBlockedReviewIdsUseCase.getBlockedReviewIds()
        val blockedReviewerIds = getBlockedReviewerIdsUseCase.getBlockedReviewerIds()

        // Skip reloading when the (non-empty) blocked lists have not changed since the last load
        if (
            (blockedReviewIds.isNotEmpty() || blockedReviewerIds.isNotEmpty()) &&
            blockedReviewIds == currentBlockedReviewIds && blockedReviewerIds == currentBlockedReviewerIds
        ) {
            // Returns while keeping the current view state. If both lists are empty, the condition
            // is false and the reviews are fetched again on every call.
            return
        }

        // The lists are stored before the fetch, so they are kept whether the fetch succeeds or
        // fails.
        currentBlockedReviewIds = blockedReviewIds
        currentBlockedReviewerIds = blockedReviewerIds

        _viewState.value = CustomerReviewViewState.Loading
        val customerReviewsArgument = GetReviewsArgument(
            articleNr = articleNr,
            productId = article.creationId,
            limit = MAX_REVIEWS,
        )
        // A failed fetch shows the same empty state as an article with no reviews, which still
        // offers the create-review action.
        when (val customerReviewResult = getCustomerReviews.execute(customerReviewsArgument)) {
            is Result.Failure -> {
                _viewState.value = createEmptyReviewsViewState(articleNr)
            }
            is Result.Success -> {
                val reviewHeaderViewState = createReviewHeaderViewState(article)
                val articleTitle = article.title
                // take caps the list even if the use case returns more than requested. For
                // example, 5 returned reviews become the first 3 mapped items.
                val reviewContentViewState = CustomerReviewContentViewState(
                    reviewItems = customerReviewResult.value
                        .take(MAX_REVIEWS)
                        .map { customerReview ->
                            customerReviewItemViewStateMapper.map(customerReview)
                        }
                )

                // The lambdas capture articleNr. The share lambda passes the title it is given,
                // while navigateToAllCustomerReviews passes a null title.
                _viewState.value = CustomerReviewViewState.CustomerReviewSuccessViewState(
                    articleNr,
                    articleTitle,
                    reviewHeaderViewState,
                    reviewContentViewState,
                    navigateToCreateCustomerReview = {
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.CreateReviewNavigation(articleNr)
                        )
                    },
                    navigateToReportCustomerReview = { reviewItem ->
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.ReportReviewNavigation(
                                reviewItem.reviewId,
                                reviewItem.reviewerId,
                            )
                        )
                    },
                    navigateToShareAllCustomerReviews = { articleTitle ->
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.AllCustomerReviewsNavigation(articleNr, articleTitle)
                        )
                    },
                    navigateToAllCustomerReviews = {
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.AllCustomerReviewsNavigation(articleNr, null)
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Used both as the request limit and as the local cap on the mapped items.
         */
        private const val MAX_REVIEWS = 3
    }
}
