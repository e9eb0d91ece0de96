package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://cart/this/does/not/matter
 */
class CartLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // At the moment, we only support to opening the cart and we ignore the path and all query
        // parameters.
        return Navigator.Destination.CartPage
    }

    /**
     * Any path or query under this target is accepted, so this handler never throws.
     */
    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.CART)
}
