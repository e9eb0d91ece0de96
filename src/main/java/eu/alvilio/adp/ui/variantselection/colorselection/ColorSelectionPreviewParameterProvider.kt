package eu.alvilio.adp.ui.variantselection.colorselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Previews one, two and five variants to show how tile width follows item count. Each list starts
 * with a selected item.
 */
class ColorSelectionPreviewParameterProvider : PreviewParameterProvider<ColorSelectionViewState> {
    override val values =
        sequenceOf(
            ColorSelectionViewState(
                listOf(
                    createSelectedItem(),
                    createSalePriceItem(),
                    createItemWithColor(),
                    createItemWithTwoColors(),
                    createItemWithImage()
                )
            ),
            ColorSelectionViewState(
                listOf(
                    createSelectedItem(),
                    createItemWithColor()
                )
            ),
            ColorSelectionViewState(
                listOf(
                    createSelectedItem()
                )
            )
        )
}
