/*
 * Holds one composable lambda that draws the onboarding headline string in the theme's extra-large
 * headline style.
 */
package eu.alvilio.app.ui.onboarding.themes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

/** Content of the onboarding themes screen's header. */
internal object ComposableSingletons {

    internal object OnboardingThemesScreenKt {

        /**
         * As a ColumnScope receiver lambda it can only be invoked inside a column, and copy keeps
         * the headline style but swaps in the inverse text color.
         */
        val headerContent: @Composable ColumnScope.() -> Unit = {
            Text(
                stringResource(R.string.onboarding_headline),
                style =
                    VISTheme.typography.headlineXLarge.copy(
                        color = VISTheme.colors.textInverse
                    ),
            )
        }
    }
}
