package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.article.ServiceParameter

/**
 * Handles deep links that target a single article.
 *
 * Processable URLs look like this: app://article/A00017086
 */
class ArticleLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        val result = uri.lastPathSegment?.let(articleIdPattern::find)

        // The pattern has no groups, so on a match last() is the whole id, e.g. "A00017086"; no
        // match throws.
        val articleId = result?.groupValues
            ?.takeIf { it.isNotEmpty() }
            ?.last()
            ?: throw LinkHandlerException(
                exceptionType = LinkHandlerException.Type.ARTICLE,
                uri = uri,
            )

        return Navigator.Destination.ArticleDetailPage(
            ServiceParameter.ArticleParameter.MatNrParam(listOf(articleId))
        )
    }

    /**
     * Links with action "sq" or "search" on the same target are left to SearchLinkHandler.
     */
    override fun canHandle(uri: Uri) =
        matcher.matchesCallbackHost(uri, DeepLinkTarget.ARTICLE) &&
                uri.getQueryParameter("action") != "sq" &&
                uri.getQueryParameter("action") != "search"

    private companion object {
        /**
         * This regex matches article ids: an "A" followed by digits only.
         */
        val articleIdPattern = Regex("^A\\d+$")
    }
}
