package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator

/**
 * Handles deep links that target the scanner.
 *
 * Processable URLs look like this:
 * * app://application/scanner
 * * app://scanner
 */
class ScannerLinkHandler : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination.ScannerPage {
        return Navigator.Destination.ScannerPage
    }

    override fun canHandle(uri: Uri): Boolean {
        // ApplicationLinkHandler only takes application URLs without a path, so the scanner form
        // must be claimed here.
        val isScannerApplicationUrl =
            matcher.matchesCallbackHost(uri, DeepLinkTarget.APPLICATION) &&
                    // the path segment is upper-cased so that it can be
                    // compared with the target's enum name
                    uri.pathSegments.firstOrNull()?.uppercase() == DeepLinkTarget.SCANNER.toString()


        // The dedicated target is accepted whatever its path or query.
        val isNormalScannerUrl = matcher.matchesCallbackHost(uri, DeepLinkTarget.SCANNER)

        return isScannerApplicationUrl || isNormalScannerUrl
    }
}
