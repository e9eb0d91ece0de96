/*
 * Routes in-store payment callback links to the store payment page, but only while the
 * INSTORE_PAYMENT feature is enabled. Both methods check the flag, so a disabled feature makes
 * canHandle refuse and getNavigationEvent throw.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination.StorePaymentPage
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig

class InStorePaymentLinkHandler(
    private val featureConfig: FeatureConfig
) : LinkHandler {

    override fun getNavigationEvent(uri: Uri) =
        if (featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT)) {
            // The destination always gets the fixed argument -1L; nothing is read from the URI.
            StorePaymentPage(-1L)
        } else {
            // This is reached only when getNavigationEvent is called with the feature off.
            throw LinkHandlerException(LinkHandlerException.Type.NO_HANDLER, uri)
        }

    override fun canHandle(uri: Uri): Boolean {
        if (!featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT)) return false

        return LinkHandler.matchesCallbackHost(uri, LinkHandler.DeepLinkTarget.INSTOREPAYMENT)
    }
}
