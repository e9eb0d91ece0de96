/*
 * Builds a composable lambda that renders the success state of the all-reviews screen. It casts
 * the view state to Success and passes it, with the layout values and callbacks, to
 * SuccessContent. The bottom-sheet opener launches show() in the given scope, because show() is a
 * suspend call that cannot run directly in a click handler.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cast runs only when the returned lambda is invoked, not when this function is called. Any
 * non-Success state throws ClassCastException during composition, so callers must invoke the
 * lambda only in the Success state.
 */
internal fun AllCustomerReviewsScreenContent(
    viewState: AllCustomerReviewsViewState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onCreateCustomerReviewClick: (matNr: String) -> Unit,
    onReportReviewClick: (item: ReviewItemViewState) -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
): @Composable () -> Unit = {
    viewState as AllCustomerReviewsViewState.Success

    SuccessContent(
        success = viewState,
        modifier = modifier,
        contentPadding = contentPadding,
        snackbarHostState = snackbarHostState,
        onOpenBottomSheet = { scope.launch { bottomSheetState.show() } },
        onCreateCustomerReviewClick = onCreateCustomerReviewClick,
        onReportReviewClick = onReportReviewClick,
        onOpenCustomerReviewInformation = onOpenCustomerReviewInformation,
    )
}
