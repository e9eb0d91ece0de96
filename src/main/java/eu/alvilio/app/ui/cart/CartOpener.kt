/*
 * Shows the cart as the shopping cart app section. It first updates the tab bar's navigation icon,
 * then replaces the content frame with a new CartFragment and adds it to the back stack.
 */
package eu.alvilio.app.ui.cart

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.CartOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

class CartOpener(
    private val fragmentManager: FragmentManager,
    private val tabSwitcher: NavigationTabSwitcher,
) : CartOpenerInterface {

    override fun switchToAppSection() {
        APP_SECTION.let { appSections ->
            tabSwitcher.updateNavigationIcon(appSections)
            // Uses the same section constant as the icon update, so the tab and the fragment point
            // to one section.
            fragmentManager.replaceWithBackstackToContentFrame(CartFragment.newInstance(), true, appSections)
        }
    }

    companion object {
        private val APP_SECTION = AppSections.SHOPPINGCART
    }
}
