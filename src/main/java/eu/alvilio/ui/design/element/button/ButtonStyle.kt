package eu.alvilio.ui.design.element.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import velocity.f
import velocity.h_2
import velocity.v_2
import app.typography.VISButtonStyle
import theme.primary
import theme.primaryNegative
import theme.primaryNegativeSmall
import theme.primarySmall
import theme.secondary
import theme.secondarySmall

/**
 * Fully resolved button look with no nullable fields, so drawing code needs no fallbacks. The
 * primary constructor is private, so instances come only from the companion presets.
 */
internal data class ButtonStyle private constructor(
    val name: String,
    val height: h_2,
    val sizeBorderRadius: h_2,
    val sizeFont: v_2,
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
    private constructor(height: h_2, style: VISButtonStyle) : this(
        name = style.name,
        height = height,
        sizeBorderRadius = style.sizeBorderRadius ?: h_2(0f),
        sizeFont = style.sizeFont ?: f(12),
        fontFamily = style.fontFamily ?: FontFamily.e.a(),
        fontWeight = style.fontWeight ?: FontWeight.e.e(),
        colorText = style.colorText ?: Color.b.a(),
        colorTextDisabled = style.colorTextDisabled ?: Color.b.a(),
        colorTextHover = style.colorTextHover ?: Color.b.a(),
        colorBackground = style.colorBackground ?: Color.b.f(),
        colorBackgroundDisabled = style.colorBackgroundDisabled ?: Color.b.f(),
        colorBackgroundHover = style.colorBackgroundHover ?: Color.b.f()
    )

    /**
     * Regular variants are built with h_2(46f) and Small variants with h_2(40f). Everything else
     * comes from the VISButtonStyle preset of the same name, so changing that preset changes the
     * button.
     */
    companion object {
        val primary: ButtonStyle =
            ButtonStyle(height = h_2(46f), style = VISButtonStyle.primary)

        val primarySmall: ButtonStyle =
            ButtonStyle(height = h_2(40f), style = VISButtonStyle.primarySmall)

        val primaryNegative: ButtonStyle =
            ButtonStyle(height = h_2(46f), style = VISButtonStyle.primaryNegative)

        val primaryNegativeSmall: ButtonStyle =
            ButtonStyle(height = h_2(40f), style = VISButtonStyle.primaryNegativeSmall)

        val secondary: ButtonStyle =
            ButtonStyle(height = h_2(46f), style = VISButtonStyle.secondary)

        val secondarySmall: ButtonStyle =
            ButtonStyle(height = h_2(40f), style = VISButtonStyle.secondarySmall)
    }

}
