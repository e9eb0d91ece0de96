/*
 * Holds composable lambdas as shared single values so they are built once, not per call. The
 * header lambda runs inside a column and stacks the onboarding title above the base description,
 * both in the theme's inverse text colour. The preview lambdas render the start content with
 * do-nothing callbacks.
 */
package eu.alvilio.app.ui.onboarding.start

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

internal object ComposableSingletons {

    val headerContent: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.onboarding_title),
            modifier = Modifier.padding(bottom = 8.dp),
            style = VISTheme.typography.headlineXLarge.copy(color = VISTheme.colors.textInverse)
        )
        Text(
            text = stringResource(id = R.string.onboarding_base_description),
            style = VISTheme.typography.textStandard.copy(color = VISTheme.colors.textInverse)
        )
    }
    val phonePreviewContent: @Composable () -> Unit = { OnboardingStartContent({}, {}) }
    val tabletPreviewContent: @Composable () -> Unit = { OnboardingStartContent({}, {}) }
}
