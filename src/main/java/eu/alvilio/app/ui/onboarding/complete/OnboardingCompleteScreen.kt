/*
 * Shows the screen that ends onboarding: a card centred in a Scaffold with a title message, body
 * text and a full-width primary button, all taken from string resources. OnboardingCompleteScreen
 * is the public entry point and only delegates to the internal OnboardingCompleteContent, which
 * takes no arguments and holds no state. The two previews render the same content inside VISTheme,
 * while OnboardingCompleteScreen itself does not wrap it in VISTheme.
 */
package eu.alvilio.app.ui.onboarding.complete

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import eu.alvilio.app.R
import eu.alvilio.app.ui.preview.AppPreviews
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.VISInfoMessage
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.card.CardStyle
import eu.alvilio.ui.design.element.card.VISCard
import eu.alvilio.ui.design.theme.VISTheme

@Composable
internal fun OnboardingCompleteContent() {
    // The Scaffold's innerPadding is applied first and the 24 dp horizontal inset is added on top
    // of it. With no horizontal scaffold inset, a 360 dp wide window leaves 312 dp for the card.
    Scaffold { innerPadding ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The card fills the padded width, and the Box's Center alignment places it in the
            // middle vertically.
            VISCard(
                style = CardStyle.cardStyle,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                ) {
                    VISInfoMessage(
                        message = stringResource(R.string.onboarding_complete_title),
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                    Text(
                        text = stringResource(R.string.onboarding_complete_body),
                        style = VISTheme.typography.textStandard,
                        color = VISTheme.colors.textSoft,
                        modifier = Modifier.padding(bottom = 24.dp),
                    )
                    VISButton(
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonStyle.primary,
                        enabled = true,
                        text = stringResource(R.string.onboarding_complete_go_home),
                    )
                }
            }
        }
    }
}

@Composable
fun OnboardingCompleteScreen() {
    // Passes nothing through, so every caller gets the same fixed layout and text.
    OnboardingCompleteContent()
}

@AppPreviews
@Composable
private fun OnboardingCompleteScreenPreview() {
    VISTheme {
        OnboardingCompleteContent()
    }
}

/**
 * Renders exactly the same composable as the preview above.
 */
@AppPreviews
@Composable
private fun OnboardingCompleteScreenTabletPreview() {
    VISTheme {
        OnboardingCompleteContent()
    }
}
