package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles URLs like this:
 *
 * app://pushnotification/settings
 */
class PushNotificationLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // We accept all URLs that match this handler and handle only push notification settings
        // URLs.
        return Navigator.Destination.PushNotificationSettingsPage
    }

    override fun canHandle(uri: Uri): Boolean {
        // Any other path is not claimed, which is why getNavigationEvent needs no path check.
        return matcher.matchesCallbackHost(uri, DeepLinkTarget.PUSHNOTIFICATION) &&
                uri.pathSegments.firstOrNull() == "settings"
    }
}
