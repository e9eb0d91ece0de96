/*
 * Claims links whose lowercased path contains "/vorteile/live" and opens them as an embedded web
 * page. The page is the mandant's configured live shopping URL carrying the incoming link's
 * encoded query; the incoming path is dropped.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.model.Mandant
import java.util.Locale

/**
 * Tries to open Links to /vorteile/live from the website in the app.
 *
 * @param mandant The apps current Mandant.
 */
class LiveShoppingLinkHandler constructor(
    private val mandant: Mandant,
) : LinkHandler {

    companion object {}

    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        val path = uri.path?.lowercase(Locale.ROOT) ?: return false

        return path.contains("/vorteile/live")
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        val webLiveShoppingUrl = buildLiveShoppingUri(uri).toString()

        return Navigator.Destination.EmbeddedWebPage(webLiveShoppingUrl)
    }

    private fun buildLiveShoppingUri(uri: Uri): Uri {
        val webLiveShoppingUrl = mandant.links.webLiveShoppingUrl

        // With no configured URL the destination falls back to Uri.EMPTY, since canHandle does not
        // check the configuration.
        return if (webLiveShoppingUrl.isNullOrBlank()) {
            Uri.EMPTY
        } else {
            var liveShoppingUri = Uri.parse(mandant.links.webLiveShoppingUrl)
            // encodedQuery replaces rather than merges, so a configured query such as a=1 is lost
            // when the incoming link carries b=2.
            liveShoppingUri = liveShoppingUri.buildUpon()
                .encodedQuery(uri.encodedQuery)
                .build()

            liveShoppingUri
        }
    }
}
