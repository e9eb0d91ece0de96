/*
 * Adapts a SnackBarViewState to Compose's SnackbarVisuals, resolving its string resources against
 * the held context on every property read and exposing the snackbar type for custom rendering.
 */
package eu.alvilio.ui.views.snackbar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class VISSnackbarVisuals(
  private val context: Context,
  private val viewState: SnackBarViewState,
) : SnackbarVisuals {

  override val actionLabel: String?
    get() = viewState.notificationCallbackText?.resolve(context)

  /**
   * Otherwise the snackbar is Indefinite, and because withDismissAction is false no close icon is
   * drawn.
   */
  override val duration: SnackbarDuration
    get() = if (viewState.shouldDisappear) SnackbarDuration.Short else SnackbarDuration.Indefinite

  override val message: String
    get() = viewState.notificationText.resolve(context)

  override val withDismissAction: Boolean
    get() = false

  val type: SnackBarType
    get() = viewState.snackBarType
}
