/*
 * Holds what a snackbar should say and do, apart from how it is drawn: its type, whether it hides
 * on its own, its message, an optional action label and callback, and a dismiss callback.
 * Instances come only from the factories, which fix the type and the defaults. Success states
 * always hide on their own, while warning states stay on screen unless asked otherwise. Both the
 * View extension and the Compose host extension read these fields.
 */
package eu.alvilio.ui.views.snackbar

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.ui.R
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

class SnackBarViewState private constructor(
    val snackBarType: SnackBarType,
    val shouldDisappear: Boolean,
    val notificationText: StringProvider,
    val notificationCallbackText: StringProvider? = null,
    val notificationCallback: (() -> Unit)? = null,
    val dismissedCallback: (() -> Unit)? = null
) {
    companion object {
        /**
         * A success state never carries a dismissedCallback and always sets shouldDisappear to
         * true.
         */
        fun createPositive(
            notificationText: StringProvider,
            notificationCallbackText: StringProvider? = null,
            notificationCallback: (() -> Unit)? = null
        ) = SnackBarViewState(
            snackBarType = SnackBarType.SUCCESS,
            shouldDisappear = true,
            notificationText = notificationText,
            notificationCallbackText = notificationCallbackText,
            notificationCallback = notificationCallback
        )

        /**
         * shouldDisappear defaults to false, so a warning stays on screen in the View path until
         * it is dismissed.
         */
        fun createNegative(
            notificationText: StringProvider,
            notificationCallbackText: StringProvider? = null,
            notificationCallback: (() -> Unit)? = null,
            dismissedCallback: (() -> Unit)? = null,
            shouldDisappear: Boolean = false
        ) = SnackBarViewState(
            snackBarType = SnackBarType.WARNING,
            shouldDisappear = shouldDisappear,
            notificationText = notificationText,
            notificationCallbackText = notificationCallbackText,
            notificationCallback = notificationCallback,
            dismissedCallback = dismissedCallback
        )

        /**
         * Sets the retry label even when notificationCallback is null. The View path adds an
         * action only when a callback exists. Note that dismissedCallback comes before
         * notificationCallback here, the reverse of createFromDefaultError, which matters for
         * positional calls.
         */
        fun createFromError(
            throwable: Throwable,
            dismissedCallback: (() -> Unit)? = null,
            notificationCallback: (() -> Unit)? = null
        ) = createNegative(
            notificationText = if (throwable.isNoInternetException()) {
                // Throwables for which isNoInternetException is true get the no-internet text. Any
                // other throwable falls through to the service-issues text.
                StringResource(R.string.error_snackbar_no_internet)
            } else {
                StringResource(R.string.error_snackbar_service_issues)
            },
            notificationCallbackText = StringResource(R.string.error_snackbar_retry_action),
            notificationCallback = notificationCallback,
            dismissedCallback = dismissedCallback
        )

        fun createFromDefaultError(
            defaultError: DefaultError,
            notificationCallback: (() -> Unit)? = null,
            dismissedCallback: (() -> Unit)? = null,
            shouldDisappear: Boolean = false
        ) = createNegative(
            notificationText = if (defaultError is DefaultError.NoInternet) {
                StringResource(R.string.error_snackbar_no_internet)
            } else {
                StringResource(R.string.error_snackbar_service_issues)
            },
            notificationCallbackText = notificationCallback?.let {
                // The retry label exists only when a callback is passed, so no label appears
                // without an action behind it.
                StringResource(R.string.error_snackbar_retry_action)
            },
            notificationCallback = notificationCallback,
            dismissedCallback = dismissedCallback,
            shouldDisappear = shouldDisappear
        )
    }
}
