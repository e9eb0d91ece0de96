package eu.alvilio.adp.ui.titlesection

/**
 * UI model representing the Title section.
 */
data class TitleViewState(
    val persons: List<TitleStateHolder.PersonViewState>,
    val title: String,
    val subtitle: String,
    val serial: String,
    val format: String,
    val onSeriesClicked: (String) -> Unit,
    val onPersonClicked: (String) -> Unit
)
