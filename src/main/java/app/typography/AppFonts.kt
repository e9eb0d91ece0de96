package app.typography

import androidx.compose.ui.text.font.FontFamily

/**
 * The font family of the component tokens (ComponentTokens): the app's primary family.
 */
object AppFonts {
    val fontFamily: FontFamily
        get() = FontFamilies.primaryFamily
}
