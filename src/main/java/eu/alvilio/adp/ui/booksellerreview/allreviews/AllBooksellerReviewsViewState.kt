/*
 * Models the three states the reviews screen can render, which the ViewModel publishes through
 * LiveData.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import androidx.paging.PagingData
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewItemViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed interface AllBooksellerReviewsViewState {
    data object Loading : AllBooksellerReviewsViewState
    data class Error(val error: Exception) : AllBooksellerReviewsViewState
    /**
     * With the defaults, no review is preselected and the page flow is empty and emits nothing.
     */
    data class Success(
        val authors: String,
        val title: String,
        val initialFirstVisibleReviewIndex: Int? = null,
        val itemPageData: Flow<PagingData<BooksellerReviewItemViewState>> = flowOf(),
    ) : AllBooksellerReviewsViewState
}
