/*
 * Places a new inspiration fragment in the content frame and sets the navigation icon for the
 * inspiration section. addInitiallyAsBottomLayer clears the back stack and replaces the frame.
 * switchToAppSection instead replaces it with a back-stack entry tagged with the section.
 */
package eu.alvilio.app.ui.inspiration

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.clearBackStack
import eu.alvilio.ui.navigation.replaceToContentFrame
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class InspirationFragmentOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val tabSwitcher: NavigationTabSwitcher,
) {
    fun addInitiallyAsBottomLayer() {
        fragmentManager.clearBackStack()
        fragmentManager.replaceToContentFrame(InspirationFragment.newInstance())
        tabSwitcher.updateNavigationIcon(APP_SECTION)
    }

    fun switchToAppSection() {
        tabSwitcher.updateNavigationIcon(APP_SECTION)
        // The icon is updated before the transaction here, the reverse of the order in
        // addInitiallyAsBottomLayer.
        fragmentManager.replaceWithBackstackToContentFrame(InspirationFragment.newInstance(), true, APP_SECTION)
    }

    companion object {
        private val APP_SECTION = AppSections.INSPIRATION
    }
}
