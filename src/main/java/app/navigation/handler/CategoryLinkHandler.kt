package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException

/**
 * Handles deep links that target a category.
 *
 * Processable URLs look like this: app://category/12
 * Still supporting this url: app://category/12?isNavigation=false
 */
class CategoryLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination.CategoryPage {
        val id = uri.pathSegments?.firstOrNull()?.toLongOrNull()
            ?: throw LinkHandlerException(
                exceptionType = LinkHandlerException.Type.CATEGORY,
                uri = uri,
            )

        return Navigator.Destination.CategoryPage(id)
    }

    /**
     * toBoolean() ignores case, so "TRUE" also declines; an absent, "false" or other value is
     * accepted.
     */
    override fun canHandle(uri: Uri) =
        matcher.matchesCallbackHost(uri, DeepLinkTarget.CATEGORY) &&
                uri.getQueryParameter("isNavigation")?.toBoolean() != true
}
