/*
 * Builds the screen state for a paged list of bookseller reviews from arguments stored in the
 * SavedStateHandle. On creation and on each retry, update reads those arguments. If they are
 * missing, it publishes Error. Otherwise it publishes Success, which holds the header text and a
 * paged flow from the use case where each domain review is mapped to an item view state.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.adp.domain.review.usecase.GetPaginatedBooksellerReviewsUseCase
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewItemViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AllBooksellerReviewsViewModel @Inject constructor(
    private val getPaginatedBooksellerReviewsUseCase: GetPaginatedBooksellerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as Loading until update replaces it with Error or Success.
     */
    private val _viewState = MutableLiveData<AllBooksellerReviewsViewState>(AllBooksellerReviewsViewState.Loading)
    val viewState: LiveData<AllBooksellerReviewsViewState> = _viewState

    /**
     * The custom getter reads the handle again on every access, so a retry sees the value stored
     * at that moment; it is null when nothing is stored under the key.
     */
    private val openData: AllBooksellerReviewOpenData? get() = savedStateHandle["ALL_BOOKSELLER_REVIEW_DATA_KEY_OPEN_DATA"]

    init {
        update()
    }

    private fun loadReviews(
        matNr: String,
        creationId: Long?
    ): Flow<PagingData<BooksellerReviewItemViewState>> {
        // cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes after a
        // configuration change reuses them instead of reloading from the first page.
        return getPaginatedBooksellerReviewsUseCase.execute(
            matNr = matNr,
            creationsId = creationId
        ).map { pagingData ->
            pagingData.map { reviewDomain ->
                reviewItemViewStateMapper.map(reviewDomain)
            }
        }.cachedIn(viewModelScope)
    }

    private fun update() {
        // Reading the getter once into a local lets the null check smart-cast and takes all fields
        // from one read.
        val openData = openData
        when {
            openData == null -> {
                _viewState.value = AllBooksellerReviewsViewState.Error(Exception())
            }

            else -> viewModelScope.launch {
                // joinToString uses its default ", " separator, so authors ["A", "B"] become "A,
                // B".
                _viewState.value = AllBooksellerReviewsViewState.Success(
                    authors = openData.authors.joinToString(),
                    title = openData.title,
                    itemPageData = loadReviews(
                        matNr = openData.matNr,
                        creationId = openData.creationsId
                    ),
                    initialFirstVisibleReviewIndex = openData.preselectedReviewIndex
                )
            }
        }
    }

    /**
     * Each successful run builds a new paged flow, so paging starts over.
     */
    fun onRetryButtonClicked() {
        update()
    }
}
