/*
 * Turns a paging load error into a snackbar whose action retries the failed paging load.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.showForViewState

/**
 * This is a suspend function, so it must be called from a coroutine.
 */
internal suspend fun showPagingErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    error: LoadState.Error,
    pagingItems: LazyPagingItems<ReviewItemViewState>,
) {
    // The snackbar action calls pagingItems.retry(), which reloads the failed pages.
    SnackBarViewState.createFromError(
        throwable = error.error,
        notificationCallback = { pagingItems.retry() },
    ).let { snackBarViewState ->
        snackbarHostState.showForViewState(
            context = context,
            viewState = snackBarViewState,
        )
    }
}
