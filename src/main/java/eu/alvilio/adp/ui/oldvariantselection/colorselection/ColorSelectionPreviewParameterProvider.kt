/*
 * Supplies three preview states with five, two and one variants, so the row can be checked at
 * different item counts and therefore different card widths.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Provides preview states for the color selection.
 */
class ColorSelectionPreviewParameterProvider : PreviewParameterProvider<ColorSelectionViewState> {

    /**
     * Every state starts with the single selected sample, so each preview shows the selected card
     * style next to unselected ones.
     */
    override val values: Sequence<ColorSelectionViewState> = sequenceOf(
        ColorSelectionViewState(
            listOf(
                createSelectedItem(),
                createSalePriceItem(),
                createItemWithColor(),
                createItemWithTwoColors(),
                createItemWithImage(),
            )
        ),
        ColorSelectionViewState(
            listOf(
                createSelectedItem(),
                createItemWithColor(),
            )
        ),
        ColorSelectionViewState(
            listOf(
                createSelectedItem(),
            )
        )
    )
}
