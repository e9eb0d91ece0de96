/*
 * Turns article-target links whose action is search or sq into a search page that carries the
 * query text and an optional filterid category filter.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://article?action=search&parameter=Das Spiegelbild
 */
class SearchLinkHandler : LinkHandler {

    override fun getNavigationEvent(
        uri: Uri
    ): Navigator.Destination.SearchPage {
        // The search query is taken from "parameter", falling back to "sq".
        val query = uri.getQueryParameter("parameter")
            ?: uri.getQueryParameter("sq")
        val categoryId = uri.getQueryParameter("filterid")
        // Without either parameter, the query becomes an empty string; filterid stays null when
        // absent.
        return Navigator.Destination.SearchPage(
            query = query.orEmpty(),
            categoryFilter = categoryId
        )
    }

    override fun canHandle(uri: Uri): Boolean {
        val action = uri.getQueryParameter("action")
        // ArticleLinkHandler rejects exactly these two actions, so the two handlers split article
        // links between them.
        val isSearchAction = action == "search" || action == "sq"
        return matcher.matchesCallbackHost(uri, DeepLinkTarget.ARTICLE) && isSearchAction
    }

}
