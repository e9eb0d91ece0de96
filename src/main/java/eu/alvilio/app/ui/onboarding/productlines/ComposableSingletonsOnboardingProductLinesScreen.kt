package eu.alvilio.app.ui.onboarding.productlines

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

/**
 * headerTitle is created once in this object, so every use gets the same lambda instance rather
 * than a new one per recomposition.
 */
internal object ComposableSingletonsOnboardingProductLinesScreen {
    // Header title content shown inside OnboardingHeader
    internal val headerTitle: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_header_step),
            style = VISTheme.typography.headlineXLarge.copy(color = VISTheme.colors.textInverse),
        )
    }
}
