package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.lazy.LazyListState

// Scrolls to the initially visible review, skipping the header items and offsetting by the content padding.
internal suspend fun scrollToInitialReview(
	state: LazyListState,
	viewState: AllCustomerReviewsViewState.Success,
	headerIndexOffset: Int,
	paddingOffset: Int
) {
	// Throws if initialFirstVisibleReviewIndex is null. Review 3 after 2 header items is list item
	// 5.
	val indexOfReviewListItem = viewState.initialFirstVisibleReviewIndex!!.plus(other = headerIndexOffset)
	// A padding of 24 becomes an offset of -24.
	val indexOfReviewListItemOffset = paddingOffset.times(other = -1)

	state.scrollToItem(
		index = indexOfReviewListItem,
		scrollOffset = indexOfReviewListItemOffset
	)
}
