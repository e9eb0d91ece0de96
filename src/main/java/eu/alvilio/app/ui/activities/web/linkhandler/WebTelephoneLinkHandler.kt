package eu.alvilio.app.ui.activities.web.linkhandler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Takes tel: links from web pages, so they open in the phone app.
 */
class WebTelephoneLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean = uri.scheme.equals("tel", ignoreCase = true)

    override fun getNavigationEvent(uri: Uri): Navigator.Destination = Navigator.Destination.OpenPhoneEvent(uri)
}
