/*
 * Claims links whose lowercased path contains "/leseninderapp", but only while the IN_APP_READING
 * feature is enabled, and sends every claimed link to InAppReadingPage.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import java.util.Locale

class InAppReadingLinkHandler constructor(
    private val featureConfig: FeatureConfig,
) : LinkHandler {

    companion object {}

    override fun canHandle(uri: Uri): Boolean {
        if (!LinkHandler.matches(uri)) return false

        val path = uri.path?.lowercase(Locale.ROOT) ?: return false

        // The flag is asked on every call rather than stored, and the fragment may sit anywhere in
        // the path.
        return path.contains("/leseninderapp") && featureConfig.isFeatureEnabled(Feature.IN_APP_READING)
    }

    override fun getNavigationEvent(uri: Uri): Navigator.Destination =
        Navigator.Destination.InAppReadingPage
}
