/*
 * Carries the color-variant items from ColorSelectionStateHolder; the list may be empty.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

data class ColorSelectionViewState(
    val variants: List<ColorSelectionItemViewState>
)
