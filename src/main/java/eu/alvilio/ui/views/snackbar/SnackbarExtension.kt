/*
 * Builds and shows a Material Components Snackbar from a SnackBarViewState, resolving its texts
 * against the view's context. The duration follows shouldDisappear, and the snackbar is optionally
 * anchored and tinted for its type. An action is added only when a callback exists. The snackbar
 * is already showing when it is returned, so the caller can keep it to dismiss it later.
 */
package eu.alvilio.ui.views.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.ui.R

object SnackbarExtension {
    /**
     * anchorView defaults to the bottom navigation so the snackbar sits above it; pass null to skip
     * anchoring.
     */
    fun showForViewState(
        view: View,
        notificationData: SnackBarViewState,
        anchorView: Int? = R.id.bottom_navigation_view
    ): Snackbar {
        // For example, createPositive gives LENGTH_LONG, while createNegative with its default
        // gives LENGTH_INDEFINITE.
        val duration = if (notificationData.shouldDisappear) {
            Snackbar.LENGTH_LONG
        } else {
            Snackbar.LENGTH_INDEFINITE
        }
        return Snackbar.make(
            /* view = */ view,
            /* text = */ notificationData.notificationText.resolve(view.context),
            /* duration = */ duration
        ).also { snackbar ->
            anchorView?.let(snackbar::setAnchorView)
            snackbar.styleForType(notificationData.snackBarType)
            // The callback decides whether an action is added. The label is resolved only in that
            // case.
            if (notificationData.notificationCallback != null) {
                val callbackText = notificationData.notificationCallbackText?.resolve(view.context)
                snackbar.setAction(
                    /* text = */ callbackText,
                    /* listener = */ { notificationData.notificationCallback.invoke() }
                )
            }
            // Shown last, so the tint, anchor and action are all set before it appears.
            snackbar.show()
        }
    }
}
