/*
 * Switches to the code scanner section by updating the tab icon first, then replacing the content
 * frame with a fresh chooser on the back stack under the same section.
 */
package eu.alvilio.app.ui.scanner

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

/**
 * Opens the scanner chooser section, including navigation tab switcher update
 */
class ScannerChooserFragmentOpener @Inject constructor(
        private val fragmentManager: FragmentManager,
        private val tabSwitcher: NavigationTabSwitcher
) {
    fun switchToAppSection() {
        // Runs before the fragment transaction, so the icon and the shown section agree.
        tabSwitcher.updateNavigationIcon(APP_SECTION)

        fragmentManager.replaceWithBackstackToContentFrame(ScannerChooserFragment.newInstance(), true, APP_SECTION)
    }

    companion object {
        private val APP_SECTION = AppSections.CODESCANNER
    }
}
