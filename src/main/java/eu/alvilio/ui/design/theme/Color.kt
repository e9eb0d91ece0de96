package eu.alvilio.ui.design.theme

import androidx.compose.material3.lightColorScheme

/**
 * The VIS color scheme.
 * See [VISColorScheme].
 */
val visColorScheme = VISColorScheme(
    ColorTokens.main01a,
    ColorTokens.main01b,
    ColorTokens.main01c,
    ColorTokens.main01d,
    ColorTokens.main02a,
    ColorTokens.main02b,
    ColorTokens.main02c,
    ColorTokens.text,
    ColorTokens.textSoft,
    ColorTokens.textInverse,
    ColorTokens.greyscale00,
    ColorTokens.greyscale10,
    ColorTokens.greyscale20,
    ColorTokens.greyscale30,
    ColorTokens.greyscale40,
    ColorTokens.greyscale50,
    ColorTokens.greyscale60,
    ColorTokens.greyscale70,
    ColorTokens.systemError,
    ColorTokens.systemErrorBackground,
    ColorTokens.systemWarning,
    ColorTokens.systemWarningBackground,
    ColorTokens.systemSuccess,
    ColorTokens.systemSuccessLight,
    ColorTokens.systemSuccessBackground,
    ColorTokens.basicGelbLight,
    ColorTokens.systemSale,
    ColorTokens.staticBuchhaendler,
    ColorTokens.staticBuchhaendlerLight,
)

/**
 * Color scheme adapted for [MaterialTheme].
 */
val materialColorScheme = lightColorScheme(
    primary = visColorScheme.main01a,
    onPrimary = visColorScheme.greyscale00,
    primaryContainer = visColorScheme.main01c,
    onPrimaryContainer = visColorScheme.text,
    secondary = visColorScheme.main01d,
    onSecondary = visColorScheme.greyscale00,
    secondaryContainer = visColorScheme.main01b,
    onSecondaryContainer = visColorScheme.text,
    tertiary = visColorScheme.main02a,
    onTertiary = visColorScheme.greyscale00,
    tertiaryContainer = visColorScheme.main02c,
    onTertiaryContainer = visColorScheme.text,
    error = visColorScheme.systemError,
    onError = visColorScheme.greyscale00,
    errorContainer = visColorScheme.systemErrorBackground,
    onErrorContainer = visColorScheme.text,
    background = visColorScheme.greyscale00,
    onBackground = visColorScheme.text,
    surface = visColorScheme.greyscale00,
    onSurface = visColorScheme.text,
    surfaceVariant = visColorScheme.greyscale00,
    onSurfaceVariant = visColorScheme.text,
    outline = visColorScheme.greyscale60,
    inverseSurface = visColorScheme.greyscale00,
    inverseOnSurface = visColorScheme.text,
    surfaceTint = visColorScheme.greyscale00,
    surfaceContainerLowest = visColorScheme.greyscale00,
    surfaceContainerLow = visColorScheme.greyscale00,
    surfaceContainer = visColorScheme.greyscale00,
    surfaceContainerHigh = visColorScheme.greyscale00,
    surfaceContainerHighest = visColorScheme.greyscale00
)
