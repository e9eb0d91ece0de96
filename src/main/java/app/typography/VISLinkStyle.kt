/*
 * Holds one named set of link styling values: colors for text, background, outline and box shadow,
 * some per state (hover, focus, disabled, active), plus font, size, margin and border values and a
 * separate group for a bubble. Every field except name defaults to null, so a style only sets the
 * values it needs and null means unset. Since this is a data class, copy can derive a variant that
 * changes only a few fields, and two styles with equal values compare as equal.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Styles complets des liens VIS.
 */
data class VISLinkStyle(
    val name: String,

    val colorText:         Color?      = null,
    val fontFamily:        FontFamily? = null,
    val fontWeight:        FontWeight? = null,
    val sizeFont:          TextUnit?        = null,
    val sizeLineHeight:    TextUnit?        = null,
    val sizeMinWidth:      Dp?        = null,
    val sizeMinHeight:     Dp?        = null,
    val sizeMarginTop:     Dp?        = null,
    val sizeMarginRight:   Dp?        = null,
    val sizeMarginLeft:    Dp?        = null,
    val sizeBorderBottom:  Dp?        = null,
    val colorTextFocus:    Color?      = null,
    val colorTextHover:    Color?      = null,
    val colorTextDisabled: Color?      = null,
    val colorBackground:   Color?      = null,

    val colorBackgroundHover:  Color? = null,
    val colorBackgroundFocus:  Color? = null,
    val colorBackgroundDisabled: Color? = null,
    val sizeIconMinWidth:      Dp?   = null,
    val sizeIconMinWidthSmall: Dp?   = null,
    val colorOutline:          Color? = null,
    val colorFilled:           Color? = null,
    val colorCaption:          Color? = null,
    val sizeHeight:            Dp?   = null,

    val bubbleColorBackground:       Color?      = null,
    val bubbleColorBackgroundLogout: Color?      = null,
    val bubbleColorText:             Color?      = null,
    val bubbleFontFamily:            FontFamily? = null,
    val bubbleFontWeight:            FontWeight? = null,
    val bubbleSizeBorderRadius:      Dp?        = null,
    val bubbleSizeFont:              TextUnit?        = null,
    val bubbleSizeLineHeight:        TextUnit?        = null,
    val bubbleSizeHeight:            Dp?        = null,
    val bubbleSizeWidth:             Dp?        = null,

    val colorTextActive:       Color? = null,
    val colorBoxShadowActive:  Color? = null,
    val colorBoxShadowHover:   Color? = null,
    val colorBoxShadowFocus:   Color? = null,
) {

    // This empty companion object lets extension members be declared on VISLinkStyle.Companion and
    // called through the class name, such as VISLinkStyle.something.
    companion object
}
