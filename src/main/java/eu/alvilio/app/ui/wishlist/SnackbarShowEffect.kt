/*
 * Dismisses any snackbar still on the host, shows one for snackBarViewState with showForViewState,
 * and then tells the view model to reset its snackbar state.
 */
package eu.alvilio.app.ui.wishlist

import android.content.Context
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.showForViewState
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class SnackbarShowEffect(
    private val snackBarHostState: SnackbarHostState,
    private val context: Context,
    private val snackBarViewState: SnackBarViewState,
    private val viewModel: WishlistViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Eine noch sichtbare Snackbar zuerst schließen
        snackBarHostState.currentSnackbarData?.dismiss()
        showForViewState(
            snackBarHostState,
            context,
            snackBarViewState
        )
        // The reset runs only after showForViewState returns. If that call throws, the reset is
        // skipped.
        viewModel.resetSnackbarViewState()
    }
}
