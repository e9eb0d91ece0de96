package eu.alvilio.app.ui.articleresultlist.filter

/**
 * View state for the error handling of the filter list.
 *
 * @param error Error that happened while getting an update for the filter elements.
 * @param showSnackBar If true, an error [androidx.compose.material3.SnackbarHost] is shown.
 * @param disableFilter If true, the filter list can not be opened anymore.
 */
data class FilterErrorViewState(
    val error: Throwable?,
    val showSnackBar: Boolean = true,
    val disableFilter: Boolean = true
)
