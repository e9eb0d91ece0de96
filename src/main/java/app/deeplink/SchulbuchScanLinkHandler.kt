/*
 * Claims links whose lowercased path contains "/shop/schulbuch-scan/" and opens SchoolbookPage.
 * Because of the trailing slash, a path ending exactly at "schulbuch-scan" does not match.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import java.util.Locale

class SchulbuchScanLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        val path = uri.path?.lowercase(Locale.ROOT) ?: return false

        return path.contains("/shop/schulbuch-scan/")
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination =
        Navigator.Destination.SchoolbookPage

    companion object
}
