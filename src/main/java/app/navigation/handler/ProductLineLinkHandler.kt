/*
 * Turns productline links into a search-by-query page scoped to a product line, with the last path
 * segment as its id.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.search.ArticleResultListParameter

/**
 * Handles URLs like this:
 *
 * app://productline/SOME_ID
 */
class ProductLineLinkHandler : LinkHandler {

    override fun getNavigationEvent(
        uri: Uri
    ): Navigator.Destination.SearchByQueryPage {
        val productLineId = uri.lastPathSegment

        if (productLineId == null) {
            // A URI with no path segment ends here.
            throw LinkHandlerException(
                exceptionType = LinkHandlerException.Type.NO_HANDLER,
                uri = uri,
            )
        }

        return Navigator.Destination.SearchByQueryPage(
            resultListParameter = ArticleResultListParameter.ProductLineParameter(productLineId)
        )
    }

    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.PRODUCTLINE)

}
