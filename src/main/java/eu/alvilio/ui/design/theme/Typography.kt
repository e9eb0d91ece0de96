/*
 * Turns the VisTextStyle and VISHeadlineStyle definitions into Compose TextStyles through two
 * companion invoke operators, which fill each missing attribute with a fixed default. Body styles
 * are built once and shared by every set. Headline styles are rebuilt on each call, with a mobile
 * flag choosing phone or tablet sizes. The results go into two VISTypography sets and two Material
 * Typography sets, and VISTheme picks between them by screen width.
 */
package eu.alvilio.ui.design.theme

import app.typography.VISHeadlineStyle
import app.typography.VisTextStyle
import app.typography.large
import app.typography.largeBlack
import app.typography.largeHeadline
import app.typography.largeStrong
import app.typography.mediumHeadline
import app.typography.small
import app.typography.smallBlack
import app.typography.smallHeadline
import app.typography.smallSoft
import app.typography.smallStrong
import app.typography.standard
import app.typography.standardBlack
import app.typography.standardSoft
import app.typography.standardStrong
import app.typography.tiny
import app.typography.tinySoft
import app.typography.xlargeHeadline
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

// VIS typography styles

private val TextLarge = TextStyle(VisTextStyle.large())
/**
 * These vals must stay above the typography sets below, because top-level properties in a file are
 * initialised in the order they appear, so a set declared earlier would read them as null.
 */
private val TextLargeBlack = TextStyle(VisTextStyle.largeBlack())
private val TextLargeStrong = TextStyle(VisTextStyle.largeStrong())
private val TextStandard = TextStyle(VisTextStyle.standard())
private val TextStandardStrong = TextStyle(VisTextStyle.standardStrong())
private val TextStandardBlack = TextStyle(VisTextStyle.standardBlack())
private val TextSmall = TextStyle(VisTextStyle.small())
private val TextSmallBlack = TextStyle(VisTextStyle.smallBlack())
private val TextSmallStrong = TextStyle(VisTextStyle.smallStrong())
private val TextSmallSoft = TextStyle(VisTextStyle.smallSoft())
private val TextTinySoft = TextStyle(VisTextStyle.tinySoft())
private val TextStandardSoft = TextStyle(VisTextStyle.standardSoft())
private val TextTiny = TextStyle(VisTextStyle.tiny())

/**
 * The VIS typography.
 * See [VISTypography].
 */
val visMobileTypography = VISTypography(
    headlineXLarge = getHeadlineXLarge(true),
    headlineLarge = getHeadlineLarge(true),
    headlineMedium = getHeadlineMedium(true),
    headlineSmall = getHeadlineSmall(true),
    textLarge = TextLarge,
    textLargeStrong = TextLargeStrong,
    textLargeBlack = TextLargeBlack,
    textStandard = TextStandard,
    textStandardStrong = TextStandardStrong,
    textStandardBlack = TextStandardBlack,
    textStandardSoft = TextStandardSoft,
    textSmall = TextSmall,
    textSmallBlack = TextSmallBlack,
    textSmallStrong = TextSmallStrong,
    textSmallSoft = TextSmallSoft,
    textTiny = TextTiny,
    textTinySoft = TextTinySoft,
)

/**
 * Differs from the mobile set only in its four headlines, which take the tablet font and
 * line-height sizes; the body styles are the same shared instances.
 */
val visTabletTypography = VISTypography(
    headlineXLarge = getHeadlineXLarge(false),
    headlineLarge = getHeadlineLarge(false),
    headlineMedium = getHeadlineMedium(false),
    headlineSmall = getHeadlineSmall(false),
    textLarge = TextLarge,
    textLargeStrong = TextLargeStrong,
    textLargeBlack = TextLargeBlack,
    textStandard = TextStandard,
    textStandardStrong = TextStandardStrong,
    textStandardBlack = TextStandardBlack,
    textStandardSoft = TextStandardSoft,
    textSmall = TextSmall,
    textSmallBlack = TextSmallBlack,
    textSmallStrong = TextSmallStrong,
    textSmallSoft = TextSmallSoft,
    textTiny = TextTiny,
    textTinySoft = TextTinySoft,
)

// Material typography styles

val materialMobileTypography = Typography(
    displayLarge = getHeadlineXLarge(true),
    displayMedium = getHeadlineXLarge(true),
    displaySmall = getHeadlineXLarge(true),
    headlineLarge = getHeadlineLarge(true),
    headlineMedium = getHeadlineMedium(true),
    headlineSmall = getHeadlineSmall(true),
    titleLarge = TextLargeStrong,
    titleMedium = TextStandardStrong,
    titleSmall = TextStandardStrong,
    bodyLarge = TextStandard,
    bodyMedium = TextStandard,
    bodySmall = TextSmall,
    labelLarge = TextTiny,
    labelMedium = TextTiny,
    labelSmall = TextTiny
)

/**
 * Besides the tablet headlines, this differs from the mobile Material set only in bodyLarge, which
 * uses TextLarge instead of TextStandard. All three display slots reuse the XLarge headline.
 */
val materialTabletTypography = Typography(
    displayLarge = getHeadlineXLarge(false),
    displayMedium = getHeadlineXLarge(false),
    displaySmall = getHeadlineXLarge(false),
    headlineLarge = getHeadlineLarge(false),
    headlineMedium = getHeadlineMedium(false),
    headlineSmall = getHeadlineSmall(false),
    titleLarge = TextLargeStrong,
    titleMedium = TextStandardStrong,
    titleSmall = TextStandardStrong,
    bodyLarge = TextLarge,
    bodyMedium = TextStandard,
    bodySmall = TextSmall,
    labelLarge = TextTiny,
    labelMedium = TextTiny,
    labelSmall = TextTiny
)

// Extension Funktion für TextStyle basierend auf VisTextStyle
operator fun TextStyle.Companion.invoke(style: VisTextStyle): TextStyle {
    // Every unset attribute gets a default: a style with null sizeFont and sizeLineHeight comes
    // out at 13.sp size and 13.sp line height, Normal weight and the default font. A null
    // colorFont gives Color.Unspecified, so the colour comes from the caller or surrounding
    // content. With font padding off and Trim.Both, extra line height is split evenly around each
    // line and cut above the first line and below the last.
    return TextStyle(
        fontFamily = style.fontFamily ?: FontFamily.Default,
        fontWeight = style.fontWeight ?: FontWeight.Normal,
        fontSize = style.sizeFont ?: 13.sp,
        lineHeight = style.sizeLineHeight ?: 13.sp,
        letterSpacing = 0.sp,
        color = style.colorFont ?: Color.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        )
    )
}

/**
 * The mobile flag picks the size pair on its own, so mobile = false with a null sizeTabletFont
 * gives 13.sp even when sizeMobileFont is set. Unlike the body variant, no platformStyle or
 * lineHeightStyle is set, so headlines keep Compose's defaults for both.
 */
operator fun TextStyle.Companion.invoke(mobile: Boolean, style: VISHeadlineStyle): TextStyle {
    return TextStyle(
        fontFamily = style.fontFamily ?: FontFamily.Default,
        fontWeight = style.fontWeight ?: FontWeight.Normal,
        fontSize = (if (mobile) style.sizeMobileFont else style.sizeTabletFont) ?: 13.sp,
        lineHeight = (if (mobile) style.sizeMobileLineHeight else style.sizeTabletLineHeight) ?: 13.sp,
        letterSpacing = 0.sp,
        color = style.colorText ?: Color.Unspecified
    )
}

/**
 * Each call builds a new TextStyle, so the eight XLarge slots across the four sets hold equal but
 * separate instances.
 */
private fun getHeadlineXLarge(mobile: Boolean) = TextStyle.invoke(
    mobile = mobile,
    style = VISHeadlineStyle.xlargeHeadline()
)

/**
 * Named arguments here select the headline overload of invoke; the one-argument body overload
 * takes no mobile flag.
 */
private fun getHeadlineLarge(mobile: Boolean) = TextStyle.invoke(
    mobile = mobile,
    style = VISHeadlineStyle.largeHeadline()
)

private fun getHeadlineMedium(mobile: Boolean) = TextStyle.invoke(
    mobile = mobile,
    style = VISHeadlineStyle.mediumHeadline()
)

private fun getHeadlineSmall(mobile: Boolean) = TextStyle.invoke(
    mobile = mobile,
    style = VISHeadlineStyle.smallHeadline()
)
