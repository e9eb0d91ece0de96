package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import java.util.Locale

/**
 * The last Path Segment of the URL has to be exactly "next"
 *
 * @param featureConfig The featureConfig is used to validate the feature is enabled.
 */
class NextLinkHandler constructor(
    private val featureConfig: FeatureConfig,
) : LinkHandler {

    companion object {}

    override fun canHandle(uri: Uri): Boolean {
        // The flag is checked first, so while the feature is disabled every link is rejected.
        if (!featureConfig.isFeatureEnabled(Feature.NEXT)) return false
        if (!LinkHandler.matches(uri)) return false

        // Only the last segment counts. With no segments this is null, which never equals "next".
        val lastPathSegment = uri.pathSegments.lastOrNull()?.lowercase(Locale.ROOT)

        return lastPathSegment == "next"
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination = Navigator.Destination.NextSearchPage
}
