/*
 * Holds one named text style: font and text colours, font family, weight, sizes, sale-specific
 * values, state colours, background colours and fixed dimensions. Every property except name
 * defaults to null, so a construction passes only the values that style sets. As a data class it
 * has value equality and copy() over all properties, including name.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The sup and sub sizes are bare Float rather than TextUnit, so their unit is not part of their
 * type.
 */
data class VISTextStyle(
    val name: String,

    val colorFont: Color? = null,
    val colorBorder: Color? = null,

    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeFont: TextUnit? = null,
    val sizeLineHeight: TextUnit? = null,
    val sizeSupFont : Float? = null,
    val sizeSupLineHeight : Float? = null,
    val sizeSubFont : Float? = null,
    val sizeSubLineHeight : Float? = null,

    val colorFontSale : Color? = null,
    val fontWeightSale: FontWeight? = null,
    val sizeFontSale : TextUnit? = null,
    val sizeLineHeightSale : TextUnit? = null,
    val colorLink : Color? = null,
    val colorFontDark : Color? = null,
    val colorFontLink : Color? = null,
    val colorLinkHover : Color? = null,
    val colorFocusHover : Color? = null,
    val colorActive : Color? = null,
    val colorFontDisabled : Color? = null,
    val colorFontBrandPrimary : Color? = null,
    val colorFontBrandSecondary : Color? = null,

    val colorBackground : Color? = null,
    val colorBackgroundSuccessColor : Color? = null,
    val colorBackgroundInfoColor : Color? = null,
    val colorBackgroundErrorColor : Color? = null,

    val sizeHeight: Dp? = null,
    val sizeWidth: Dp? = null
) {
    /**
     * The empty companion object lets extension factories be declared on VISTextStyle.Companion
     * and called as VISTextStyle.x(), as the VISLinkStyle factories do.
     */
    companion object
}
