/*
 * Holds a single nullable title describing a format selection.
 */
package eu.alvilio.adp.ui.formatselection

data class FormatSelectionInformation(
    val title: String?,
)
