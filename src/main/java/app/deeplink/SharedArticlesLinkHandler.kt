/*
 * Claims links with a "geteilteliste" path segment whose query yields at least one article number,
 * and opens a search result page for those numbers. The helper's parse runs in both canHandle and
 * getNavigationEvent.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import java.util.Locale
import javax.inject.Inject

class SharedArticlesLinkHandler @Inject constructor(
    private val httpSharedArticlesLinkHelper: SharedArticlesLinkHelper
) : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        val sharedArticlesKeyword = "geteilteliste"

        // && short-circuits, so decoding runs only for links that carry the keyword.
        return uri.pathSegments
            .map { it.lowercase(Locale.ROOT) }
            .contains(sharedArticlesKeyword) &&
                httpSharedArticlesLinkHelper.parseSharedArticleNumbers(uri).isNotEmpty()
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        val sharedArticles = httpSharedArticlesLinkHelper.parseSharedArticleNumbers(uri)

        return Navigator.Destination.SearchByQueryPage(
            ArticleResultListParameter.SharedArticlesParameter(sharedArticles)
        )
    }
}
