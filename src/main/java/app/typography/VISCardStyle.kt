/*
 * Holds a named, optional set of card colors and sizes.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Only name is required and every other field defaults to null. As a data class, two styles with
 * equal values compare equal.
 */
data class VISCardStyle(
    val name: String,
    val colorText: Color? = null,
    val colorTextInactive: Color? = null,
    val colorBorder: Color? = null,
    val colorBorderActive: Color? = null,
    val colorBorderInactive: Color? = null,
    val colorBorderHover: Color? = null,
    val colorBackground: Color? = null,
    val sizeBorderWidth: Dp? = null,
    val sizeBorderRadius: Dp? = null,
) {
    // Companion, damit Extensions greifen:
    companion object
}
