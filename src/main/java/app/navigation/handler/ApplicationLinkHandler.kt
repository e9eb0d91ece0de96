/*
 * Sends a URI matching the APPLICATION target to the inspiration page, but only when it has no
 * path segments.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://application
 */
class ApplicationLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        return Navigator.Destination.InspirationPage
    }

    override fun canHandle(uri: Uri): Boolean {
        return matcher.matchesCallbackHost(uri, DeepLinkTarget.APPLICATION) &&
                uri.pathSegments.isNullOrEmpty()
    }
}
