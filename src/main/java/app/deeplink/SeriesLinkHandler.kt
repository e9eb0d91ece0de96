/*
 * Claims links with a path segment equal to "serie" in any case, and opens the series result list
 * named by the last path segment.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import java.util.Locale

class SeriesLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        val seriesKeyword = "serie"

        return uri.pathSegments
            .map { it.lowercase(Locale.ROOT) }
            .contains(seriesKeyword)
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // The name keeps its original case; a link ending in /serie passes "serie" itself.
        val seriesName = uri.lastPathSegment ?: ""

        return Navigator.Destination.SeriesArticleResultListPage(seriesName)
    }

    companion object
}
