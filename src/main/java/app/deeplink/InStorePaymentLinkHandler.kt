/*
 * Routes in-store payment links to a store payment page and logs a QR scan event on the way. Both
 * entry points are gated on the INSTORE_PAYMENT flag and take the id from the last path segment.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.NavigationContext
import app.navigation.Navigator.Destination as NavigationEvent
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import java.util.Locale

class InStorePaymentLinkHandler(
  private val featureConfig: FeatureConfig,
  private val trackingFacade: TrackingFacade,
) : LinkHandler {
  /**
   * Without a source, FeatureStorePayment is assumed.
   */
  override fun getNavigationEvent(uri: Uri): NavigationEvent =
    getNavigationEvent(uri, NavigationContext.FeatureStorePayment)

  override fun getNavigationEvent(
    uri: Uri,
    linkSource: NavigationContext,
  ): NavigationEvent {
    // Rejects the link as unhandled when the flag is off, before any tracking happens.
    featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT).takeIf { !it }?.let {
      throw LinkHandlerException(LinkHandlerException.Type.NO_HANDLER, uri)
    }

    val id = parseLastSegmentId(uri)
    // External and Internal keep their own scan source; every other context counts as
    // FeatureStorePayment.
    val scanSource =
      when (linkSource) {
        NavigationContext.External -> TrackingConst.ScanSource.External
        NavigationContext.Internal -> TrackingConst.ScanSource.Internal
        else -> TrackingConst.ScanSource.FeatureStorePayment
      }
    trackingFacade.trackCustomEvent(
      CustomEvent.StorePaymentEvent.StorePaymentScanQRCodeEvent(id, scanSource),
    )
    return NavigationEvent.StorePaymentPage(id)
  }

  // -1 when the last path segment is missing or not a number
  private fun parseLastSegmentId(uri: Uri): Long = uri.lastPathSegment?.toLongOrNull() ?: -1L

  /**
   * For example, /Filialbezahlung/42 lower-cases to a match and 42 > -1 passes, while a last
   * segment of -5 or abc is rejected.
   */
  override fun canHandle(uri: Uri): Boolean =
    featureConfig
      .isFeatureEnabled(Feature.INSTORE_PAYMENT)
      .takeIf { it }
      ?.let {
        uri.isValidExternalLink() &&
          uri.path
            ?.lowercase(Locale.ROOT)
            ?.contains("/filialbezahlung/") ?: false &&
          (parseLastSegmentId(uri) > -1L)
      } ?: false

  companion object
}
