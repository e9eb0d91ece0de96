/*
 * Loads an article by the number kept in the saved state and publishes either a header-only
 * Success or an Error through LiveData. It then attaches a cached, paged flow of mapped review
 * items to the Success state. loadData runs from init, and on success it stores _matNr and
 * _createId before calling reloadReviews. That order matters because loadReviews returns an empty
 * flow while _matNr is null. Later, reloadReviews either swaps a new paging flow into the current
 * Success or restarts the whole load after an Error.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import eu.alvilio.adp.domain.interactor.review.GetPaginatedCustomerReviews
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.adp.ui.review.common.CustomerReviewItemViewStateMapper
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AllCustomerReviewsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCustomerReviews: GetPaginatedCustomerReviews,
    private val customerReviewItemViewStateMapper: CustomerReviewItemViewStateMapper,
    private val getArticleSuspendUseCase: GetArticleSuspendUseCase,
) : ViewModel() {

    companion object {
        /**
         * Key under which the screen's AllCustomerReviewOpenData is read from the
         * SavedStateHandle.
         */
        const val DATA_KEY_OPEN_DATA = "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA"
    }

    /**
     * Stays null until an article loads; until then loadReviews yields an empty flow instead of
     * querying reviews.
     */
    private var _matNr: String? = null
    /**
     * Taken from the loaded article and passed with the number to the paging use case; it may stay
     * null.
     */
    private var _createId: Long? = null

    sealed interface AllCustomerReviewsViewState {

        data class Success(
            val matNr: String,
            val headerViewState: CustomerReviewHeaderViewState,
            val initialFirstVisibleReviewIndex: Int? = null,
            val listItems: Flow<PagingData<CustomerReviewItemViewState>> = flowOf(),
        ) : AllCustomerReviewsViewState

        data class Error(val error: Exception) : AllCustomerReviewsViewState
    }

    private val _viewState = MutableLiveData<AllCustomerReviewsViewState>()
    val viewState: LiveData<AllCustomerReviewsViewState> = _viewState

    init {
        loadData()
    }

    interface Factory : AssistedSavedStateViewModelFactory<AllCustomerReviewsViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): AllCustomerReviewsViewModel
    }

    /**
     * The review count selects a plural form, and the label is the plain float text, so 4.8f shows
     * as "4.8" against a fixed maximum of 5.
     */
    private fun createHeaderViewState(
        title: String,
        reviewCount: Int,
        rating: Float
    ): CustomerReviewHeaderViewState =
        CustomerReviewHeaderViewState(
            title = StringValue(title),
            reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
            reviewsCountLabel = StringQuantityResource(
                R.plurals.adp_review_content_title,
                reviewCount,
            ),
            rating = rating,
            ratingLabel = rating.toString(),
            maxStars = 5,
            maxStarsLabel = "/ 5.0"
        )

    /**
     * With nothing stored, this falls back to an empty number and a null second value, so the
     * article request is sent with "".
     */
    private fun getOpenData(): AllCustomerReviewOpenData =
        savedStateHandle[DATA_KEY_OPEN_DATA] ?: AllCustomerReviewOpenData("", null)

    private fun loadData() {
        viewModelScope.launch {
            // The open data is read from the handle again on every call rather than held in a
            // field.
            when (val result =
                getArticleSuspendUseCase.execute(ServiceParameter.ArticleParameter.MatNrParam(getOpenData().matNr))) {
                is Result.Success -> {
                    val article = result.value
                    // These are assigned before the state is published and before reloadReviews,
                    // because loadReviews reads them.
                    _matNr = getOpenData().matNr
                    _createId = article.creationId
                    _viewState.value = AllCustomerReviewsViewState
                        .Success(
                            matNr = getOpenData().matNr,
                            headerViewState = createHeaderViewState(
                                title = article.title,
                                reviewCount = article.reviewStatistics?.reviewCount ?: 0,
                                rating = article.reviewStatistics?.rating ?: 0f
                            ),
                            initialFirstVisibleReviewIndex = getOpenData().preselectedReviewIndex
                        )
                    // This runs after the Success value is set, since reloadReviews acts only on
                    // the current state.
                    reloadReviews()
                }
                is Result.Failure -> _viewState.value = AllCustomerReviewsViewState.Error(result.error)
            }
        }
    }

    private fun loadReviews(): Flow<PagingData<CustomerReviewItemViewState>> {
        val matNr = _matNr
        if (matNr == null) {
            return flowOf()
        }

        // cachedIn ties the paging cache to viewModelScope, so collecting the flow again reuses
        // loaded pages instead of restarting the load.
        return getCustomerReviews
            .execute(matNr, _createId)
            .map { pagingData ->
                pagingData.map { originalData ->
                    customerReviewItemViewStateMapper.map(originalData)
                }
            }
            .cachedIn(viewModelScope)
    }

    /**
     * Each Success call replaces listItems with a newly built flow.
     */
    fun reloadReviews() {
        when (val success = _viewState.value) {
            is AllCustomerReviewsViewState.Success -> {
                _viewState.value = success.copy(listItems = loadReviews())
            }
            is AllCustomerReviewsViewState.Error -> {
                // After an Error, the whole article load is retried. A null state, before the
                // first result, is ignored.
                loadData()
            }
            else -> Unit
        }
    }
}
