/*
 * Supplies all seven companion presets to Compose previews, so Preview_Link draws one preview per
 * style in the order listed.
 */
package eu.alvilio.ui.design.element.link

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

public class LinkStylePreviewParameterProvider : PreviewParameterProvider<LinkStyle> {
    override val values: Sequence<LinkStyle> =
        sequenceOf(
            LinkStyle.small,
            LinkStyle.smallSoft,
            LinkStyle.standard,
            LinkStyle.standardIconLeft,
            LinkStyle.standardVariantFocusStrong,
            LinkStyle.standardVariantStrong,
            LinkStyle.standardVariantSoftStrong,
        )
}
