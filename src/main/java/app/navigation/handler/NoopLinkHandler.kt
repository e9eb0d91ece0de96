/*
 * Declares a handler whose canHandle always returns false, so it claims no URI; getNavigationEvent
 * still yields the debug menu page.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

class NoopLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        return Navigator.Destination.DebugMenuPage
    }

    override fun canHandle(uri: Uri): Boolean {
        return false
    }
}
