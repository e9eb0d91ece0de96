/*
 * Sends any URI matching the SCHOOLBOOKSCANNER target to the school book page; its path and query
 * never affect the result.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://SchoolBookScanner
 */
class SchoolBookScannerLinkHandler : LinkHandler {

    override fun getNavigationEvent(
        uri: Uri
    ): Navigator.Destination.SchoolbookPage {
        return Navigator.Destination.SchoolbookPage
    }

    override fun canHandle(uri: Uri) =
        matcher.matchesCallbackHost(uri, DeepLinkTarget.SCHOOLBOOKSCANNER)
}
