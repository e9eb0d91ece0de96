/*
 * Defines text style presets as extension functions on VisTextStyle's companion, each building a
 * new VisTextStyle from fixed values. There are four size tiers, given as font size and line
 * height: tiny 12/16 sp, small 13/18, standard 15/22 and large 17/30. Within a tier, the variants
 * differ in font weight or colour. Every preset uses the primary font family and a 0.65 alpha for
 * the disabled, pressed, hovered and focused states. Colour parameters not named here take the
 * VisTextStyle constructor's defaults.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Base large tier at weight 400, the normal weight. colorStrong and colorSoft share one value.
 */
fun VisTextStyle.Companion.large() =
    VisTextStyle(
        slot = "large",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 17.sp,
        lineHeight = 30.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f
    )

/**
 * Same as large() except for weight 900, the heaviest standard weight.
 */
fun VisTextStyle.Companion.largeBlack() =
    VisTextStyle(
        slot = "largeBlack",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(900),
        fontSize = 17.sp,
        lineHeight = 30.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f
    )

/**
 * Same as large() except for weight 700, bold.
 */
fun VisTextStyle.Companion.largeStrong() =
    VisTextStyle(
        slot = "largeStrong",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(700),
        fontSize = 17.sp,
        lineHeight = 30.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f
    )

/**
 * Base small tier: 13 sp text on an 18 sp line at weight 400.
 */
fun VisTextStyle.Companion.small() =
    VisTextStyle(
        slot = "small",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 13.sp,
        lineHeight = 18.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Weight 900 small variant. It names colorDim instead of colorSoft, so colorSoft keeps its
 * constructor default.
 */
fun VisTextStyle.Companion.smallBlack() =
    VisTextStyle(
        slot = "smallBlack",
        colorStrong = Color(0xFF292929),
        colorDim = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(900),
        fontSize = 13.sp,
        lineHeight = 18.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * colorStrong takes 0xFF898989, the value the soft presets share, and colorDim is set instead of
 * colorSoft.
 */
fun VisTextStyle.Companion.smallSoft() =
    VisTextStyle(
        slot = "smallSoft",
        colorStrong = Color(0xFF898989),
        colorDim = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 13.sp,
        lineHeight = 18.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Identical to small() apart from weight 700.
 */
fun VisTextStyle.Companion.smallStrong() =
    VisTextStyle(
        slot = "smallStrong",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(700),
        fontSize = 13.sp,
        lineHeight = 18.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * The only preset that also sets colorAccent and colorLink. All four colours get the same value.
 */
fun VisTextStyle.Companion.standard() =
    VisTextStyle(
        slot = "standard",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        colorAccent = Color(0xFF292929),
        colorLink = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 15.sp,
        lineHeight = 22.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Standard tier at weight 900, setting only colorStrong and colorSoft.
 */
fun VisTextStyle.Companion.standardBlack() =
    VisTextStyle(
        slot = "standardBlack",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(900),
        fontSize = 15.sp,
        lineHeight = 22.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Names colorMuted and colorMutedAccent rather than colorSoft. colorStrong is 0xFF898989, as in
 * the other soft presets.
 */
fun VisTextStyle.Companion.standardSoft() =
    VisTextStyle(
        slot = "standardSoft",
        colorStrong = Color(0xFF898989),
        colorMuted = Color(0xFF292929),
        colorMutedAccent = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 15.sp,
        lineHeight = 22.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Weight 700 standard variant, and the only preset that sets the three colorVisited fields, each
 * with its own value.
 */
fun VisTextStyle.Companion.standardStrong() =
    VisTextStyle(
        slot = "standardStrong",
        colorStrong = Color(0xFF292929),
        colorVisited = Color(0xFFBFBFBF),
        colorVisitedBg = Color(0xFF1A1AAA),
        colorVisitedBgCode = Color(0xFF00A04B),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(700),
        fontSize = 15.sp,
        lineHeight = 22.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )

/**
 * Base tiny tier: 12 sp text on a 16 sp line at weight 400.
 */
fun VisTextStyle.Companion.tiny() =
    VisTextStyle(
        slot = "tiny",
        colorStrong = Color(0xFF292929),
        colorSoft = Color(0xFF292929),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f
    )

/**
 * Unlike the other soft presets, both colour slots here take 0xFF898989. The others keep
 * 0xFF292929 in their second slot.
 */
fun VisTextStyle.Companion.tinySoft() =
    VisTextStyle(
        slot = "tinySoft",
        colorStrong = Color(0xFF898989),
        colorSoft = Color(0xFF898989),
        fontFamily = FontFamilies.primaryFamily,
        fontWeight = FontWeight(400),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        disabledAlpha = 0.65f,
        pressedAlpha = 0.65f,
        hoveredAlpha = 0.65f,
        focusedAlpha = 0.65f,
    )
