/*
 * Opens the product line page for productlinetop links, with the first path segment parsed as a
 * Long.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException

/**
 * Handles URLs like this:
 *
 * app://productlinetop/SOME_ID_AS_A_NUMBER
 */
class ProductLineTopLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination.ProductLinePage {
        val productLineId = uri.pathSegments?.firstOrNull()?.toLongOrNull()
            ?: throw LinkHandlerException(
                exceptionType = LinkHandlerException.Type.CATALOG,
                uri = uri,
            )

        return Navigator.Destination.ProductLinePage(
            categoryId = productLineId,
        )
    }

    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.PRODUCTLINETOP)
}
