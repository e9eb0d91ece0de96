/*
 * Shows a snackbar for a paging load error, whose action retries the paging items that failed to
 * load.
 */
package eu.alvilio.adp.ui.review.allreviews

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.showForViewState

internal suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    error: LoadState.Error,
    pagingItems: LazyPagingItems<CustomerReviewItemViewState>
) {
    // The message is built from the wrapped throwable, and the trailing lambda is the action run
    // when the user taps the snackbar.
    snackbarHostState.showForViewState(
        context,
        SnackBarViewState.createFromError(
            error = error.error
        ) {
            // Retry asks the paging source to load the failed pages again.
            pagingItems.retry()
        }
    )
}
