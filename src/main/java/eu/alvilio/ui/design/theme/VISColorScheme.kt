/*
 * Holds the theme's named Compose colors, grouped into main, text, greyscale, system and static
 * sets, and VISTheme.colors returns the instance currently provided through LocalColors.
 */
package eu.alvilio.ui.design.theme

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so every color must be passed when building a scheme, and copy() can
 * replace single colors.
 */
data class VISColorScheme(
    // MAIN 01
    val main01a: Color,
    val main01b: Color,
    val main01c: Color,
    val main01d: Color,

    // MAIN 02
    val main02a: Color,
    val main02b: Color,
    val main02c: Color,

    // TEXT
    val text: Color,
    val textSoft: Color,
    val textInverse: Color,

    // GREYSCALE
    val greyscale00: Color,
    val greyscale10: Color,
    val greyscale20: Color,
    val greyscale30: Color,
    val greyscale40: Color,
    val greyscale50: Color,
    val greyscale60: Color,
    val greyscale70: Color,

    // SYSTEM
    val systemError: Color,
    val systemErrorBackground: Color,

    val systemWarning: Color,
    val systemWarningBackground: Color,

    val systemSuccess: Color,
    val systemSuccessLight: Color,
    val systemSuccessBackground: Color,

    val basicGelbLight: Color,
    val systemSale: Color,
    val staticBuchhaendler: Color,
    val staticBuchhaendlerLight: Color,
)
