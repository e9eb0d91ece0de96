package eu.alvilio.app.ui.activities.web.linkhandler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import java.util.Locale

/**
 * Takes http(s) links to PDF files from web pages, so they are opened as a file.
 */
class WebPDFLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean =
        (uri.scheme == "https" || uri.scheme == "http") &&
            uri.path?.lowercase(Locale.ROOT)?.endsWith(".pdf") == true

    override fun getNavigationEvent(uri: Uri): Navigator.Destination = Navigator.Destination.OpenPdfEvent(uri)
}
