/*
 * Claims links whose path contains a fixed bookseller page fragment and sends every such link to
 * the bookseller list on its suggestions tab, ignoring the rest of the URI.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import java.util.Locale

class BooksellerTipsLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false
        // Locale.ROOT lowercasing makes the match case-insensitive; a null path yields false.
        return uri.path?.lowercase(Locale.ROOT)?.contains("/shop/alvilio-lieblingsbuchhaendler/show") ?: false
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination =
        Navigator.Destination.BooksellerListPage(BooksellerTipsOpenerInterface.StartingTab.TAB_SUGGESTIONS)

    companion object
}
