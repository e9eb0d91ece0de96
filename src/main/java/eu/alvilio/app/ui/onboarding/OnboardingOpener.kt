/*
 * Shows a new OnboardingFragment as a dialog through the injected fragment manager.
 */
package eu.alvilio.app.ui.onboarding

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.showAsDialog

import javax.inject.Inject

class OnboardingOpener @Inject constructor(private val fragmentManager: FragmentManager) {
    fun open() {
        fragmentManager.showAsDialog(OnboardingFragment.newInstance())
    }
}
