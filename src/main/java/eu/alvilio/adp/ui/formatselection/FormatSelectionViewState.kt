/*
 * Bundles the sliders to render with the callback for option clicks.
 */
package eu.alvilio.adp.ui.formatselection

data class FormatSelectionViewState(
    val sliders: List<FormatSelectionSlider>,
    val onOptionClicked: (FormatSelectionOptionViewState) -> Unit,
)
