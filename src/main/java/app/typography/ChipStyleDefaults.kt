/*
 * Builds a complete chip style named "filter" as an extension on the style's companion, so callers
 * can get a populated VISChipStyle rather than the constructor's all-null defaults. Colors are
 * opaque ARGB hex literals, text sizes are in sp and the corner radius is in dp.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each call returns a new instance. colorBackgroundDisabled is the only property not passed, so it
 * stays null in the result.
 */
fun VISChipStyle.Companion.createDefault(): VISChipStyle {
    // Named arguments let the order differ from the constructor's. For example, a 15.sp font on a
    // 22.sp line height leaves 7sp of leading, and FontWeight(400) is the normal weight.
    return VISChipStyle(
        name = "filter",
        colorBackground = Color(0xFFFFFFFF),
        colorBackgroundActive = Color(0xFFFFFFFF),
        colorBackgroundHover = Color(0xFFEEEEEE),
        colorBackgroundNoneditable = Color(0xFFFFFFFF),
        colorBorder = Color(0xFFBFBFBF),
        colorBorderHover = Color(0xFF1A1AAA),
        colorBorderFocus = Color(0xFFBFBFBF),
        colorBorderActive = Color(0xFF1A1AAA),
        colorBorderDisabled = Color(0xFF898989),
        colorBorderNoneditable = Color(0xFFE8EBF6),
        colorOutlineFocus = Color(0xFFBFBFBF),
        colorText = Color(0xFF292929),
        colorTextHover = Color(0xFF1A1AAA),
        colorTextFocus = Color(0xFFBFBFBF),
        colorTextDisabled = Color(0xFF898989),
        colorTextActive = Color(0xFF1A1AAA),
        colorTextNoneditable = Color(0xFF868FDB),
        colorIconActive = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        sizeFont = 15.sp,
        sizeLineHeight = 22.sp,
        sizeBorderRadius = 20.dp,
    )
}
