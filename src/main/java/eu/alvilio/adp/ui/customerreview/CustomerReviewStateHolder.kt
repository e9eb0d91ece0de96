/*
 * Builds the customer review section's state for one article and publishes it, with navigation
 * events, through LiveData. loadReviews shows the empty state when there is no review count.
 * Otherwise it reads the blocked review and reviewer ids and returns early when a non-empty block
 * list matches the one from the previous load. If it does not return, it emits Loading, runs the
 * reviews use case and maps up to three results. The click lambdas inside each emitted state write
 * the navigation events.
 */
package eu.alvilio.adp.ui.customerreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewIdsUseCase
import eu.alvilio.adp.domain.interactor.review.GetBlockedReviewerIdsUseCase
import eu.alvilio.adp.domain.interactor.review.GetCustomerReviewsUseCase
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewStateMapper
import eu.alvilio.adp.ui.customerreview.item.toViewState
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject

/**
 * StateHolder for managing the state of the customer review section.
 */
class CustomerReviewStateHolder @Inject constructor(
    private val getCustomerReviews: GetCustomerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper,
    private val getBlockedReviewIdsUseCase: GetBlockedReviewIdsUseCase,
    private val getBlockedReviewerIdsUseCase: GetBlockedReviewerIdsUseCase
) {

    /**
     * These are the block lists from the last load that got past the early-return check; fresh
     * lists are compared against them.
     */
    private var currentBlockedReviewIds: List<Int> = emptyList()
    private var currentBlockedReviewerIds: List<Int> = emptyList()

    /**
     * Starts as Loading, so observers get a state before the first load; assignments use value, so
     * callers must be on the main thread.
     */
    private val _viewState = MutableLiveData<CustomerReviewViewState>(CustomerReviewViewState.Loading)
    val viewState: LiveData<CustomerReviewViewState> = _viewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    suspend fun loadReviews(article: Article) {
        val matNr = article.matNr

        // Check if reviews are available before loading
        if ((article.reviewStatistics?.reviewCount ?: 0) <= 0) {
            // Missing statistics count as zero, so an article with no statistics or reviewCount 0
            // gets the empty state without reading block lists or calling the use case.
            _viewState.value = createEmptyReviewsViewState(matNr)
        } else {
            // Both block lists are fetched on every load that has reviews, before deciding whether
            // to skip.
            val latestBlockedReviewIds = getBlockedReviewIdsUseCase.getBlockedReviewIds()
            val latestBlockedReviewerIds = getBlockedReviewerIdsUseCase.getBlockedReviewerIds()

            // Skips only if at least one list is non-empty and both equal the stored ones: stored
            // [7] and [] with fresh [7] and [] returns early, but [] and [] with [] and [] always
            // reloads.
            if (
                (latestBlockedReviewIds.isNotEmpty() || latestBlockedReviewerIds.isNotEmpty()) &&
                latestBlockedReviewIds == currentBlockedReviewIds &&
                latestBlockedReviewerIds == currentBlockedReviewerIds
            ) {
                return
            }

            // Stored before the request, so after a failed fetch the same non-empty lists still
            // cause an early return.
            currentBlockedReviewIds = latestBlockedReviewIds
            currentBlockedReviewerIds = latestBlockedReviewerIds

            // Replaces any earlier success state while the request runs.
            _viewState.value = CustomerReviewViewState.Loading

            // MAX_REVIEWS is sent as the request limit and applied again by take, so at most three
            // items are shown even if more come back.
            val getReviewsArgument = GetReviewsArgument(matNr, article.creationId, MAX_REVIEWS)
            // Failure reuses the zero-review empty state.
            when (val result = getCustomerReviews.execute(getReviewsArgument)) {
                is Result.Failure -> _viewState.value = createEmptyReviewsViewState(matNr)
                is Result.Success -> {
                    val header = createReviewHeaderViewState(article)
                    val reviewArticleName = article.title
                    val content = CustomerReviewContentViewState(
                        reviewItems = result.value
                            .take(MAX_REVIEWS)
                            .map { it.toViewState(reviewItemViewStateMapper) }
                    )
                    // Each callback captures this load's matNr; onAllReviewClick passes its Int
                    // argument into the event unchanged.
                    _viewState.value = CustomerReviewViewState.CustomerReviewSuccessViewState(
                        matNr = matNr,
                        originalArticleTitle = reviewArticleName,
                        header = header,
                        content = content,
                        onCreateReviewClick = {
                            _navigationEvent.value =
                                LiveDataEvent(ArticleDetailNavigationEvent.CreateReviewNavigation(matNr))
                        },
                        onReportReviewClick = { reviewItem ->
                            _navigationEvent.value = LiveDataEvent(
                                ArticleDetailNavigationEvent.ReportReviewNavigation(
                                    reviewItem.reviewId,
                                    reviewItem.reviewerId
                                )
                            )
                        },
                        onAllReviewClick = {
                            _navigationEvent.value =
                                LiveDataEvent(ArticleDetailNavigationEvent.AllCustomerReviewsNavigation(matNr, it))
                        }
                    )
                }
            }
        }
    }

    /**
     * Zero count and rating, blank labels, and a different button text from the success header.
     */
    private fun createEmptyReviewsViewState(matNr: String): CustomerReviewViewState {
        val header = CustomerReviewHeaderViewState(
            title = StringResource(R.string.adp_review_header_title),
            reviewButtonNewReview = StringResource(R.string.adp_review_button_first_review),
            reviewsCountLabel = StringQuantityResource(R.plurals.adp_review_content_title, 0),
            rating = 0f,
            ratingLabel = "",
            maxStars = 5,
            maxStarsLabel = "",
        )
        return CustomerReviewViewState.CustomerReviewEmptyViewState(
            header = header,
            onCreateReviewClick = {
                _navigationEvent.value = LiveDataEvent(ArticleDetailNavigationEvent.CreateReviewNavigation(matNr))
            }
        )
    }

    /**
     * ratingLabel is Float.toString, so 4.5f gives "4.5" and 4f gives "4.0", shown beside the
     * fixed "/ 5.0".
     */
    private fun createReviewHeaderViewState(article: Article): CustomerReviewHeaderViewState {
        val averageRating = article.reviewStatistics?.rating ?: 0f
        return CustomerReviewHeaderViewState(
            title = StringResource(R.string.adp_review_header_title),
            reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
            reviewsCountLabel = StringQuantityResource(R.plurals.adp_review_content_title, article.reviewStatistics?.reviewCount ?: 0),
            rating = averageRating,
            ratingLabel = averageRating.toString(),
            maxStars = 5,
            maxStarsLabel = "/ 5.0",
        )
    }

    companion object {
        /**
         * Caps both the request size and the displayed list.
         */
        private const val MAX_REVIEWS = 3
    }

}
