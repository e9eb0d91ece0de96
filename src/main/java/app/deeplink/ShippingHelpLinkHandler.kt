/*
 * Routes shipping-help links to one fixed web page. No data from the link is carried into the
 * destination.
 */
package app.deeplink

import android.net.Uri

import app.navigation.LinkHandler
import app.navigation.Navigator

class ShippingHelpLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        return Navigator.Destination.ShippingHelpWebPage
    }

    private fun isShippingHelpPath(uri: Uri): Boolean {
        // Segments are compared whole and in any order, so /hilfe-versand/shop also matches but
        // /shop/hilfe-versand-x does not.
        return uri.pathSegments.contains("shop") && uri.pathSegments.contains("hilfe-versand")
    }
    private fun isVersandPath(uri: Uri): Boolean {
        return uri.pathSegments.contains("versand-lieferung")
    }

    override fun canHandle(uri: Uri): Boolean =
        LinkHandler.matches(uri) && (isShippingHelpPath(uri) || isVersandPath(uri))

}
