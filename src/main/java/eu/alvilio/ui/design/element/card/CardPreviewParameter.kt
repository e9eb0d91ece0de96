/*
 * Bundles everything one card preview needs: label, state flags, style and backdrop colour.
 */
package eu.alvilio.ui.design.element.card

import androidx.compose.ui.graphics.Color

data class CardPreviewParameter(
    val text: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val style: CardStyle,
    val previewBackground: Color,
)
