/*
 * Supplies the six companion button styles to Compose previews, so a preview that uses this
 * provider renders once per style, in the listed order.
 */
package eu.alvilio.ui.design.element.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ButtonStylePreviewParameterProvider : PreviewParameterProvider<ButtonStyle> {

    override val values: Sequence<ButtonStyle> =
        sequenceOf(
            ButtonStyle.primary,
            ButtonStyle.primarySmall,
            ButtonStyle.primaryNegative,
            ButtonStyle.primaryNegativeSmall,
            ButtonStyle.secondary,
            ButtonStyle.secondarySmall
        )
}
