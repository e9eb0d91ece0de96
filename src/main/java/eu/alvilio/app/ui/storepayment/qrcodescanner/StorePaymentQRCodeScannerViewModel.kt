/*
 * Turns a scanned QR code into a store id for the article scanner. handleBarcode shows Loading,
 * parses the text as a URI and asks the dynamic link handler to resolve it. Either the resolved
 * URI or the original URI then goes to handleLinkOrError. There, an in-store payment link that
 * yields a store payment page posts its store id and tracks a successful scan, and a link the
 * handler can't take sets Error and tracks a failed scan. startScanning puts the state back to
 * Scanning for another attempt.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink.InStorePaymentLinkHandler
import app.navigation.DynamicLinkHandler
import app.navigation.NavigationContext
import app.navigation.Navigator
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.viewstate.ScanViewState
import javax.inject.Inject

class StorePaymentQRCodeScannerViewModel @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val trackingFacade: TrackingFacade,
    private val dynamicLinkHandler: DynamicLinkHandler
) : ViewModel() {

    /**
     * Starts in Scanning, so the screen scans before any barcode has arrived.
     */
    private val _viewState = MutableLiveData<ScanViewState<Unit>>(ScanViewState.Scanning())
    val viewState: LiveData<ScanViewState<Unit>> = _viewState

    private val _navigateToArticleScanner = MutableLiveEvent<Long>()
    /**
     * One-shot event carrying the store id; callers get a read-only wrapper around the mutable
     * event.
     */
    val navigateToArticleScanner: LiveEvent<Long> = LiveEvent(_navigateToArticleScanner)

    fun handleBarcode(code: String) {
        _viewState.value = ScanViewState.Loading(Unit)
        val originalUri = Uri.parse(code)
        // When resolution fails, the original URI is still tried, so a scanned link that needs no
        // resolving can still be handled.
        dynamicLinkHandler.resolveLink(
            originalUri,
            success = { uri ->
                handleLinkOrError(uri, originalUri)
            },
            error = {
                handleLinkOrError(originalUri, originalUri)
            }
        )
    }

    fun startScanning() {
        _viewState.value = ScanViewState.Scanning()
    }

    private fun handleLinkOrError(resultUri: Uri, originalUri: Uri) {
        val linkHandler = InStorePaymentLinkHandler(featureConfig, trackingFacade)
        // Both tracking events report originalUri, the raw scanned text, even when the resolved
        // URI was the one checked.
        if (linkHandler.canHandle(resultUri)) {
            val destination = linkHandler.getNavigationEvent(resultUri, NavigationContext.FeatureStorePayment)
            (destination as? Navigator.Destination.StorePaymentPage)?.let {
                _navigateToArticleScanner.post(it.storeId)
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentScannedUrlEvent(true, originalUri.toString()))
            }
        } else {
            // The Throwable has no message or cause; only the Error state itself is set.
            _viewState.value = ScanViewState.Error(Throwable())
            trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentScannedUrlEvent(false, originalUri.toString()))
        }
    }
}
