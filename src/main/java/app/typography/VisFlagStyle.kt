/*
 * Holds the visual settings for a flag: colors, typography, sizing, and extra status-background,
 * border and icon colors. Every field except name is nullable and defaults to null, so a style
 * sets only the values it needs.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * VISFlagStyle - flag component style
 */
data class VISFlagStyle(
    val name: String,
    // Colors
    val colorBackground: Color? = null,
    val colorText: Color? = null,
    // Typography
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val sizeFont: TextUnit? = null,
    val sizeLineHeight: TextUnit? = null,
    // Sizing
    val sizeHeight: Dp? = null,
    val sizeWidth: Dp? = null,
    // Additional colors
    val colorBackgroundSuccess: Color? = null,
    val colorBackgroundPending: Color? = null,
    val colorBackgroundError: Color? = null,
    val colorBorder: Color? = null,
    val colorIcon: Color? = null,
) {
    /**
     * This companion is empty, so preset builders can be attached to it as extension functions,
     * such as VISFlagStyle.createInfoStyle().
     */
    companion object
}
