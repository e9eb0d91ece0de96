package eu.alvilio.ui.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Access the current VIS theme values from anywhere in a @Composable context.
 *
 * Usage:
 * ```
 * VISTheme.colors.text
 * VISTheme.typography
 * ```
 */
object VISTheme {
    /**
     * Reads the nearest LocalColors provider, so a nested provider overrides it; composition only.
     */
    val colors: VISColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /**
     * Same lookup, through LocalTypography.
     */
    val typography: VISTypography
        @Composable
        @ReadOnlyComposable
        get() = getLocalTypography().current
}
