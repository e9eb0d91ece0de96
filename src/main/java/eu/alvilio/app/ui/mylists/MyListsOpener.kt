/*
 * Switches the app to the My Lists section. It first marks that section's navigation icon, then
 * either hands off to the wishlist opener or replaces the content frame with a new My Lists tab
 * fragment.
 */
package eu.alvilio.app.ui.mylists

import androidx.fragment.app.FragmentManager

import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.app.ui.wishlist.WishlistOpener
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

import javax.inject.Inject

class MyListsOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val tabSwitcher: NavigationTabSwitcher,
    private val isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase,
    private val wishlistOpener: WishlistOpener,
) {
    companion object {
        private val APP_SECTION = AppSections.MYLISTS
    }

    fun switchToAppSection() {
        tabSwitcher.updateNavigationIcon(APP_SECTION)
        // The local flag picks the screen: when enabled only the wishlist opener's screen is
        // shown, otherwise the tabbed wishlist and history pager, tagged with the section.
        if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_NEW_WISHLIST)) {
            wishlistOpener.open()
        } else {
            fragmentManager.replaceWithBackstackToContentFrame(
                MyListsTabFragment.newInstance(),
                true,
                APP_SECTION,
            )
        }
    }
}
