/*
 * Supplies the info, premium and sale styles, in that order, to the flag preview.
 */
package eu.alvilio.ui.design.element.flag

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FlagStylePreviewParameterProvider : PreviewParameterProvider<FlagStyle> {

	override val values: Sequence<FlagStyle> = sequenceOf(
		FlagStyle.info,
		FlagStyle.premium,
		FlagStyle.sale
	)
}
