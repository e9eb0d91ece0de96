/*
 * Turns a matching link into the cart destination. Before returning, it stores any appWarenkorbId
 * query value as the cart id in user preferences.
 */
package app.deeplink

import android.net.Uri

import app.navigation.LinkHandler
import app.navigation.Navigator

import eu.alvilio.domain.repository.UserPreferences

import java.util.Locale

class CartLinkHandler(
    private val userPreferences: UserPreferences
) : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination? {
        // If the parameter is absent, the stored cart id is left as it was, but the cart
        // destination is still returned.
        uri.getQueryParameter("appWarenkorbId")?.let { cartId ->
            userPreferences.cartId = cartId
        }
        return Navigator.Destination.CartPage
    }

    override fun canHandle(uri: Uri): Boolean = LinkHandler.matches(uri) && uri.path?.lowercase(Locale.ROOT)?.contains(PATH) == true

    companion object {
        private const val PATH = "/warenkorb/anzeigen"
    }
}
