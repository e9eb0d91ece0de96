/*
 * Provides two card style presets as VISCardStyle companion extensions. Each returns a new
 * instance that fills every constructor field, so no field stays null.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun VISCardStyle.Companion.select(): VISCardStyle = VISCardStyle(
    name = "select",
    colorText = Color(0xFF292929),
    colorTextInactive = Color(0xFFBFBFBF),
    colorBorderActive = Color(0xFF1A1AAA),
    colorBorder = Color(0xFFBFBFBF),
    colorBorderInactive = Color(0xFFDFDFDF),
    colorBorderHover = Color(0xFF1A1AAA),
    colorBackground = Color(0xFFFFFFFF),
    sizeBorderWidth = 2.dp,
    sizeBorderRadius = 10.dp,
)

/**
 * Differs from select only in colorBorder and colorBorderInactive, which are both 0xFFFFFFFF here.
 * Text, hover, active, background and sizes are identical.
 */
fun VISCardStyle.Companion.selectNegative(): VISCardStyle = VISCardStyle(
    name = "selectNegative",
    colorText = Color(0xFF292929),
    colorTextInactive = Color(0xFFBFBFBF),
    colorBorderActive = Color(0xFF1A1AAA),
    colorBorder = Color(0xFFFFFFFF),
    colorBorderInactive = Color(0xFFFFFFFF),
    colorBorderHover = Color(0xFF1A1AAA),
    colorBackground = Color(0xFFFFFFFF),
    sizeBorderWidth = 2.dp,
    sizeBorderRadius = 10.dp,
)
