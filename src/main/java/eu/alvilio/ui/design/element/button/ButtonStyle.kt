/*
 * Resolves VISButtonStyle presets into complete button styles. Each nullable preset field is
 * replaced by a default, and the height is set per variant rather than taken from the preset. Both
 * constructors are private, so code outside the class gets styles from the six companion values or
 * by copying one.
 */
package eu.alvilio.ui.design.element.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.typography.VISButtonStyle
import app.typography.primary
import app.typography.primaryNegative
import app.typography.primaryNegativeSmall
import app.typography.primarySmall
import app.typography.secondary
import app.typography.secondarySmall

/**
 * Every field is non-null, so drawing code can read the text and background colors for the normal,
 * disabled and hover states without its own fallbacks.
 */
data class ButtonStyle private constructor(
    val name: String,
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
) {

    // Builds a style from the given height, falling back to defaults for values the source style leaves unset.
    private constructor(height: Dp, style: VISButtonStyle) : this(
        name = style.name,
        height = height,
        sizeBorderRadius = style.sizeBorderRadius ?: Dp(0f),
        sizeFont = style.sizeFont ?: 12.sp,
        fontFamily = style.fontFamily ?: FontFamily.Default,
        fontWeight = style.fontWeight ?: FontWeight.Normal,
        colorText = style.colorText ?: Color.Black,
        colorTextDisabled = style.colorTextDisabled ?: Color.Black,
        colorTextHover = style.colorTextHover ?: Color.Black,
        colorBackground = style.colorBackground ?: Color.Transparent,
        colorBackgroundDisabled = style.colorBackgroundDisabled ?: Color.Transparent,
        colorBackgroundHover = style.colorBackgroundHover ?: Color.Transparent
    )

    /**
     * Regular variants are built with Dp(46f) and Small variants with Dp(40f). Everything else
     * comes from the VISButtonStyle preset of the same name, so changing that preset changes the
     * button.
     */
    companion object {
        // Each companion value is built once, when the companion is first accessed, by calling the
        // matching preset function. For example, if the primary preset leaves sizeFont null,
        // primary.sizeFont is 12.sp.
        val primary: ButtonStyle =
            ButtonStyle(height = Dp(46f), style = VISButtonStyle.primary())

        // A small variant is 6 dp lower than its regular counterpart: 40 against 46.
        val primarySmall: ButtonStyle =
            ButtonStyle(height = Dp(40f), style = VISButtonStyle.primarySmall())

        val primaryNegative: ButtonStyle =
            ButtonStyle(height = Dp(46f), style = VISButtonStyle.primaryNegative())

        val primaryNegativeSmall: ButtonStyle =
            ButtonStyle(height = Dp(40f), style = VISButtonStyle.primaryNegativeSmall())

        val secondary: ButtonStyle =
            ButtonStyle(height = Dp(46f), style = VISButtonStyle.secondary())

        val secondarySmall: ButtonStyle =
            ButtonStyle(height = Dp(40f), style = VISButtonStyle.secondarySmall())
    }

}
