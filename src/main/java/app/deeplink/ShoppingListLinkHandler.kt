/*
 * Sends any valid external link whose lower-cased path contains /shop/home/merkliste to the
 * wishlist page; the destination does not depend on the URI.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination as NavigationEvent
import java.util.Locale

class ShoppingListLinkHandler : LinkHandler {
  override fun getNavigationEvent(uri: Uri): NavigationEvent = NavigationEvent.WishlistPage

  override fun canHandle(uri: Uri): Boolean =
    uri.isValidExternalLink() &&
      (uri.path?.lowercase(Locale.ROOT)?.contains("/shop/home/merkliste") ?: false)

  companion object
}
