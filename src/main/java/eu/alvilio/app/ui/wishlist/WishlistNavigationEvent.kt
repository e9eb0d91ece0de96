/*
 * Lists the destinations the wishlist can ask for. The interface is sealed, so WishlistNavigator's
 * when can cover each case without an else branch.
 */
package eu.alvilio.app.ui.wishlist

import eu.alvilio.ui.navigation.OpenAdpData

sealed interface WishlistNavigationEvent {
    data class WishlistNavigateToAdp(val adpOpenData: OpenAdpData) : WishlistNavigationEvent

    data object WishlistNavigateToInspiration : WishlistNavigationEvent

    data class WishlistNavigateToShareArticle(
        val matNr: String,
        val title: String,
        val coverUrl: String?,
    ) : WishlistNavigationEvent
}
