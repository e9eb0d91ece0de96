/*
 * Bundles one Compose TextStyle per text role: headline sizes, plus plaintext sizes with weight or
 * tone variants.
 */
package eu.alvilio.ui.design.theme

import androidx.compose.ui.text.TextStyle

/**
 * All seventeen styles are required because none has a default, and as a data class it offers copy
 * for overriding a few roles.
 */
data class VISTypography(

    val headlineXLarge: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,

    // PLAINTEXT TITLES
    val textLarge: TextStyle,
    val textLargeStrong: TextStyle,
    val textLargeBlack: TextStyle,

    // DEFAULT PLAINTEXT
    val textStandard: TextStyle,
    val textStandardStrong: TextStyle,
    val textStandardBlack: TextStyle,
    val textStandardSoft: TextStyle,

    // SMALL PLAINTEXT
    val textSmall: TextStyle,
    val textSmallBlack: TextStyle,
    val textSmallStrong: TextStyle,
    val textSmallSoft: TextStyle,

    // EXTRA SMALL PLAINTEXT
    val textTiny: TextStyle,
    val textTinySoft: TextStyle,
)
