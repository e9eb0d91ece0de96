/*
 * Defines a fixed set of link styles as extension functions on VISLinkStyle.Companion, called as
 * VISLinkStyle.standard(). Each one sets a name matching its function and uses the primary font
 * family. The two small styles use 13/18 sp and the rest use 15/22 sp. Plain styles use weight
 * 400, while the Strong and IconLeft styles use 700. Parameters not passed take whatever defaults
 * VISLinkStyle declares.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each factory builds a new VISLinkStyle on every call. Colours are ARGB, so the leading FF means
 * fully opaque.
 */
fun VISLinkStyle.Companion.small() = VISLinkStyle(
    name = "small",

    colorText = Color(0xFF292929),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(400),
    sizeFont = 13.sp,
    sizeLineHeight = 18.sp
)

/**
 * Same metrics as small, but with grey text and a blue focus colour; small sets no focus colour.
 */
fun VISLinkStyle.Companion.smallSoft() = VISLinkStyle(
    name = "smallSoft",

    colorText = Color(0xFF898989),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(400),
    sizeFont = 13.sp,
    sizeLineHeight = 18.sp,

    colorTextFocus = Color(0xFF1A1AAA)
)

/**
 * This is the only factory that sets a minimum width, a left margin and a bottom border.
 */
fun VISLinkStyle.Companion.standard() = VISLinkStyle(
    name = "standard",

    colorText = Color(0xFF292929),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(400),
    sizeFont = 15.sp,
    sizeLineHeight = 22.sp,
    sizeMinWidth = 15.dp,
    sizeMinHeight = 15.dp,
    sizeMarginTop = 3.dp,
    sizeMarginRight = 8.dp,
    sizeMarginLeft = 8.dp,
    sizeBorderBottom = 2.dp
)

/**
 * This is the only factory that sets a background colour for each state and the icon minimum
 * widths. Its disabled text keeps the resting grey. It has standard's top and right margins but no
 * left margin.
 */
fun VISLinkStyle.Companion.standardIconLeft() = VISLinkStyle(
    name = "standardIconLeft",

    colorText = Color(0xFF898989),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 15.sp,
    sizeLineHeight = 22.sp,
    sizeMinHeight = 15.dp,
    sizeMarginTop = 3.dp,
    sizeMarginRight = 8.dp,
    colorTextFocus = Color(0xFF292929),
    colorTextHover = Color(0xFF292929),
    colorTextDisabled = Color(0xFF898989),
    colorBackground = Color(0xFF1A1AAA),
    colorBackgroundHover = Color(0xFF292929),
    colorBackgroundFocus = Color(0xFF1A1AAA),
    colorBackgroundDisabled = Color(0xFFBFBFBF),
    sizeIconMinWidth = 15.dp,
    sizeIconMinWidthSmall = 8.dp
)

/**
 * Rests in the blue that the soft styles use for focus, and turns dark on hover.
 */
fun VISLinkStyle.Companion.standardVariantFocusStrong() = VISLinkStyle(
    name = "standardVariantFocusStrong",

    colorText = Color(0xFF1A1AAA),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 15.sp,
    sizeLineHeight = 22.sp,
    colorTextHover = Color(0xFF292929)
)

/**
 * Bold, standard-sized counterpart of smallSoft, with the same grey text and blue focus colour.
 */
fun VISLinkStyle.Companion.standardVariantSoftStrong() = VISLinkStyle(
    name = "standardVariantSoftStrong",

    colorText = Color(0xFF898989),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 15.sp,
    sizeLineHeight = 22.sp,
    colorTextFocus = Color(0xFF1A1AAA)
)

/**
 * Differs from standard only in its 700 weight and in leaving out the size, margin and border
 * values.
 */
fun VISLinkStyle.Companion.standardVariantStrong() = VISLinkStyle(
    name = "standardVariantStrong",

    colorText = Color(0xFF292929),

    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 15.sp,
    sizeLineHeight = 22.sp
)
