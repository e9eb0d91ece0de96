/*
 * Compose counterpart of the View extension. It wraps the view state in VISSnackbarVisuals,
 * suspends until the host's snackbar leaves, then routes the result to the matching callback. Also
 * holds the colour mapping used to tint View snackbars.
 */
package eu.alvilio.ui.views.snackbar

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.ui.R

suspend fun SnackbarHostState.showForViewState(
    context: Context,
    viewState: SnackBarViewState
) {
    val visuals = VISSnackbarVisuals(context, viewState)
    // Suspends the calling coroutine until the snackbar is dismissed or its action is taken. The
    // host shows one snackbar at a time.
    val result = showSnackbar(visuals)

    // Only one callback fires for each showing: dismissedCallback on Dismissed,
    // notificationCallback on ActionPerformed.
    when (result) {
        SnackbarResult.Dismissed -> viewState.dismissedCallback?.invoke()
        SnackbarResult.ActionPerformed -> viewState.notificationCallback?.invoke()
    }
}

/**
 * WARNING maps to the error background. The colour is resolved from the snackbar's own context,
 * and the same instance is returned for chaining.
 */
fun Snackbar.styleForType(type: SnackBarType): Snackbar = apply {
    val backgroundColorSelector = when (type) {
        SnackBarType.SUCCESS -> R.color.system_success_background
        SnackBarType.WARNING -> R.color.system_error_background
    }
    val backgroundColor = ContextCompat.getColor(context, backgroundColorSelector)
    setBackgroundTint(backgroundColor)
}
