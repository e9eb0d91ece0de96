/*
 * Turns shop links that name a bookseller into that bookseller's profile page. canHandle accepts
 * the link only if it has a shop host, a numeric id and either a "/buchhaendler/" path or a
 * "rezensent" parameter. getNavigationEvent reads the same id and throws if there is none.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination
import eu.alvilio.domain.exception.LinkHandlerException

class BookSellerLinkHandler : LinkHandler {

    /**
     * The last path segment wins when it is numeric. For example,
     * ".../buchhaendler/42?rezensent=7" gives 42, and ".../buchhaendler/x?rezensent=7" gives 7.
     */
    private fun getBookSellerId(uri: Uri): Long? =
        uri.pathSegments.lastOrNull()?.toLongOrNull()
            ?: uri.getQueryParameter("rezensent")?.toLongOrNull()

    override fun getNavigationEvent(uri: Uri): Destination.BooksellerProfilePage {
        val sellerId = getBookSellerId(uri) ?: throw LinkHandlerException(LinkHandlerException.Type.BOOKSELLER, uri)
        return Destination.BooksellerProfilePage(sellerId)
    }

    override fun canHandle(uri: Uri) =
        LinkHandler.isShopHost(uri) && getBookSellerId(uri) != null &&
            (uri.path?.contains("/buchhaendler/") == true || uri.getQueryParameter("rezensent") != null)
}
