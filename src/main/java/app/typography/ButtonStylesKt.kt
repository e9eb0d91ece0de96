/*
 * Defines named button style presets as extensions on the VISButtonStyle companion, so callers
 * write VISButtonStyle.primary() and get a new instance on each call. Each preset passes its own
 * name string plus a subset of constructor arguments, and any argument it leaves out keeps the
 * constructor's default. Full-size and Small presets come in pairs that share colors and differ
 * mainly in corner radius, 24.dp versus 20.dp.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-size filled preset. Its Small twin primarySmall repeats every value here except
 * sizeBorderRadius, so a color change here must be copied there too. Unlike the negative and icon
 * presets, it sets no colorIconHover.
 */
fun VISButtonStyle.Companion.primary(): VISButtonStyle = VISButtonStyle(
    name = "primary",
    colorIcon                    = Color(0xFF1A1AAA),
    colorIconActive              = Color(0xFF525252),
    colorBackgroundHover         = Color(0xFF525252),
    colorIconInactive            = Color(0xFF868FDB),
    colorBackground              = Color(0xFF008940),
    colorBorder                  = Color(0xFFFFFFFF),
    colorBorderHover             = Color(0xFFFFFFFF),
    colorBorderActive            = Color(0xFFFFFFFF),
    colorText                    = Color(0xFFFFFFFF),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeBorderRadius             = 24.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)

/**
 * Icon-only preset that passes no font, text, background or size arguments, so those come from
 * VISButtonStyle's defaults. primaryIconMiniSmall uses the same six colors and adds fixed sizes.
 */
fun VISButtonStyle.Companion.primaryIconMini(): VISButtonStyle = VISButtonStyle(
    name = "primaryIconMini",
    colorIcon                    = Color(0xFF1A1AAA),
    colorIconActive              = Color(0xFF292929),
    colorIconInactive            = Color(0xFF868FDB),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFFFFFFFF),
    colorBorderActive            = Color(0xFFFFFFFF),
)

/**
 * Same colors as primaryIconMini, but width and height are fixed at 40.dp. The 20.dp radius is
 * half of that side.
 */
fun VISButtonStyle.Companion.primaryIconMiniSmall(): VISButtonStyle = VISButtonStyle(
    name = "primaryIconMiniSmall",
    colorIcon                    = Color(0xFF1A1AAA),
    colorIconActive              = Color(0xFF292929),
    colorIconInactive            = Color(0xFF868FDB),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFFFFFFFF),
    colorBorderActive            = Color(0xFFFFFFFF),
    sizeWidth = 40.dp,
    sizeHeight = 40.dp,
    sizeBorderRadius = 20.dp,
)

/**
 * Unlike primary, it passes no colorBackground or colorText. Instead it sets border colors for the
 * normal, hover, active and inactive states, plus colorTextActive and colorTextDisabled.
 */
fun VISButtonStyle.Companion.primaryNegative(): VISButtonStyle = VISButtonStyle(
    name = "primaryNegative",
    colorIcon                    = Color(0xFFFFFFFF),
    colorIconActive              = Color(0xFFEEEEEE),
    colorTextActive              = Color(0xFFFFFFFF),
    colorIconInactive            = Color(0xFFFFFFFF),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFF1A1AAA),
    colorBorderHover             = Color(0xFF292929),
    colorTextDisabled            = Color(0xFF1A1AAA),
    colorBorderActive            = Color(0xFF868FDB),
    colorBorderInactive          = Color(0xFF1A1AAA),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeBorderRadius             = 24.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)

/**
 * Differs from primaryNegative in only two values. sizeBorderRadius is 20.dp instead of 24.dp, and
 * colorBorderInactive is 0xFFFFFFFF instead of 0xFF1A1AAA, so the two look different in the
 * inactive state.
 */
fun VISButtonStyle.Companion.primaryNegativeSmall(): VISButtonStyle = VISButtonStyle(
    name = "primaryNegativeSmall",
    colorIcon                    = Color(0xFFFFFFFF),
    colorIconActive              = Color(0xFFEEEEEE),
    colorTextActive              = Color(0xFFFFFFFF),
    colorIconInactive            = Color(0xFFFFFFFF),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFF1A1AAA),
    colorBorderHover             = Color(0xFF292929),
    colorTextDisabled            = Color(0xFF1A1AAA),
    colorBorderActive            = Color(0xFF868FDB),
    colorBorderInactive          = Color(0xFFFFFFFF),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeBorderRadius             = 20.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)

/**
 * Copy of primary apart from the name and the 20.dp radius, which matches the radius of every
 * other Small preset in this file.
 */
fun VISButtonStyle.Companion.primarySmall(): VISButtonStyle = VISButtonStyle(
    name = "primarySmall",
    colorIcon                    = Color(0xFF1A1AAA),
    colorIconActive              = Color(0xFF525252),
    colorBackgroundHover         = Color(0xFF525252),
    colorIconInactive            = Color(0xFF868FDB),
    colorBackground              = Color(0xFF008940),
    colorBorder                  = Color(0xFFFFFFFF),
    colorBorderHover             = Color(0xFFFFFFFF),
    colorBorderActive            = Color(0xFFFFFFFF),
    colorText                    = Color(0xFFFFFFFF),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeBorderRadius             = 20.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)

/**
 * This is the only preset here that sets sizeMinHeight. secondarySmall drops both this 40.dp
 * minimum and colorBorderInactive, so in those two fields the Small variant falls back to the
 * constructor defaults.
 */
fun VISButtonStyle.Companion.secondary(): VISButtonStyle = VISButtonStyle(
    name = "secondary",
    colorIcon                    = Color(0xFFE8EBF6),
    colorIconActive              = Color(0xFFDFDFDF),
    colorIconInactive            = Color(0xFFE8EBF6),
    colorBackground              = Color(0xFFCCE7D9),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFF1A1AAA),
    colorBorderHover             = Color(0xFF292929),
    colorBorderActive            = Color(0xFF868FDB),
    colorText                    = Color(0xFF008940),
    colorBorderInactive          = Color(0xFF525252),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeMinHeight                = 40.dp,
    sizeBorderRadius             = 24.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)

/**
 * Uses the same 40.dp square and 20.dp radius as primaryIconMiniSmall, but with its own icon and
 * border colors. It also sets colorBorderInactive, which the primary icon presets omit.
 */
fun VISButtonStyle.Companion.secondaryIconMiniSmall(): VISButtonStyle = VISButtonStyle(
    name = "secondaryIconMiniSmall",
    colorIcon                    = Color(0xFFEEEEEE),
    colorIconActive              = Color(0xFFDFDFDF),
    colorIconInactive            = Color(0xFFEEEEEE),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFF525252),
    colorBorderActive            = Color(0xFFBFBFBF),
    colorBorderInactive          = Color(0xFF525252),
    sizeWidth = 40.dp,
    sizeHeight = 40.dp,
    sizeBorderRadius = 20.dp,
)

/**
 * Matches secondary in every color it passes but lacks colorBorderInactive, and its radius is
 * 20.dp rather than 24.dp.
 */
fun VISButtonStyle.Companion.secondarySmall(): VISButtonStyle = VISButtonStyle(
    name = "secondarySmall",
    colorIcon                    = Color(0xFFE8EBF6),
    colorIconActive              = Color(0xFFDFDFDF),
    colorIconInactive            = Color(0xFFE8EBF6),
    colorBackground              = Color(0xFFCCE7D9),
    colorIconHover               = Color(0xFFBFBFBF),
    colorBorder                  = Color(0xFF1A1AAA),
    colorBorderHover             = Color(0xFF292929),
    colorBorderActive            = Color(0xFF868FDB),
    colorText                    = Color(0xFF008940),
    fontFamily                   = FontFamilies.primaryFamily,
    fontWeight                   = FontWeight.Bold,
    sizeBorderRadius             = 20.dp,
    fontSize = 15.sp,
    lineHeight = 22.sp,
)
