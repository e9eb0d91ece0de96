/*
 * Maps callback links for the WISHLIST target to the wishlist page. Query parameters and path are
 * not read.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination
import app.navigation.Navigator.Destination.WishlistPage

class WishlistLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Destination =
        WishlistPage

    override fun canHandle(uri: Uri) =
        LinkHandler.matchesCallbackHost(uri, LinkHandler.DeepLinkTarget.WISHLIST)
}
