/*
 * Opens the bookseller list page for myBookseller links and chooses its starting tab from the
 * first path segment.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface.StartingTab

/**
 * Handles URLs like this:
 *
 * app://myBookseller/SOMETHING
 */
class BooksellerTipsLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // Only the exact, case-sensitive segment allbooksellers selects the all-booksellers tab.
        // Any other segment, or none, opens the my-booksellers tab.
        val startingTab = when (uri.pathSegments?.firstOrNull()) {
            "allbooksellers" -> StartingTab.TAB_ALL_BOOKSELLERS
            else -> StartingTab.TAB_MY_BOOKSELLERS
        }

        return Navigator.Destination.BooksellerListPage(startingTab)
    }

    override fun canHandle(uri: Uri) = matcher.matchesCallbackHost(uri, DeepLinkTarget.MYBOOKSELLER)
}
