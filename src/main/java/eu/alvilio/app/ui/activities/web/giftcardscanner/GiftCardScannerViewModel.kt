/*
 * Validates scanned barcodes against a pattern from bootstrap settings and publishes the scanner
 * state as LiveData, starting at Scanning.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.ui.viewstate.ScanViewState
import javax.inject.Inject

class GiftCardScannerViewModel @Inject constructor(
    private val bootstrap: Bootstrap,
) : ViewModel() {

    private val _viewState = MutableLiveData<ScanViewState<String>>(ScanViewState.Scanning())
    val viewState: LiveData<ScanViewState<String>> = _viewState

    /**
     * Sets Loading first, then keeps only the first regex match. For example, with pattern \d{4}
     * and code "GC-1234-X", Success carries "1234". A null pattern or no match gives Error.
     */
    fun handleBarcode(code: String) {
        _viewState.value = ScanViewState.Loading()
        val svalue = bootstrap.settings.giftCardValidationRegex
        val cleanCode = svalue?.let { Regex(it) }
                ?.find(code)
        if (cleanCode != null) {
            _viewState.value = ScanViewState.Success(cleanCode.value)
        } else {
            _viewState.value = ScanViewState.Error(Throwable("Invalid Regex"))
        }
    }

    fun startScanning() {
        _viewState.value = ScanViewState.Scanning()
    }

    companion object {
        /**
         * Format string whose %s takes a code; the result dispatches a gk-scan-success CustomEvent
         * on window.
         */
        const val GIFT_CARD_INPUT_JS =
                "window.dispatchEvent(new CustomEvent(\"gk-scan-success\",{detail:{code:\"%s\"}}))"
    }
}
