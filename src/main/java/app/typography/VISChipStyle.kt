/*
 * Holds a chip's look for each state: background, border, outline, text and icon colors for
 * normal, hover, focus, active, disabled and noneditable cases, plus font family, weight and
 * sizes. Only name is required. Every other property defaults to null, so a style sets just what
 * it needs. As a data class, it offers equality and copy(), so a variant can be made from
 * createDefault() by overriding single fields.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The class has no fallback logic: any property left out reads as null, as colorBackgroundDisabled
 * does in the createDefault() style.
 */
data class VISChipStyle(
    val name: String,
    val colorBackground: Color? = null,
    val colorBackgroundActive: Color? = null,
    val colorBorder: Color? = null,
    val colorBorderHover: Color? = null,
    val colorBorderFocus: Color? = null,
    val colorBorderActive: Color? = null,
    val colorBorderDisabled: Color? = null,
    val colorOutlineFocus: Color? = null,
    val colorText: Color? = null,
    val colorTextHover: Color? = null,
    val colorTextFocus: Color? = null,
    val colorTextDisabled: Color? = null,
    val colorTextActive: Color? = null,
    val colorIconActive: Color? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeFont: TextUnit? = null,
    val sizeLineHeight: TextUnit? = null,
    val sizeBorderRadius: Dp? = null,
    val colorBackgroundDisabled: Color? = null,
    val colorBackgroundHover: Color? = null,
    val colorBackgroundNoneditable: Color? = null,
    val colorBorderNoneditable: Color? = null,
    val colorTextNoneditable: Color? = null
) {
    /**
     * This empty companion lets extension functions such as createDefault be called as
     * VISChipStyle.createDefault().
     */
    companion object
}
