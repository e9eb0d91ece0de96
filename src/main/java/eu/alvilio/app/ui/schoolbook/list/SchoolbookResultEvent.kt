/*
 * One-off results for the schoolbook list: a toast from a string resource, a snackbar from its
 * view state, or an error alert holding the throwable.
 */
package eu.alvilio.app.ui.schoolbook.list

import androidx.annotation.StringRes
import eu.alvilio.ui.views.snackbar.SnackBarViewState

sealed class SchoolbookResultEvent {
    data class ShowToastEvent(
        @StringRes val stringRes: Int
    ) : SchoolbookResultEvent()

    data class SnackBarEvent(
        val snackBarViewState: SnackBarViewState
    ) : SchoolbookResultEvent()

    data class ShowErrorAlert(val throwable: Throwable) : SchoolbookResultEvent()

}
