package eu.alvilio.app.ui.activities.web.linkhandler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Takes mailto: links from web pages, so they open in a mail app.
 */
class WebEmailLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean = uri.scheme.equals("mailto", ignoreCase = true)

    override fun getNavigationEvent(uri: Uri): Navigator.Destination = Navigator.Destination.OpenMailEvent(uri)
}
