/*
 * Maps a category link to a category page, using the number at the end of the link's last path
 * segment.
 */
package app.deeplink

import android.net.Uri

import app.navigation.LinkHandler
import app.navigation.Navigator

import eu.alvilio.domain.exception.LinkHandlerException

class CategoryLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // For example, a last segment of abc-123 yields 123. A missing segment or a non-numeric
        // tail such as abc-x throws instead.
        return uri.lastPathSegment
            ?.split("-")
            ?.lastOrNull()
            ?.toLongOrNull()
            ?.let { Navigator.Destination.CategoryPage(it) }
            ?: throw LinkHandlerException(LinkHandlerException.Type.CATEGORY, uri)
    }

    override fun canHandle(uri: Uri): Boolean = LinkHandler.matches(uri) && uri.path?.contains(PATH) == true

    companion object {
        private const val PATH = "/kategorie/"
    }
}
