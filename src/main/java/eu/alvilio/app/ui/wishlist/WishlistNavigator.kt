/*
 * Turns wishlist navigation events into calls on the injected openers. navigateTo is the only
 * public entry point: it unpacks each event's fields and passes them to a private helper, and each
 * helper calls exactly one opener.
 */
package eu.alvilio.app.ui.wishlist

import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface
import javax.inject.Inject

class WishlistNavigator @Inject constructor(
    val shareArticleOpener: ShareArticleOpenerInterface,
    val adpOpener: AdpOpenerInterface,
    val inspirationFragmentOpener: InspirationFragmentOpener,
) {
    /**
     * coverUrl is passed on unchanged, even when it is null.
     */
    private fun navigatToShareArticle(matNr: String, title: String, coverUrl: String?) {
        shareArticleOpener.shareArticle(matNr, title, coverUrl)
    }

    private fun navigateToAdp(adpOpenData: OpenAdpData) {
        adpOpener.openWithAdpData(adpOpenData)
    }

    private fun navigateToInspiration() {
        inspirationFragmentOpener.switchToAppSection()
    }

    /**
     * Each of the three event variants maps to one helper. The data object is matched with is,
     * which here is the same as matching its single instance.
     */
    fun navigateTo(event: WishlistNavigationEvent) {
        when(event) {
            is WishlistNavigationEvent.WishlistNavigateToAdp -> {
                navigateToAdp(event.adpOpenData)
            }
            is WishlistNavigationEvent.WishlistNavigateToShareArticle -> {
                navigatToShareArticle(event.matNr, event.title, event.coverUrl)
            }
            is WishlistNavigationEvent.WishlistNavigateToInspiration -> {
                navigateToInspiration()
            }
        }
    }
}
