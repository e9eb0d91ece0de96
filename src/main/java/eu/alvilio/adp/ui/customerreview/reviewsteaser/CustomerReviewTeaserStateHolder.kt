/*
 * Turns an Article into the state of the customer review teaser and exposes it, with navigation
 * events, as LiveData. loadReviews first checks the article's review statistics, and an article
 * with no reviews gets the empty state at once. Otherwise it reads the blocked review and reviewer
 * ids. It returns early when they are non-empty and equal to the cached lists. If not, it posts
 * Loading and runs the reviews use case. A success becomes a header plus at most three mapped
 * items, and a failure falls back to the empty state. The click lambdas inside each state write to
 * the navigation LiveData. Because values are assigned with setValue, loadReviews must run on the
 * main thread.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewIdsUseCase
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewerIdsUseCase
import eu.alvilio.adp.domain.review.usecase.GetCustomerReviewsUseCase
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper
import eu.alvilio.adp.ui.customerreview.common.item.toViewState
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

/**
 * The [CustomerReviewTeaserStateHolder] allows to create and maintain [CustomerReviewTeaserViewState] for the given matNr.
 */
class CustomerReviewTeaserStateHolder
/**
 * All collaborators are injected. The blocked-id use cases are read on each load, and their
 * results are cached in this instance.
 */
@Inject
constructor(
    private val getCustomerReviews: GetCustomerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper,
    private val getBlockedReviewIdsUseCase: GetBlockedReviewIdsUseCase,
    private val getBlockedReviewerIdsUseCase: GetBlockedReviewerIdsUseCase
) {

    // Starts as Loading, so observers see a loading teaser before loadReviews is first called.
    private val _viewState: MutableLiveData<CustomerReviewTeaserViewState> =
        MutableLiveData(CustomerReviewTeaserViewState.Loading)

    /**
     * Live data for the current [CustomerReviewTeaserViewState]
     */
    val viewState: LiveData<CustomerReviewTeaserViewState> = _viewState

    // Has no initial value, so observers get nothing until a click lambda fires. Each event is
    // wrapped in LiveDataEvent.
    private val _navigationEvent: MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>> =
        MutableLiveData()

    /**
     * Live data for [ArticleDetailNavigationEvent]
     */
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> =
        _navigationEvent

    /**
     * Load customer reviews for the [Article]
     */
    suspend fun loadReviews(article: Article) {
        // matNr is captured by the click lambdas built below, so navigation always targets the
        // article that was loaded.
        val matNr = article.matNr
        val statistics = article.reviewStatistics
        // Null statistics or a null count counts as 0. For example, reviewCount 0 gives the empty
        // state without any request, and the blocked-id caches stay as they were.
        if ((statistics?.reviewCount ?: 0) <= 0) {
            _viewState.value = createEmptyReviewsViewState(matNr)
            return
        }

        // Both lists are read on every load with reviews and are compared by value against the
        // cached lists below.
        val currentBlockedReviewIds = getBlockedReviewIdsUseCase.getBlockedReviewIds()
        val currentBlockedReviewerIds = getBlockedReviewerIdsUseCase.getBlockedReviewerIds()

        // Skip reloading while non-empty blocked lists are unchanged
        if ((currentBlockedReviewIds.isNotEmpty() || currentBlockedReviewerIds.isNotEmpty()) &&
            currentBlockedReviewIds == this.currentBlockedReviewIds &&
            currentBlockedReviewerIds == this.currentBlockedReviewerIds
        ) {
            // The current view state is kept as it is. When both lists are empty the skip never
            // applies, so each such call reloads.
            return
        }

        // The caches are updated before the request runs, so the skip check compares against these
        // lists no matter how the request ends.
        this.currentBlockedReviewIds = currentBlockedReviewIds
        this.currentBlockedReviewerIds = currentBlockedReviewerIds

        // Loading is shown while execute suspends and replaces whatever state was shown before.
        _viewState.value = CustomerReviewTeaserViewState.Loading

        // The request asks for at most 3 reviews for this matNr and creationId.
        val getCustomerReviewsArgument =
            GetReviewsArgument(
                matNr,
                article.creationId,
                maxReviewCountToLoad = 3
            )

        // Failure yields the same empty state as an article without reviews, so the user is
        // offered to write the first review.
        when (val result = getCustomerReviews.execute(getCustomerReviewsArgument)) {
            is Result.Failure -> {
                _viewState.value = createEmptyReviewsViewState(matNr)
            }

            is Result.Success -> {
                // The header uses the article's statistics, not the loaded list. With 125 reviews
                // and 3 loaded, the count label still uses 125.
                val customerReviewHeaderViewState = createReviewHeaderViewState(article)

                // take(MAX_REVIEWS) caps the list even if the use case returns more. For example,
                // 5 results become 3 items, and an empty success gives an empty list inside a
                // success state.
                val customerReviewContentViewState =
                    CustomerReviewContentViewState(
                        reviewItems =
                        result.value
                            .take(MAX_REVIEWS)
                            .map { review ->
                                review.toViewState(reviewItemViewStateMapper)
                            }
                    )

                // Each lambda posts a new LiveDataEvent. Report forwards the clicked item's
                // reviewId and reviewerId. All-reviews forwards its argument unchanged with matNr.
                _viewState.value =
                    CustomerReviewTeaserViewState.CustomerReviewTeaserSuccessViewState(
                        matNr = matNr,
                        originalArticleTitle = article.title,
                        header = customerReviewHeaderViewState,
                        content = customerReviewContentViewState,
                        onCreateReviewClick = {
                            _navigationEvent.value =
                                LiveDataEvent(ArticleDetailNavigationEvent.CreateReviewNavigation(matNr))
                        },
                        onReportReviewClick = { reviewItemViewState ->
                            _navigationEvent.value =
                                LiveDataEvent(
                                    ArticleDetailNavigationEvent.ReportReviewNavigation(
                                        reviewItemViewState.reviewId,
                                        reviewItemViewState.reviewerId
                                    )
                                )
                        },
                        onAllReviewClick = {
                            _navigationEvent.value =
                                LiveDataEvent(
                                    ArticleDetailNavigationEvent.AllCustomerReviewsNavigation(
                                        matNr,
                                        it
                                    )
                                )
                        }
                    )
            }
        }
    }

    // Builds the header with plural quantity 0, rating 0 and blank labels. Its only action is
    // create-review navigation for matNr.
    private fun createEmptyReviewsViewState(matNr: String) =
        CustomerReviewTeaserViewState.CustomerReviewTeaserEmptyViewState(
            header =
            CustomerReviewHeaderViewState(
                title =
                StringResource(
                    id = R.string.adp_review_header_title
                ),
                reviewButtonNewReview =
                StringResource(
                    id = R.string.adp_review_button_first_review
                ),
                reviewsCountLabel =
                StringQuantityResource(
                    id = R.plurals.adp_review_content_title,
                    quantity = 0
                ),
                rating = 0.0f,
                ratingLabel = "",
                maxStars = 5,
                maxStarsLabel = ""
            ),
            onCreateReviewClick = {
                _navigationEvent.value =
                    LiveDataEvent(ArticleDetailNavigationEvent.CreateReviewNavigation(matNr))
            }
        )

    // A missing rating becomes 0.0f. ratingLabel is Float.toString, so 4.8f gives "4.8" and a
    // missing rating gives "0.0".
    private fun createReviewHeaderViewState(article: Article): CustomerReviewHeaderViewState {
        val rating = article.reviewStatistics?.rating ?: 0.0f

        return CustomerReviewHeaderViewState(
            title =
            StringResource(
                id = R.string.adp_review_header_title
            ),
            reviewButtonNewReview =
            StringResource(
                id = R.string.adp_review_button_custom_review
            ),
            reviewsCountLabel =
            StringQuantityResource(
                id = R.plurals.adp_review_content_title,
                quantity = article.reviewStatistics?.reviewCount ?: 0
            ),
            rating = rating,
            ratingLabel = rating.toString(),
            maxStars = 5,
            maxStarsLabel = "/ 5.0"
        )
    }

    // Both caches start empty. Because the skip needs at least one non-empty list, the first load
    // always proceeds.
    private var currentBlockedReviewIds = emptyList<Int>()
    private var currentBlockedReviewerIds = emptyList<Int>()

    companion object {
        // Must stay in step with the maxReviewCountToLoad value passed in loadReviews, which is
        // also 3.
        private const val MAX_REVIEWS = 3
    }
}
