/*
 * Builds the lazy-list content for one review row, rendering the loaded review at an index with
 * horizontal padding and animated size changes. Opening a review launches a scroll on the supplied
 * scope, so that review is brought into view. The review whose index matches the restored first
 * visible index is marked as the restored expanded item.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.adp.ui.review.common.CustomerReviewItem
import eu.alvilio.adp.ui.review.common.ExpandAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda that the caller uses as item content for each index, where index is the
 * position in pagingItems. Reading pagingItems[index] also tells paging which item is being
 * accessed, which can trigger loading of nearby pages.
 */
internal fun SuccessContentItem(
    pagingItems: LazyPagingItems<CustomerReviewItemViewState>,
    viewState: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success,
    onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    headerIndexOffset: Int,
    paddingOffset: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
    val item = pagingItems[index]

    val restoredExpandedItem = viewState.initialFirstVisibleReviewIndex == index

    item?.let {
        // A null item, not yet loaded, renders nothing. The remember keyed on onReportReviewClick
        // keeps the same wrapper lambda across recompositions until that callback changes.
        CustomerReviewItem(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.global_padding_start),
                    end = dimensionResource(id = R.dimen.global_padding_end),
                )
                .animateContentSize(),
            viewState = it,
            restoredExpandedItem = restoredExpandedItem,
            onReportReviewClick = remember(onReportReviewClick) {
                { review: CustomerReviewItemViewState -> onReportReviewClick(review) }
            },
            onClickListener = { isOpen ->
                if (isOpen) {
                    // Bring the opened review into view
                    coroutineScope.launch {
                        // Only opening scrolls, and closing just toggles. The header and padding
                        // offsets are passed through so the scroll can account for rows before the
                        // reviews.
                        scrollToReviewIndex(
                            listState,
                            index,
                            headerIndexOffset,
                            paddingOffset
                        )
                    }
                }
                ExpandAction.ToggleExpandState
            },
            8
        )
    }
}
