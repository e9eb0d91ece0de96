/*
 * Holds one shared composable lambda that renders OnboardingCompleteScreen for the fragment's
 * compose view.
 */
package eu.alvilio.app.ui.onboarding.complete

import androidx.compose.runtime.Composable

@Suppress("kotlin:S101")
internal object ComposableSingletonsOnboardingCompleteFragment {

    val screen: @Composable () -> Unit = {
        OnboardingCompleteScreen()
    }
}
