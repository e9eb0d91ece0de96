/*
 * Turns a VISFlagStyle into a Compose text style and background color, with a default for each of
 * its values that is null. The companion builds three ready-made styles once.
 */
package eu.alvilio.ui.design.element.flag

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.typography.VISFlagStyle
import app.typography.createInfoStyle
import app.typography.createPremiumStyle
import app.typography.createSaleStyle

/**
 * **Flag style**
 */
data class FlagStyle(
	val name: String,
	val textStyle: TextStyle,
	val backgroundColor: Color,
) {
	/**
	 * If the font size or line height is missing, each defaults to 13 sp.
	 */
	constructor(style: VISFlagStyle) : this(
		name = style.name,
		textStyle = TextStyle(
			color = when (val color = style.colorText) {
				// With an unspecified color, Text uses the ambient content color.
				null -> Color.Unspecified
				else -> color
			},
			fontSize = style.sizeFont ?: 13.sp,
			fontWeight = style.fontWeight ?: FontWeight.Normal,
			fontFamily = style.fontFamily ?: FontFamily.SansSerif,
			lineHeight = style.sizeLineHeight ?: 13.sp,
		),
		backgroundColor = when (val color = style.colorBackground) {
			// With no background color, the flag shows only its text.
			null -> Color.Transparent
			else -> color
		}
	)

	companion object {

		val info: FlagStyle = FlagStyle(
			VISFlagStyle.createInfoStyle()
		)

		val sale: FlagStyle = FlagStyle(
			VISFlagStyle.createSaleStyle()
		)

		val premium: FlagStyle = FlagStyle(
			VISFlagStyle.createPremiumStyle()
		)
	}
}
