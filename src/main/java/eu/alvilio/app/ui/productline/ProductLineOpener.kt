/*
 * Opens the product-line section by marking its navigation icon as current and then putting a new
 * ProductLineFragment into the content frame, tagged with the section and kept on the back stack.
 */
package eu.alvilio.app.ui.productline

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class ProductLineOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val tabSwitcher: NavigationTabSwitcher
) {

    companion object {
        private val APP_SECTION = AppSections.PRODUCT_LINE
    }

    /**
     * The default -1L is the same fallback the view model uses when no category id is saved.
     */
    fun switchToAppSection(categoryId: Long = -1L) {
        tabSwitcher.updateNavigationIcon(APP_SECTION)
        fragmentManager.replaceWithBackstackToContentFrame(
            ProductLineFragment.newInstance(categoryId),
            true,
            APP_SECTION
        )
    }
}
