package eu.alvilio.ui.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Traffic-light colours of the availability indicator (Ampel): success green, warning yellow,
 * error red of the VIS palette.
 */
object StatusColors {
    val green: Color = ColorTokens.systemSuccess
    val yellow: Color = ColorTokens.systemWarning
    val red: Color = ColorTokens.systemError
}
