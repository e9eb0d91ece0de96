/*
 * Builds the per-index content lambda for paged review rows. The list supplies an index, and the
 * matching paged item is shown as a review card. When a card reports expansion, the list state
 * scrolls that card to the top on the given coroutine scope. The caller supplies the header offset
 * and padding offset that this scroll math depends on.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import eu.alvilio.adp.ui.customerreview.common.item.ExpandAction
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItem
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * paddingValues is applied as horizontal dp. headerIndexOffset is the number of list rows placed
 * before the first review, and paddingOffset is the scroll gap in pixels.
 */
internal fun AllCustomerReviewsItems(
    pagingItems: LazyPagingItems<ReviewItemViewState>,
    viewState: AllCustomerReviewsViewState.Success,
    paddingValues: Float,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    coroutineScope: CoroutineScope,
    state: LazyListState,
    paddingOffset: Int,
    headerIndexOffset: Int,
) : @Composable LazyItemScope.(Int) -> Unit = { index ->
    run {
        // Paging get also signals which index is being viewed, which can trigger page loads. A
        // null result, such as a placeholder, renders nothing for that slot.
        pagingItems[index]?.let { item ->
            val isInitiallyVisible = (viewState.initialFirstVisibleReviewIndex == index)
            // Only the row whose index equals initialFirstVisibleReviewIndex starts expanded. A
            // null index never matches, so every row starts collapsed.
            ReviewItem(
                modifier = Modifier
                    .padding(horizontal = paddingValues.dp)
                    .animateContentSize(),
                viewState = item,
                initiallyExpanded = isInitiallyVisible,
                onReportReviewClick = onReportReviewClick,
                onExpandClick = { isExpanded ->
                    if (isExpanded) {
                        // scrollToItem is a suspend function, so it must run in a coroutine rather
                        // than directly inside the click callback.
                        coroutineScope.launch {
                            // Review index 3 with headerIndexOffset 2 targets list row 5. With
                            // paddingOffset 16 the scroll offset is -16, leaving the row 16 px
                            // below the top edge. The toggle action is returned whether or not a
                            // scroll happens.
                            state.scrollToItem(
                                index = index + headerIndexOffset,
                                scrollOffset = -paddingOffset // Offset of scroll position
                            )
                        }
                    }
                    ExpandAction.ToggleExpandState
                },
                maxLines = 8,
            )
        }
    }
}
