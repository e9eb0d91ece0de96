/*
 * Draws the onboarding header: a colored panel with a rounded bottom end corner, a progress bar
 * fed by fraction at the top, and the caller's content below it. The content lambda runs in
 * ColumnScope, so its children stack vertically under the bar.
 */
package eu.alvilio.app.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.design.element.bar.BarBackgroundType
import eu.alvilio.ui.design.element.bar.BarStyle
import eu.alvilio.ui.design.element.bar.VISBar
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun OnboardingHeader(fraction: Float, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters: clip before background makes the color follow the rounded corner,
    // and padding after background keeps the padded area colored.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(bottomEnd = 60.dp))
            .background(VISTheme.colors.main01a)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        VISBar(
            fraction = fraction,
            style = BarStyle.small,
            modifier = Modifier.fillMaxWidth().padding(
                bottom = 24.dp
            ),
            type = BarBackgroundType.SECONDARY
        )

        // Called last so the caller's views always sit beneath the bar and its 24dp gap.
        content()
    }
}

/**
 * Renders the header with a fraction of 0.5 and two sample headings, one per text style.
 */
@Composable
fun OnboardingHeaderPreview() {
    OnboardingHeader(0.5f) {
        Text(
            text = "Lust auf Geschichten, die Sie begeistern?",
            style = VISTheme.typography.headlineXLarge
        )
        Text(
            text = "In wenigen Schritten zum persönlichen Einkaufserlebnis.",
            style = VISTheme.typography.textLarge
        )
    }
}
