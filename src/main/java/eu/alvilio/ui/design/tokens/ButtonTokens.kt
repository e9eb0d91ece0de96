/*
 * Defines the six filled button variants as singleton Variant objects. Each one sets its colours
 * for the normal, hover and disabled states, plus its corner radius. They share the font defaults
 * of Variant and the two disabled colours below. All colours are written as literals, not read
 * from ColorTokens, so editing the palette does not change the buttons.
 */
package eu.alvilio.ui.design.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.FontFamilies

/**
 * Design tokens of the filled VIS buttons (VISPrimaryButton and its variants in Button.kt). The
 * colours, radii and fonts follow the VISButtonStyle presets of app.typography; disabled states
 * use the grey scale of the design system.
 */
object ButtonTokens {

    /** Values one button variant reads; each variant below fills them in. */
    open class Variant(
        val colorBackground: Color,
        val colorBackgroundHover: Color,
        val colorBackgroundDisabled: Color,
        val colorText: Color,
        val colorTextHover: Color,
        val colorTextDisabled: Color,
        val sizeBorderRadius: Dp,
        val sizeFont: TextUnit = 15.sp,
        val fontFamily: FontFamily = FontFamilies.primaryFamily,
        val fontWeight: FontWeight = FontWeight.Bold,
    )

    /**
     * All six variants share these two disabled colours, so changing one changes every variant's
     * disabled look.
     */
    private val disabledBackground = Color(0xFFDFDFDF)
    private val disabledText = Color(0xFF868686)

    /**
     * Primary's background literal equals ColorTokens.main01a and its hover background equals
     * greyscale60. No variant overrides the 15.sp bold primaryFamily font defaults of Variant.
     */
    object Primary : Variant(
        colorBackground = Color(0xFF008940),
        colorBackgroundHover = Color(0xFF525252),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFFFFFFFF),
        colorTextHover = Color(0xFFFFFFFF),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 24.dp,
    )

    /**
     * Each Small variant matches its full-size twin except for the radius: 20dp instead of 24dp. A
     * colour edit therefore has to be made in both objects.
     */
    object PrimarySmall : Variant(
        colorBackground = Color(0xFF008940),
        colorBackgroundHover = Color(0xFF525252),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFFFFFFFF),
        colorTextHover = Color(0xFFFFFFFF),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 20.dp,
    )

    /**
     * The negative variants reverse the filled look: their background literal equals greyscale00
     * and their text literal equals main02a. Hover switches to the greyscale20 and text values.
     */
    object PrimaryNegative : Variant(
        colorBackground = Color(0xFFFFFFFF),
        colorBackgroundHover = Color(0xFFEEEEEE),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFF1A1AAA),
        colorTextHover = Color(0xFF292929),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 24.dp,
    )

    /**
     * Differs from PrimaryNegative only in its 20dp radius.
     */
    object PrimaryNegativeSmall : Variant(
        colorBackground = Color(0xFFFFFFFF),
        colorBackgroundHover = Color(0xFFEEEEEE),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFF1A1AAA),
        colorTextHover = Color(0xFF292929),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 20.dp,
    )

    /**
     * Secondary's background literal equals main01b and its text literal equals main01a. Hover
     * switches to the greyscale40 and text values.
     */
    object Secondary : Variant(
        colorBackground = Color(0xFFCCE7D9),
        colorBackgroundHover = Color(0xFFBFBFBF),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFF008940),
        colorTextHover = Color(0xFF292929),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 24.dp,
    )

    /**
     * Differs from Secondary only in its 20dp radius.
     */
    object SecondarySmall : Variant(
        colorBackground = Color(0xFFCCE7D9),
        colorBackgroundHover = Color(0xFFBFBFBF),
        colorBackgroundDisabled = disabledBackground,
        colorText = Color(0xFF008940),
        colorTextHover = Color(0xFF292929),
        colorTextDisabled = disabledText,
        sizeBorderRadius = 20.dp,
    )
}
