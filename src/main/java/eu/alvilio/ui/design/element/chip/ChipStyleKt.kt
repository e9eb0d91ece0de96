/*
 * Extension helpers that ChipStyle's constructor uses on VISChipStyle. createTextStyle builds the
 * Compose text style for a given colour. The fallback functions supply each state's colours when
 * the source leaves them null.
 */
@file:JvmName("ChipStyleKt")

package eu.alvilio.ui.design.element.chip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.typography.VISChipStyle

/**
 * Missing sizes default to 13.sp for both font size and line height, and letter spacing is always
 * zero.
 */
fun VISChipStyle.createTextStyle(textColor: Color) = TextStyle(
    color = textColor,
    fontSize = sizeFont ?: 13.sp,
    lineHeight = sizeLineHeight ?: 13.sp,
    letterSpacing = TextUnit(0f, TextUnitType.Sp),
    fontFamily = fontFamily ?: FontFamily.Default,
    fontWeight = fontWeight ?: FontWeight.Normal
)

/**
 * The fallbacks read only the base colours, then use a white background with black border and
 * text.
 */
internal fun VISChipStyle.fallbackColorBackground(): Color {
    return colorBackground ?: Color.White
}

internal fun VISChipStyle.fallbackColorBorder(): Color {
    return colorBorder ?: Color.Black
}

internal fun VISChipStyle.fallbackColorText(): Color {
    return colorText ?: Color.Black
}
