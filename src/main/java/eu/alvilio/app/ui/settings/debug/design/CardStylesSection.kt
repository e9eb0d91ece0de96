/*
 * Lays out two side-by-side columns that show the same three card states (disabled, enabled, and
 * enabled and selected), once with CardStyle.cardStyle and once with CardStyle.cardStyleNegative.
 * Each card pairs a VISCard flag setting with the content lambda whose label names that state, so
 * the label and the flags must be changed together.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.card.CardStyle
import eu.alvilio.ui.design.element.card.VISCard

internal val CardStylesSection: @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.Start) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = "Card Style")
            VISCard(CardStyle.cardStyle, isEnabled = false, content = CardStyleDisabledContent)
            // Passes neither flag, so this card takes VISCard's default values for isEnabled and
            // isSelected.
            VISCard(CardStyle.cardStyle, content = CardStyleEnabledNotSelectedContent)
            VISCard(CardStyle.cardStyle, isSelected = true, content = CardStyleEnabledSelectedContent)
        }

        // Negative styles are shown on a dark rounded background
        Column(
            Modifier.clip(RoundedCornerShape(8.dp)).background(Color.Black).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The three cards below repeat the left column's flag and content pairings and change
            // only the style.
            Text(text = "Card Style Negative")
            VISCard(CardStyle.cardStyleNegative, isEnabled = false, content = CardStyleDisabledContent)
            VISCard(CardStyle.cardStyleNegative, content = CardStyleEnabledNotSelectedContent)
            VISCard(CardStyle.cardStyleNegative, isSelected = true, content = CardStyleEnabledSelectedContent)
        }
    }
}
