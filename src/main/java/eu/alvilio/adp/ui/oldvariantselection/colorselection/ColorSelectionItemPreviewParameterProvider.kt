/*
 * Supplies seven item states to Compose previews, one for each case the named factory functions
 * build, such as selected, sale price, image or white color.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.sequenceOf

class ColorSelectionItemPreviewParameterProvider : PreviewParameterProvider<ColorSelectionItemViewState> {
    override val values = sequenceOf(
        createSelectedItem(),
        createSalePriceItem(),
        createItemWithColor(),
        createItemWithTwoColors(),
        createItemWithImage(),
        createItemWithColorfulAsColor(),
        createItemWithWhiteColor()
    )
}
