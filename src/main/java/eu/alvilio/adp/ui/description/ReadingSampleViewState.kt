/*
 * Decides if the reading sample shows, and what clicking does.
 */
package eu.alvilio.adp.ui.description

data class ReadingSampleViewState(
    val showReadingSample: Boolean,
    val onReadingSampleClicked: () -> Unit
)
