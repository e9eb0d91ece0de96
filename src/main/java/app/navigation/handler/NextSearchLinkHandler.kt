/*
 * Maps NEXT_SEARCH-target links to the next search page, but only while the NEXT feature is
 * enabled in the injected FeatureConfig.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig

/**
 * Handles URLs like this:
 *
 * app://NextSearch
 */
class NextSearchLinkHandler(private val featureConfig: FeatureConfig) : LinkHandler {

    override fun getNavigationEvent(uri: Uri): Navigator.Destination.NextSearchPage {
        return Navigator.Destination.NextSearchPage
    }

    override fun canHandle(uri: Uri): Boolean {
        // When the feature is off, this returns false before the host is checked.
        return featureConfig.isFeatureEnabled(Feature.NEXT) &&
                matcher.matchesCallbackHost(uri, DeepLinkTarget.NEXT_SEARCH)
    }
}
