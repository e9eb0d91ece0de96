package bookseller

import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

/**
 * Opens the profile page of a bookseller or reviewer. The app has no native profile screen, so
 * the page opens in the embedded web view, as the other openers open their web pages.
 */
class BooksellerProfileOpener @Inject constructor(
    private val webViewOpener: WebViewOpenerInterface
) : BooksellerProfileOpenerInterface {

    override fun openBooksellerProfile(id: Long) {
        webViewOpener.openBooksellerDetailPage(id)
    }
}
