/*
 * Sends links on the older ebook-code path to a web page. The page address is the mandant's old
 * redeem URL, carrying the incoming link's query.
 */
package app.deeplink

import android.net.Uri

import app.navigation.LinkHandler
import app.navigation.Navigator

import eu.alvilio.domain.model.Mandant

import java.util.Locale

class OldDownloadCodeLinkHandler(
    private val mandant: Mandant
) : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        return Navigator.Destination.DownloadWebPage(buildOldRedeemUri(uri))
    }

    override fun canHandle(uri: Uri): Boolean = LinkHandler.matches(uri) && uri.path?.lowercase(Locale.ROOT)?.contains(PATH) == true

    private fun buildOldRedeemUri(uri: Uri): Uri {
        // A null or blank old redeem URL yields Uri.EMPTY, so navigation still happens with an
        // empty address.
        return if (mandant.links.oldRedeemDownloadCodeURL.isNullOrBlank()) {
            Uri.EMPTY
        } else {
            // The raw encoded query replaces any query on the configured URL, so values are
            // neither decoded nor escaped again.
            Uri.parse(mandant.links.oldRedeemDownloadCodeURL).buildUpon()
                .encodedQuery(uri.encodedQuery)
                .build()
        }
    }

    companion object {
        private const val PATH = "/ebook-code"
    }
}
