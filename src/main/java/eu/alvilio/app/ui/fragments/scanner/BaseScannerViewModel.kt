package eu.alvilio.app.ui.fragments.scanner

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import eu.alvilio.app.navigation.linkhandler.LinkHandlerNavigator
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.viewstate.ScanViewState

/**
 * Dispatches decoded barcodes by format to the handlers implemented by subclasses.
 */
abstract class BaseScannerViewModel : ViewModel() {

    companion object {
        private val TAG: String = BaseScannerViewModel::class.java.simpleName
    }

    protected val _linkHandlerNavigationEvent =
        MutableLiveEvent<LinkHandlerNavigator.NavigationEvent>()
    val linkHandlerNavigationEvent =
        LiveEvent(_linkHandlerNavigationEvent)

    /**
     * Starts in Scanning; handleBarCode moves it to Loading and startScanning puts it back.
     */
    protected val _viewState: MutableLiveData<ScanViewState> = MutableLiveData(ScanViewState.Scanning())
    val viewState: LiveData<ScanViewState> = _viewState


    /**
     * EAN and UPCA are from the same family; UPCA is an EAN-13 with a leading 0
     * so converting UPCA to EAN in the first place and handle only EAN is ok.
     */
    private fun convertUPCAToEAN(code: String): String {
        // Only 12-character input gains a leading zero, e.g. "036000291452" becomes
        // "0036000291452"; other lengths pass unchanged.
        val upca = code.length == 12
        return (if (upca) "0" else "") + code
    }

    /**
     * Handles the code extracted from scanned barcode/QR, depending on its format,
     * and tries to extract a meaningful value from it.
     *
     * @param barcodeValue code extracted from the scanned barcode/QR
     * @param format scanned code's format
     */
    fun handleBarCode(barcodeValue: String, format: Int) {
        // Loading is set before dispatch, so the UI reflects a pending result even while a handler
        // answers asynchronously.
        _viewState.value = ScanViewState.Loading()

        val alvilioFormat = BarcodeFormatMapper.mapBarcodeFormat(format)
        Log.d(TAG, "decoded code: $barcodeValue")

        when (alvilioFormat) {
            BarcodeFormatMapper.AlvilioBarcodeFormat.CODE128 -> handleCode128(barcodeValue)
            BarcodeFormatMapper.AlvilioBarcodeFormat.EAN -> handleEan(barcodeValue)
            // UPC-A is widened to 13 digits first so handleEan sees the same length as for a
            // scanned EAN.
            BarcodeFormatMapper.AlvilioBarcodeFormat.UPCA -> {
                val ean = convertUPCAToEAN(barcodeValue)
                handleEan(ean)
            }
            BarcodeFormatMapper.AlvilioBarcodeFormat.QR -> handleQR(barcodeValue)
            BarcodeFormatMapper.AlvilioBarcodeFormat.OTHER -> handleScanResultOthers(barcodeValue)
            else -> Unit
        }
    }

    /**
     * Sanitizes the unspecified code and searches for the corresponding article that is linked to it.
     *
     * @param code scanned CODE_128
     */
    abstract fun handleCode128(code: String)

    /**
     * Sanitizes the unspecified code and searches for the corresponding article that is linked to it.
     *
     * @param code scanned EAN code
     */
    abstract fun handleEan(code: String)

    /**
     * Extracts link from QR code and resolves the actual destination
     * before navigating to it.
     *
     * @param code scanned QR code
     */
    abstract fun handleQR(code: String)

    /**
     * Handles a scanned code of any other format.
     * @param code scanned code
     */
    abstract fun handleScanResultOthers(code: String)

    /** set viewstate to scanning */
    fun startScanning() {
        // Returns to Scanning after a Success or Error so the UI accepts the next code.
        _viewState.value = ScanViewState.Scanning()
    }
}
