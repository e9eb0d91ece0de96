/*
 * Ties each app section to a view id and a title string resource, and finds a section by its enum
 * constant name.
 */
package eu.alvilio.ui

import eu.alvilio.ui.R as AppResources
import androidx.annotation.IdRes
import androidx.annotation.StringRes

enum class AppSections(@IdRes val viewId: Int, @StringRes val mTitleResId: Int) {
        INSPIRATION(AppResources.id.inspiration_item, AppResources.string.menu_inspiration),
        MYLISTS(AppResources.id.wishlist_item, AppResources.string.menu_mylists),
        SHOPPINGCART(AppResources.id.shoppingcart_item, AppResources.string.menu_shoppingcart),
        PRODUCT_LINE(AppResources.id.webshop_item, AppResources.string.menu_sortiment),
        CODESCANNER(AppResources.id.codescanner_item, AppResources.string.menu_codescanner);


    companion object {
        /**
         * Matches the constant name exactly, so "MYLISTS" gives MYLISTS, while "mylists", an
         * unknown name or null gives null.
         */
        fun getAppSectionByName(name: String?): AppSections? {
            for (appSection in values()) {
                if (appSection.name == name) {
                    return appSection
                }
            }
            return null
        }
    }
}
