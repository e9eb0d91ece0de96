/*
 * Opens the gift card start page for a matching link. It passes along the link's decoded query
 * string, which is null when the link has none.
 */
package app.deeplink

import android.net.Uri

import app.navigation.LinkHandler
import app.navigation.Navigator

import java.util.Locale

class GiftCardLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        return Navigator.Destination.GiftCardStartPage(uri.query)
    }

    override fun canHandle(uri: Uri): Boolean = LinkHandler.matches(uri) && uri.path?.lowercase(Locale.ROOT)?.contains(PATH) == true

    companion object {
        private const val PATH = "/geschenkkarte"
    }
}
