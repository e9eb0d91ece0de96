/*
 * Sends callback links for the SETTINGS target to the settings page. The URI's contents beyond the
 * host match are ignored.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination

class SettingsLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Destination =
        Destination.SettingsPage

    override fun canHandle(uri: Uri) =
        LinkHandler.matchesCallbackHost(uri, LinkHandler.DeepLinkTarget.SETTINGS)
}
