package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.article.ServiceParameter

/**
 * Handles links to articles whose path contains /shop/home/artikeldetails/
 * or /shop/home/empfehlungsartikel/.
 *
 * The link is checked for a valid article number ("A" followed by digits)
 * in the last path segment.
 */
class ArticleLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean {
        val path = uri.path ?: return false

        val matched = path.contains("/shop/home/artikeldetails/") ||
                path.contains("/shop/home/empfehlungsartikel/")

        // This path check is case-sensitive, unlike the other handlers, and it runs before
        // LinkHandler.matches.
        return matched && LinkHandler.matches(uri)
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        val lastSegment: String? = uri.lastPathSegment

        if (lastSegment != null) {
            // The anchors require the whole last segment to be "A" plus digits: "A1234" matches,
            // but "a1234" and "A1234.html" do not.
            val match = articleNumberRegex.find(lastSegment)
            if (match != null && match.groupValues.isNotEmpty()) {
                // The regex has no groups, so the last group value is the whole match.
                val matNr = match.groupValues.last()
                return Navigator.Destination.ArticleDetailPage(
                    ServiceParameter.ArticleParameter.MatNrParam(listOf(matNr))
                )
            }
        }

        // Reached when there is no last segment or it does not match.
        throw LinkHandlerException(LinkHandlerException.Type.ARTICLE, uri)
    }

    companion object {
        private val articleNumberRegex: Regex = Regex("^A\\d+$")
    }
}
