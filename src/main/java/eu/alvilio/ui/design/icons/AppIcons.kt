package eu.alvilio.ui.design.icons

import eu.alvilio.ui.R

/**
 * Drawable resources of the app's own art, grouped by kind.
 */
object AppIcons {
    object Illustrations {
        val OnboardingWelcome = R.drawable.illustration_onboarding_welcome
    }
}
