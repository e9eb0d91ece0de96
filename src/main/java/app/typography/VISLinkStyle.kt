package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import velocity.h_2
import velocity.v_2

/**
 * Styles complets des liens VIS.
 */
data class VISLinkStyle(
    val name: String,

    val colorText:         Color?      = null,
    val fontFamily:        FontFamily? = null,
    val fontWeight:        FontWeight? = null,
    val sizeFont:          v_2?        = null,
    val sizeLineHeight:    v_2?        = null,
    val sizeMinWidth:      h_2?        = null,
    val sizeMinHeight:     h_2?        = null,
    val sizeMarginTop:     h_2?        = null,
    val sizeMarginRight:   h_2?        = null,
    val sizeMarginLeft:    h_2?        = null,
    val sizeBorderBottom:  h_2?        = null,
    val colorTextFocus:    Color?      = null,
    val colorTextHover:    Color?      = null,
    val colorTextDisabled: Color?      = null,
    val colorBackground:   Color?      = null,

    val colorBackgroundHover:  Color? = null,
    val colorBackgroundFocus:  Color? = null,
    val colorBackgroundDisabled: Color? = null,
    val sizeIconMinWidth:      h_2?   = null,
    val sizeIconMinWidthSmall: h_2?   = null,
    val colorOutline:          Color? = null,
    val colorFilled:           Color? = null,
    val colorCaption:          Color? = null,
    val sizeHeight:            h_2?   = null,

    val bubbleColorBackground:       Color?      = null,
    val bubbleColorBackgroundLogout: Color?      = null,
    val bubbleColorText:             Color?      = null,
    val bubbleFontFamily:            FontFamily? = null,
    val bubbleFontWeight:            FontWeight? = null,
    val bubbleSizeBorderRadius:      h_2?        = null,
    val bubbleSizeFont:              v_2?        = null,
    val bubbleSizeLineHeight:        v_2?        = null,
    val bubbleSizeHeight:            h_2?        = null,
    val bubbleSizeWidth:             h_2?        = null,

    val colorTextActive:       Color? = null,
    val colorBoxShadowActive:  Color? = null,
    val colorBoxShadowHover:   Color? = null,
    val colorBoxShadowFocus:   Color? = null,
) {

    // Every property except name defaults to null, so a style built from a name alone sets no
    // value at all. Because this is a data class, a variant can be made with copy() by changing a
    // few fields, and two styles are equal only when every field matches. The empty companion lets
    // extension members be declared elsewhere and called on the type itself.
    companion object
}
