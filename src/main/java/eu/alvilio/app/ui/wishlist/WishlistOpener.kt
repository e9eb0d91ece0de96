/*
 * Opens the wishlist in the MYLISTS section. It updates the navigation icon first and then swaps
 * the content frame to a new WishlistFragment.
 */
package eu.alvilio.app.ui.wishlist

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class WishlistOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val tabSwitcher: NavigationTabSwitcher,
) {
    fun switchToAppSection() {
        val appSection = AppSections.MYLISTS
        tabSwitcher.updateNavigationIcon(appSection)
        // Each call builds a new WishlistFragment instead of reusing an existing one.
        fragmentManager.replaceWithBackstackToContentFrame(
            WishlistFragment.newInstance(),
            true,
            appSection,
        )
    }
}
