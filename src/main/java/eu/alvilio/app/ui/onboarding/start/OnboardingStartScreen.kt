/*
 * Draws the first onboarding screen: a header, a welcome illustration, a centered welcome text and
 * a row with a skip button and a next button. OnboardingStartScreen passes its two callbacks
 * unchanged to OnboardingStartContent, which builds the whole layout inside a Scaffold. The screen
 * keeps no state of its own, and each button choice leaves only through its callback. Two previews
 * render the same content on a phone and on a tablet inside VISTheme.
 */
package eu.alvilio.app.ui.onboarding.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import eu.alvilio.app.R
import eu.alvilio.app.ui.onboarding.OnboardingHeader
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.icons.AppIcons
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun OnboardingStartContent(
    onStartOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
) {

    // The Scaffold's content padding is applied before the size modifiers, so the column stays
    // inside the area the Scaffold leaves free.
    Scaffold { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnboardingHeader(
                fraction = 0.25f,
                modifier = Modifier.padding(
                    bottom = 24.dp
                ),
                content = ComposableSingletons.headerContent
            )

            // weight(1f, fill = false) gives the illustration only the height left after the
            // header, text and buttons are measured, and never more than its own size. On a short
            // screen it shrinks instead of pushing the buttons off screen.
            Image(
                painter = painterResource(
                    AppIcons.Illustrations.OnboardingWelcome
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
            )

            Text(
                text = stringResource(R.string.screen_registration_welcometext),
                style = VISTheme.typography.textTinySoft.copy(
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp
                    )
                    .padding(
                        horizontal = 16.dp
                    )
            )

            // The row has no width modifier, so it is only as wide as its buttons and is centered
            // by the column's horizontal alignment.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 30.dp
                    )
            ) {
                // With weight(1f, false), each button may take up to an equal share of the row's
                // width after the 16 dp gap, but it stays narrower if its content needs less. Its
                // click parameter pairs Component.ONBOARDING_START with a label that differs from
                // the next button's.
                VISButton(
                    style = ButtonStyle.secondary,
                    text = stringResource(R.string.screen_registration_skip),
                    onClick = { onSkipOnboardingClick() },
                    modifier = Modifier
                        .weight(1f, false),
                    clickEventParameter = ClickEventParameter(
                        Component.ONBOARDING_START,
                        "ueberspringen"
                    ),
                )
                // Primary action: it calls onStartOnboardingClick and uses the same width rule as
                // the skip button.
                VISButton(
                    style = ButtonStyle.primary,
                    text = stringResource(R.string.screen_registration_next),
                    onClick = { onStartOnboardingClick() },
                    modifier = Modifier
                        .weight(1f, false),
                    clickEventParameter = ClickEventParameter(
                        Component.ONBOARDING_START,
                        "weiter"
                    ),
                )
            }
        }
    }
}

/**
 * Public entry point that forwards both callbacks to OnboardingStartContent without adding any
 * behavior.
 */
@Composable
fun OnboardingStartScreen(
    onStartOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
) {
    OnboardingStartContent(
        onStartOnboardingClick = onStartOnboardingClick,
        onSkipOnboardingClick = onSkipOnboardingClick,
    )
}

/**
 * Renders the content on a phone with no-op callbacks, wrapped in VISTheme so that
 * VISTheme.typography resolves.
 */
@Preview(device = Devices.PHONE)
@Composable
private fun OnboardingStartScreenPreview() {
    VISTheme {
        OnboardingStartContent(onStartOnboardingClick = {}, onSkipOnboardingClick = {})
    }
}

/**
 * Renders the same content on a tablet, which shows how the weighted illustration and buttons fill
 * a larger screen.
 */
@Preview(device = Devices.PIXEL_TABLET)
@Composable
private fun OnboardingStartScreenTabletPreview() {
    VISTheme {
        OnboardingStartContent(onStartOnboardingClick = {}, onSkipOnboardingClick = {})
    }
}
