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
import eu.alvilio.ui.design.components.VISButton
import eu.alvilio.ui.design.components.VISButtonStyle
import eu.alvilio.ui.design.components.VISCard
import eu.alvilio.ui.design.components.VISCardRole
import eu.alvilio.ui.design.components.VISNotification
import eu.alvilio.ui.design.icons.VISIcons
import eu.alvilio.ui.design.theme.VISSpacing
import eu.alvilio.ui.design.theme.VISTheme

@Composable
internal fun OnboardingCompleteContent() {
    // The Scaffold's innerPadding is applied before the horizontal margin, so the side spacing is
    // added inside the area the Scaffold leaves free rather than replacing it.
    Scaffold { innerPadding ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = VISSpacing.large),
            contentAlignment = Alignment.Center,
        ) {
            // With contentAlignment Center and fillMaxWidth, the card spans the width between the
            // margins and sits vertically centred.
            VISCard(
                role = VISCardRole.Panel,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.padding(VISSpacing.large),
                ) {
                    // The bottom paddings give medium spacing below the title and large spacing
                    // below the body, before the full-width button.
                    VISNotification(
                        message = stringResource(R.string.onboarding_complete_title),
                        modifier = Modifier.padding(bottom = VISSpacing.medium),
                    )
                    Text(
                        text = stringResource(R.string.onboarding_complete_body),
                        style = VISTheme.typography.bodyMedium,
                        color = VISTheme.colors.textSecondary,
                        modifier = Modifier.padding(bottom = VISSpacing.large),
                    )
                    VISButton(
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                        style = VISButtonStyle.Primary,
                        enabled = true,
                        leadingIcon = VISIcons.Explore,
                    ) {
                        Text(stringResource(R.string.onboarding_complete_go_home))
                    }
                }
            }
        }
    }
}

@Composable
fun OnboardingCompleteScreen() {
    // This screen adds no VISTheme of its own, so its VISTheme typography and colours come from
    // whatever theme the caller provides.
    OnboardingCompleteContent()
}

@AppPreviews
@Composable
private fun OnboardingCompleteScreenPreview() {
    // Previews wrap the content in VISTheme themselves, since the content reads its styling from
    // the enclosing theme.
    VISTheme {
        OnboardingCompleteContent()
    }
}

@AppPreviews
@Composable
private fun OnboardingCompleteScreenTabletPreview() {
    VISTheme {
        OnboardingCompleteContent()
    }
}
