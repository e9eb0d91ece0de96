/*
 * Holds the text values of the seven link types as constants. Each constant is read from a
 * VISLinkStyle preset when LinkTokens is first accessed, and stays fixed after that. Colour, size,
 * family and weight come from every preset, each with a fallback for a null field. Line height is
 * read from the soft strong preset only.
 */
package eu.alvilio.ui.design.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.typography.VISLinkStyle
import app.typography.small
import app.typography.smallSoft
import app.typography.standard
import app.typography.standardIconLeft
import app.typography.standardVariantFocusStrong
import app.typography.standardVariantSoftStrong
import app.typography.standardVariantStrong

/**
 * Text tokens of the VIS link types (see getTextStyle in Link.kt), read from the VISLinkStyle
 * presets of app.typography.
 */
object LinkTokens {
    /**
     * These presets must stay above the public values, because object properties initialise in
     * declaration order. Each preset call runs exactly once.
     */
    private val smallStyle = VISLinkStyle.small()
    private val smallSoftStyle = VISLinkStyle.smallSoft()
    private val standardStyle = VISLinkStyle.standard()
    private val standardIconLeftStyle = VISLinkStyle.standardIconLeft()
    private val standardVariantFocusStrongStyle = VISLinkStyle.standardVariantFocusStrong()
    private val standardVariantSoftStrongStyle = VISLinkStyle.standardVariantSoftStrong()
    private val standardVariantStrongStyle = VISLinkStyle.standardVariantStrong()

    /**
     * Unspecified colour and size fallbacks let a Text take these from its style, while the
     * Default family and Normal weight fallbacks override the style.
     */
    val linkSmallFontColor: Color = smallStyle.colorText ?: Color.Unspecified
    val linkSmallFontSize: TextUnit = smallStyle.sizeFont ?: TextUnit.Unspecified
    val linkSmallFontFamily: FontFamily = smallStyle.fontFamily ?: FontFamily.Default
    val linkSmallFontWeight: FontWeight = smallStyle.fontWeight ?: FontWeight.Normal
    /**
     * Comes from the smallSoft preset and uses the same fallbacks as the small link.
     */
    val linkSmallSoftFontColor: Color = smallSoftStyle.colorText ?: Color.Unspecified
    val linkSmallSoftFontSize: TextUnit = smallSoftStyle.sizeFont ?: TextUnit.Unspecified
    val linkSmallSoftFontFamily: FontFamily = smallSoftStyle.fontFamily ?: FontFamily.Default
    val linkSmallSoftFontWeight: FontWeight = smallSoftStyle.fontWeight ?: FontWeight.Normal
    /**
     * Plain standard link, taken from the standard preset.
     */
    val linkStandardFontColor: Color = standardStyle.colorText ?: Color.Unspecified
    val linkStandardFontSize: TextUnit = standardStyle.sizeFont ?: TextUnit.Unspecified
    val linkStandardFontFamily: FontFamily = standardStyle.fontFamily ?: FontFamily.Default
    val linkStandardFontWeight: FontWeight = standardStyle.fontWeight ?: FontWeight.Normal
    /**
     * The WithIcon values come from the standardIconLeft preset. Only the text tokens are kept,
     * and no icon value is read from it.
     */
    val linkStandardWithIconFontColor: Color = standardIconLeftStyle.colorText ?: Color.Unspecified
    val linkStandardWithIconFontSize: TextUnit = standardIconLeftStyle.sizeFont ?: TextUnit.Unspecified
    val linkStandardWithIconFontFamily: FontFamily = standardIconLeftStyle.fontFamily ?: FontFamily.Default
    val linkStandardWithIconFontWeight: FontWeight = standardIconLeftStyle.fontWeight ?: FontWeight.Normal
    /**
     * The Strong values come from standardVariantStrong, not from the plain standard preset.
     */
    val linkStandardFontStrongColor: Color = standardVariantStrongStyle.colorText ?: Color.Unspecified
    val linkStandardFontStrongSize: TextUnit = standardVariantStrongStyle.sizeFont ?: TextUnit.Unspecified
    val linkStandardFontStrongFontFamily: FontFamily = standardVariantStrongStyle.fontFamily ?: FontFamily.Default
    val linkStandardFontStrongFontWeight: FontWeight = standardVariantStrongStyle.fontWeight ?: FontWeight.Normal
    /**
     * The FocusStrong values come from standardVariantFocusStrong.
     */
    val linkStandardFontFocusStrongColor: Color = standardVariantFocusStrongStyle.colorText ?: Color.Unspecified
    val linkStandardFontFocusStrongSize: TextUnit = standardVariantFocusStrongStyle.sizeFont ?: TextUnit.Unspecified
    val linkStandardFontFocusStrongFontFamily: FontFamily = standardVariantFocusStrongStyle.fontFamily ?: FontFamily.Default
    val linkStandardFontFocusStrongFontWeight: FontWeight = standardVariantFocusStrongStyle.fontWeight ?: FontWeight.Normal
    /**
     * The SoftStrong values come from standardVariantSoftStrong.
     */
    val linkStandardFontSoftStrongColor: Color = standardVariantSoftStrongStyle.colorText ?: Color.Unspecified
    val linkStandardFontSoftStrongSize: TextUnit = standardVariantSoftStrongStyle.sizeFont ?: TextUnit.Unspecified
    val linkStandardFontSoftStrongFontFamily: FontFamily = standardVariantSoftStrongStyle.fontFamily ?: FontFamily.Default
    val linkStandardFontSoftStrongFontWeight: FontWeight = standardVariantSoftStrongStyle.fontWeight ?: FontWeight.Normal
    /**
     * This is the only line height in this object. Every other link type leaves line height to its
     * text style.
     */
    val linkStandardFontSoftStrongLineHeight: TextUnit = standardVariantSoftStrongStyle.sizeLineHeight ?: TextUnit.Unspecified
}
