/*
 * Supplies a fixed set of sample item view states that preview tools render one by one.
 */
package eu.alvilio.adp.ui.variantselection.colorselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class ColorSelectionItemPreviewParameterProvider : PreviewParameterProvider<ColorSelectionItemViewState> {
    /**
     * The arguments of sequenceOf are evaluated when the property is initialised, so each factory
     * runs once per provider instance.
     */
    override val values: Sequence<ColorSelectionItemViewState> = sequenceOf(
        createSelectedItem(),
        createSalePriceItem(),
        createItemWithColor(),
        createItemWithTwoColors(),
        createItemWithImage(),
        createItemWithColorfulAsColor(),
        createItemWithWhiteColor()
    )
}
