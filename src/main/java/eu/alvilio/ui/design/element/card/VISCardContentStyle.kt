/*
 * Pairs a text colour with an alpha value for a card's content.
 */
package eu.alvilio.ui.design.element.card

import androidx.compose.ui.graphics.Color

data class VISCardContentStyle(val textColor: Color, val alpha: Float)
