/*
 * Claims links with a path segment equal to "kompetenzbaustein" in any case, and opens
 * KompetenzbausteinPage with the last path segment as the id.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import java.util.Locale

class CompetenceModuleLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false
        val competenceModuleKeyword = "kompetenzbaustein"
        return uri.pathSegments
            .map { it.lowercase(Locale.ROOT) }
            .contains(competenceModuleKeyword)
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination {
        // For a link ending in /kompetenzbaustein the id is "kompetenzbaustein" itself; with no
        // segments it is empty.
        val competenceModuleId = uri.lastPathSegment ?: ""
        return Navigator.Destination.KompetenzbausteinPage(competenceModuleId)
    }

    companion object
}
