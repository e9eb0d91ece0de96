/*
 * Loads one article by the material number held in the saved state, then exposes a review header
 * and a paged review list through LiveData. Construction launches loadData. On success it stores
 * the material number and creation id, publishes Success without list items, and then calls
 * reloadReviews to attach the paging flow. On failure it publishes Error. reloadReviews acts on
 * the current state: on Success it swaps in a new list flow, on Error it retries the whole load,
 * and before any result it does nothing.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import eu.alvilio.adp.domain.interactor.review.GetPaginatedCustomerReviewsUseCase
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewStateMapper
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AllCustomerReviewsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCustomerReviews: GetPaginatedCustomerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper,
    private val getArticleSuspendUseCase: GetArticleSuspendUseCase
) : ViewModel() {

    /**
     * The screen observes one of two states. Success carries the list as a flow, so reloadReviews
     * can replace only the list by copying the state and keep the header as it is.
     */
    sealed interface AllCustomerReviewsViewState {
        data class Success(
            val matNr: String,
            val headerViewState: CustomerReviewHeaderViewState,
            val initialFirstVisibleReviewIndex: Int? = null,
            val listItems: Flow<PagingData<ReviewItemViewState>> = flowOf(),
        ) : AllCustomerReviewsViewState

        data class Error(val error: Exception) : AllCustomerReviewsViewState
    }

    /**
     * Both fields are set only after a successful article load, and loadReviews reads them to
     * build the review query.
     */
    private var createId: Long? = null
    private var matNr: String? = null

    private val _viewState = MutableLiveData<AllCustomerReviewsViewState>()
    val viewState: LiveData<AllCustomerReviewsViewState> = _viewState

    init {
        loadData()
    }

    /**
     * The rating is shown out of a fixed maximum of 5. For example, rating 4.2 with 17 reviews
     * gives the text "4.2", the max text "/ 5.0", and the plural form chosen for quantity 17.
     */
    private fun createHeaderViewState(
        bookTitle: String,
        reviewCount: Int,
        averageRating: Float
    ): CustomerReviewHeaderViewState =
        CustomerReviewHeaderViewState(
            title = StringValue(bookTitle),
            actionButtonText = StringResource(resId = R.string.adp_review_button_custom_review),
            reviewCountText = StringQuantityResource(
                quantityRes = R.plurals.adp_review_content_title,
                quantity = reviewCount
            ),
            averageRatingNumber = averageRating,
            averageRatingNumberText = averageRating.toString(),
            averageRatingMax = 5,
            averageRatingMaxText = "/ 5.0",
        )

    /**
     * When nothing is stored under DATA_KEY_OPEN_DATA, this falls back to an empty material number
     * with no preselected index, so the article request is still made.
     */
    private fun getOpenData() =
        savedStateHandle.get<AllCustomerReviewOpenData>(DATA_KEY_OPEN_DATA)
            ?: AllCustomerReviewOpenData("", null)

    private fun loadData() {
        viewModelScope.launch {
            val articleServiceParameter = ServiceParameter.ArticleParameter.MatNrParam(
                getOpenData().matNr
            )
            when (val result = getArticleSuspendUseCase.execute(articleServiceParameter)) {
                is Result.Success -> {
                    val article = result.value
                    matNr = getOpenData().matNr
                    createId = article.creationId
                    val matNr = getOpenData().matNr
                    val firstVisibleReviewIndex = getOpenData().preselectedReviewIndex
                    val headerViewState = createHeaderViewState(
                        bookTitle = article.title,
                        reviewCount = article.reviewStatistics?.reviewCount ?: 0,
                        averageRating = article.reviewStatistics?.rating ?: 0f,
                    )
                    _viewState.value = AllCustomerReviewsViewState.Success(
                        matNr = matNr,
                        headerViewState = headerViewState,
                        initialFirstVisibleReviewIndex = firstVisibleReviewIndex
                    )
                    // This runs after Success is set, so reloadReviews takes its Success branch
                    // and attaches the list.
                    reloadReviews()
                }

                is Result.Failure -> {
                    _viewState.value = AllCustomerReviewsViewState.Error(result.error)
                }
            }
        }
    }

    private fun loadReviews(): Flow<PagingData<ReviewItemViewState>> {
        // Until an article has loaded, the list is an empty flow.
        val matNr = matNr ?: return flowOf()

        return getCustomerReviews.execute(matNr, createId)
            .map { pagingData ->
                pagingData.map {
                    reviewItemViewStateMapper.map(it)
                }
            }
            .cachedIn(viewModelScope)
    }

    fun reloadReviews() {
        when (val viewState = _viewState.value) {
            is AllCustomerReviewsViewState.Success -> {
                _viewState.value = viewState.copy(listItems = loadReviews())
            }

            is AllCustomerReviewsViewState.Error -> {
                loadData()
            }

            // Calls made before the first load finishes are ignored.
            null -> Unit
        }
    }

    companion object {
        /**
         * The caller must store its AllCustomerReviewOpenData under this key in the saved state.
         */
        const val DATA_KEY_OPEN_DATA = "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA"
    }
}
