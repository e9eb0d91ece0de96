/*
 * Supplies preview inputs for a switch-with-text component, pairing lorem ipsum strings of 2, 7
 * and 20 words as title and text.
 */
package eu.alvilio.ui.design.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

internal class SwitchWithTextPreviewParameterProvider : PreviewParameterProvider<PreviewData> {

    companion object {
        private val short: String = LoremIpsum(2).values.first()
        private val long: String = LoremIpsum(20).values.first()
        private val medium: String = LoremIpsum(7).values.first()
    }

    /**
     * Yields six pairs, with each length as a title; medium titles are paired only with short and
     * long text.
     */
    override val values: Sequence<PreviewData>
        get() = sequenceOf(
            PreviewData(short, short),
            PreviewData(short, long),
            PreviewData(long, short),
            PreviewData(long, long),
            PreviewData(medium, short),
            PreviewData(medium, long),
        )
}
