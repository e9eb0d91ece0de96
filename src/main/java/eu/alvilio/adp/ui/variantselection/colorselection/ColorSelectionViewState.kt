/*
 * Holds the ordered colour-variant items shown in the picker.
 */
package eu.alvilio.adp.ui.variantselection.colorselection

data class ColorSelectionViewState(
    val variants: List<ColorSelectionItemViewState>,
)
