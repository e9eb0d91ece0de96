/*
 * Claims links whose lowercased path ends with "/app" or contains "/shop/home/show" and sends all
 * of them to InspirationPage.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import java.util.Locale

/**
 * Handles links whose path ends with /app or contains /shop/home/show.
 */
class ShopHomeLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        // A matching "/app" suffix returns early; a null path skips this step and then fails at
        // the next check.
        uri.path?.let {
            if (it.lowercase(Locale.ROOT).endsWith("/app")) {
                return true
            }
        }

        val path = uri.path?.lowercase(Locale.ROOT) ?: return false

        return path.contains("/shop/home/show")
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination = Navigator.Destination.InspirationPage

    companion object
}
