/*
 * Store navigation destination: the overview page, or one store's detail page by id.
 */
package eu.alvilio.app.ui.settings.settings

sealed interface NavigateToStoreTarget {
    data object StoreOverviewPage : NavigateToStoreTarget
    data class StoreDetailPage(val storeId: Long) : NavigateToStoreTarget
}
