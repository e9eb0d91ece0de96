/*
 * Turns a bookseller deep link into the bookseller profile page. The numeric id comes from the
 * first path segment, or from the booksellerId query parameter when that segment is missing or not
 * numeric.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException

/**
 * Handles deep links that target a bookseller.
 *
 * Processable URLs look like this: app://bookseller/SOME_ID_AS_NUMBER
 */
class BooksellerLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        val booksellerId = uri.pathSegments?.firstOrNull()?.toLongOrNull()
            ?: uri.getQueryParameter("booksellerId")?.toLongOrNull()
            ?: throw LinkHandlerException(
                exceptionType = LinkHandlerException.Type.BOOKSELLER,
                uri = uri,
            )

        return Navigator.Destination.BooksellerProfilePage(booksellerId)
    }

    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.BOOKSELLER)
}
