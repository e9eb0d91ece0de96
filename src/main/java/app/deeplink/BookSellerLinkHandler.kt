/*
 * Turns bookseller profile links into a profile destination; canHandle and getNavigationEvent both
 * use parseNumericSegment, so the id that passed the check is the one navigated to.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination as NavigationEvent
import eu.alvilio.domain.exception.LinkHandlerException

class BookSellerLinkHandler : LinkHandler {
  override fun getNavigationEvent(uri: Uri): NavigationEvent {
    // Throws when no segment is all digits, or when the digits are past the Long range, since
    // toLongOrNull then returns null.
    val bookSellerId =
      parseNumericSegment(uri)
        ?: throw LinkHandlerException(LinkHandlerException.Type.BOOKSELLER, uri)
    return NavigationEvent.BooksellerProfilePage(bookSellerId)
  }

  // First path segment that consists of digits only
  private fun parseNumericSegment(uri: Uri): Long? {
    val numericSegment = uri.pathSegments.find { it.matches(digitsPattern) }
    return numericSegment?.toLongOrNull()
  }

  override fun canHandle(uri: Uri): Boolean =
    uri.isValidExternalLink() &&
      uri.path?.contains("/buchhaendler/") ?: false &&
      uri.path?.contains("/buchhaendlerseite") ?: false &&
      (parseNumericSegment(uri) != null)

  companion object {
    private val digitsPattern = Regex("(\\d)+")
  }
}
