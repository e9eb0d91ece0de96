/*
 * Supplies the filter and showMore styles to Compose previews, so each preview using this provider
 * renders once per style.
 */
package eu.alvilio.ui.design.element.chip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class VISChipPreviewParameterProvider : PreviewParameterProvider<ChipStyle> {
    override val values: Sequence<ChipStyle> = sequenceOf(ChipStyle.filter, ChipStyle.showMore)
}
