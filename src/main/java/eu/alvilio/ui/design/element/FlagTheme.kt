/*
 * Holds the text and background values of the info, sale and premium flags as constants. Each
 * preset is built once, when FlagTheme is first accessed, and every public value is copied out of
 * it at that moment. A field the preset leaves null gets a fallback, so callers never see null.
 * The values stay fixed for the life of the process.
 */
package eu.alvilio.ui.design.element

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.typography.VISFlagStyle
import app.typography.createInfoStyle
import app.typography.createPremiumStyle
import app.typography.createSaleStyle

/**
 * Text and background tokens of the info, sale and premium flags (Flag.kt), read from the
 * VISFlagStyle presets of app.typography.
 */
object FlagTheme {
    /**
     * These must stay above the public values: object properties initialise top to bottom, so a
     * value declared earlier would read a preset that does not exist yet.
     */
    private val info = VISFlagStyle.createInfoStyle()
    private val sale = VISFlagStyle.createSaleStyle()
    private val premium = VISFlagStyle.createPremiumStyle()

    /**
     * Unspecified and Transparent are neutral fallbacks: a Text given Color.Unspecified or
     * TextUnit.Unspecified takes the value from its style, and a transparent background draws
     * nothing.
     */
    val infoColor: Color = info.colorText ?: Color.Unspecified
    val infoBackground: Color = info.colorBackground ?: Color.Transparent
    val infoFontSize: TextUnit = info.sizeFont ?: TextUnit.Unspecified
    /**
     * Unlike colour and size, these fallbacks are concrete values: a preset without a weight or
     * family forces Normal or Default and overrides the weight or family of the caller's style.
     */
    val infoFontWeight: FontWeight = info.fontWeight ?: FontWeight.Normal
    val infoFontFamily: FontFamily = info.fontFamily ?: FontFamily.Default
    val infoLineHeight: TextUnit = info.sizeLineHeight ?: TextUnit.Unspecified

    /**
     * Same six fields and fallbacks as info, read from the sale preset.
     */
    val saleColor: Color = sale.colorText ?: Color.Unspecified
    val saleBackground: Color = sale.colorBackground ?: Color.Transparent
    val saleFontSize: TextUnit = sale.sizeFont ?: TextUnit.Unspecified
    val saleFontWeight: FontWeight = sale.fontWeight ?: FontWeight.Normal
    val saleFontFamily: FontFamily = sale.fontFamily ?: FontFamily.Default
    val saleLineHeight: TextUnit = sale.sizeLineHeight ?: TextUnit.Unspecified

    /**
     * Same six fields and fallbacks as info, read from the premium preset.
     */
    val premiumColor: Color = premium.colorText ?: Color.Unspecified
    val premiumBackground: Color = premium.colorBackground ?: Color.Transparent
    val premiumFontSize: TextUnit = premium.sizeFont ?: TextUnit.Unspecified
    val premiumFontWeight: FontWeight = premium.fontWeight ?: FontWeight.Normal
    val premiumFontFamily: FontFamily = premium.fontFamily ?: FontFamily.Default
    val premiumLineHeight: TextUnit = premium.sizeLineHeight ?: TextUnit.Unspecified
}
