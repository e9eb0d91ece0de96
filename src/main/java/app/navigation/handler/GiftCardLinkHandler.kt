package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://giftcard?SOME_QUERY
 */
class GiftCardLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // Null when the URL has no query; the path is ignored.
        return Navigator.Destination.GiftCardStartPage(
            // Only the query part of the URL is passed on.
            query = uri.query
        )
    }

    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.GIFTCARD)
}
