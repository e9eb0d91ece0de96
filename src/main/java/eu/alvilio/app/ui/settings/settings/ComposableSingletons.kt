/*
 * Holds shared composable lambdas: two text slots that draw string resources, and a preview that
 * renders MyAccountContent with a default SettingsViewState. Each lambda is a val on an object, so
 * it is created once and every caller reuses the same instance. The preview sets every callback in
 * MyAccountEvents and its four nested section event groups to an empty lambda, so taps in the
 * preview do nothing.
 */
package eu.alvilio.app.ui.settings.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$MyAccountScreenKt` {
    /**
     * Title for the club section, drawn in the theme's strong standard text style.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.club_section_title),
            style = VISTheme.typography.textStandardStrong,
        )
    }

    /**
     * Label for the change-account link; it passes no style, so it uses Text's default style.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.my_account_change_my_account_link),
        )
    }

    // Preview content: default state with no-op event handlers.
    internal val `lambda-3`: @Composable () -> Unit = {
        MyAccountContent(
            SettingsViewState(),
            MyAccountEvents(
                {},
                {},
                {},
                {},
                MyPersonalSectionEvents(
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                ),
                PreferenceSectionEvents(
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                ),
                DigitalSectionEvents(
                    {},
                    {},
                    {},
                    {},
                ),
                HelpAndLegalEvents(
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                ),
            ),
        )
    }
}
