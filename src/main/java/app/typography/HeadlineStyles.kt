/*
 * Builds four preset headline styles as factory functions on the VISHeadlineStyle companion, from
 * largest to smallest. Each call returns a new instance that sets only the name, the font size and
 * line height for each screen class, the text color, the font family and the weight. Every other
 * field keeps its null default.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes grow with the screen class, from a 32sp font on a 38sp line height on mobile up to 42sp on
 * 50sp on desktop.
 */
fun VISHeadlineStyle.Companion.xlargeHeadline(): VISHeadlineStyle = VISHeadlineStyle(
    name = "xlarge",
    sizeMobileFont = 32.sp,
    sizeMobileLineHeight = 38.sp,
    sizeTabletFont = 36.sp,
    sizeTabletLineHeight = 43.sp,
    sizeDesktopFont = 42.sp,
    sizeDesktopLineHeight = 50.sp,
    colorText = Color(0xFF292929),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight.Bold
)

fun VISHeadlineStyle.Companion.largeHeadline(): VISHeadlineStyle = VISHeadlineStyle(
    name = "large",
    sizeMobileFont = 24.sp,
    sizeMobileLineHeight = 29.sp,
    sizeTabletFont = 28.sp,
    sizeTabletLineHeight = 34.sp,
    sizeDesktopFont = 32.sp,
    sizeDesktopLineHeight = 40.sp,
    colorText = Color(0xFF292929),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight.Bold
)

/**
 * Uses FontWeight.W900, which is heavier than the Bold (W700) of the two larger presets.
 */
fun VISHeadlineStyle.Companion.mediumHeadline(): VISHeadlineStyle = VISHeadlineStyle(
    name = "medium",
    sizeMobileFont = 22.sp,
    sizeMobileLineHeight = 26.sp,
    sizeTabletFont = 24.sp,
    sizeTabletLineHeight = 29.sp,
    sizeDesktopFont = 26.sp,
    sizeDesktopLineHeight = 34.sp,
    colorText = Color(0xFF292929),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight.W900,
)

/**
 * Mobile and tablet share 20sp on 24sp, and only desktop grows, to 22sp on 28sp.
 */
fun VISHeadlineStyle.Companion.smallHeadline(): VISHeadlineStyle = VISHeadlineStyle(
    name = "small",
    sizeMobileFont = 20.sp,
    sizeMobileLineHeight = 24.sp,
    sizeTabletFont = 20.sp,
    sizeTabletLineHeight = 24.sp,
    sizeDesktopFont = 22.sp,
    sizeDesktopLineHeight = 28.sp,
    colorText = Color(0xFF292929),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight.W900,
)
