/*
 * Describes a button's look as one named, immutable set of optional settings: colors for each
 * state (hover, disabled, focus, active, success, loading, inactive), sizes for single, list,
 * plain and background layouts, and font settings. Every property except name defaults to null, so
 * a style gives only the values it sets, and copy() builds variants.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The border radius fields use different types (single and background are Float, plain is Int,
 * list and the base radius are Dp), so readers must convert each by its own type. sizeFont and
 * fontSize, and sizeLineHeight and lineHeight, are separate fields, so setting one leaves the
 * other null.
 */
data class VISButtonStyle(
    val name: String,
    //color
    val colorBackground: Color? = null,
    val colorBackgroundHover: Color? = null,
    val colorBackgroundDisabled: Color? = null,
    val colorOutlineFocus: Color? = null,
    val colorText: Color? = null,
    val colorTextHover: Color? = null,
    val colorTextDisabled: Color? = null,
    //Size
    val sizeHeight: Dp? = null,
    val sizeWidth: Dp? = null,
    val sizeBorderRadius: Dp? = null,
    val colorBackgroundSuccess: Color? = null,
    val colorTextSuccess: Color? = null,
    val colorLoading: Color? = null,
    val colorBackgroundActive: Color? = null,
    val colorTextActive: Color? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeFont: TextUnit? = null,
    val sizeLineHeight: TextUnit? = null,
    val sizeBackgroundLoading: Dp? = null,
    val colorBackgroundFocus: Color? = null,
    val colorBorder: Color? = null,
    val colorBorderHover: Color? = null,
    val colorBorderFocus: Color? = null,
    val colorBorderDisabled: Color? = null,
    val colorTextFocus: Color? = null,
    val colorBorderActive: Color? = null,
    val colorIconActive: Color? = null,
    val colorBackdrop: Color? = null,
    val singleSizeWidth: Dp? = null,
    val singleSizeHeight: Dp? = null,
    val singleSizeBackground: Dp? = null,
    val singleSizeBorderRadius: Float? = null,
    val listSizeWidth: Dp? = null,
    val listSizeHeight: Dp? = null,
    val listSizeBackground: Dp? = null,
    val listSizeBorderRadius: Dp? = null,
    val plainSizeWidth: Dp? = null,
    val plainSizeHeight: Dp? = null,
    val plainSizeBackground: Dp? = null,
    val plainSizeBorderRadius: Int? = null,
    val backgroundSizeWidth: Dp? = null,
    val backgroundSizeHeight: Dp? = null,
    val backgroundSizeBackground: Dp? = null,
    val backgroundSizeBorderRadius: Float? = null,
    val colorBackgroundIcon: Color? = null,
    val colorBackgroundLoading: Color? = null,
    val colorIcon: Color? = null,
    val colorIconInactive: Color? = null,
    val colorIconHover: Color? = null,
    val colorBorderInactive: Color? = null,
    val sizeMinHeight: Dp? = null,
    val fontSize: TextUnit? = null,
    val lineHeight: TextUnit? = null,
) {
    // This empty companion lets other code declare extension members on VISButtonStyle.Companion.
    companion object
}
