package app.typography

import androidx.compose.ui.text.font.FontFamily

/**
 * The Urbanist typeface of the VIS design system: the app's primary font family.
 */
object UrbanistFont {
    val fontFamily: FontFamily
        get() = FontFamilies.primaryFamily
}
