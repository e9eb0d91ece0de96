/*
 * Builds the column-scoped body of the reviews bottom sheet from the Success state's filter view
 * state. On each sort or filter chip click, the chip's id goes to the caller first. Only then is
 * hide() launched, so the selection is reported before the sheet starts closing.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.AllCustomerReviewBottomSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * As with the screen content, the cast happens inside the returned lambda and fails for
 * non-Success states.
 */
internal fun AllCustomerReviewsSheetContent(
    viewState: AllCustomerReviewsViewState,
    onSortClick: (sortType: Long) -> Unit,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onFilterClick: (filterId: Long) -> Unit
): @Composable ColumnScope.() -> Unit = {
    val filterViewState = (viewState as AllCustomerReviewsViewState.Success).filterViewState
    AllCustomerReviewBottomSheetContent(
        viewState = filterViewState,
        onSortChipClick = {
            onSortClick(it)

            scope.launch {
                // hide() suspends while the sheet animates, so it runs in a launched coroutine
                // rather than in the click callback.
                bottomSheetState.hide()
            }
        },
        onFilterChipClick = {
            onFilterClick(it)

            scope.launch {
                bottomSheetState.hide()
            }
        }
    )
}
