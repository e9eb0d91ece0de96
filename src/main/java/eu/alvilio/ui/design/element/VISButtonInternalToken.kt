/*
 * Groups a button's height, corner radius, font settings and text and background colors into one
 * immutable value.
 */
package eu.alvilio.ui.design.element

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Text and background each carry normal, disabled and hover colors, and copy() derives variants.
 */
data class VISButtonInternalToken(
    val height: Dp,
    val sizeBorderRadius: Dp,

    val sizeFont: TextUnit,
    val fontFamily: FontFamily,
    val fontWeight: FontWeight,

    val colorText: Color,
    val colorTextDisabled: Color,
    val colorTextHover: Color,

    val colorBackground: Color,
    val colorBackgroundDisabled: Color,
    val colorBackgroundHover: Color
)
