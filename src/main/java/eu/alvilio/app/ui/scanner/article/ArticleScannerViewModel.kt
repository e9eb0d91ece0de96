/*
 * Turns a decoded barcode into either an article lookup or a link navigation, and reports the
 * outcome to the screen. handleBarCode sets Loading, maps the format, and routes each code by
 * type. EAN and UPC-A codes are trimmed and looked up. Code 128 codes are looked up with a
 * secondary fallback id. QR and other codes go through dynamic link resolution and then the link
 * handler. Results are published as view state plus events for opening an article page or
 * navigating to a link target, and every success or failure is also sent to tracking.
 */
package eu.alvilio.app.ui.scanner.article

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.exception.ScanException
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter.EanParam
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.viewstate.ScanViewState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.DynamicLinkHandler
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator

@HiltViewModel
class ArticleScannerViewModel @Inject constructor(
    private val getArticleUseCase: GetArticleSuspendUseCase,
    private val trackingFacade: TrackingFacade,
    private val dynamicLinkHandler: DynamicLinkHandler,
    private val linkHandlerDelegate: LinkHandlerFacade,
) : ViewModel() {

    private val _linkHandlerNavigationEvent = MutableLiveEvent<Navigator.Destination>()
    val linkHandlerNavigationEvent: LiveEvent<Navigator.Destination> =
        LiveEvent(_linkHandlerNavigationEvent)

    /**
     * Fired with the found article only when a lookup returns it with a non-null matNr.
     */
    private val _adpOpenEvent = MutableLiveEvent<Article>()
    val adpOpenEvent: LiveEvent<Article> = LiveEvent(_adpOpenEvent)

    /**
     * Starts in Scanning, moves to Loading on each scan, then to Success or Error.
     */
    private val _viewState = MutableLiveData<ScanViewState<Boolean>>(ScanViewState.Scanning())
    val viewState: LiveData<ScanViewState<Boolean>> = _viewState

    /**
     * Dashes are stripped. The whole digit string is the first lookup value, and the digits from
     * index 4 onward are the fallback id. For example, "9783-1234-5678" becomes "978312345678" and
     * is looked up; if that lookup fails, "12345678" is tried. A non-numeric code shows an error
     * without any lookup, even when the suffix alone would parse.
     */
    private fun handleCode128(code: String) {
        val codeRaw = code.replace("-", "")
        val ean = codeRaw.toLongOrNull()
        // Codes shorter than 4 characters get no fallback. A length of exactly 4 gives an empty
        // suffix, which fails toLongOrNull and also yields null.
        val extension =
            if (codeRaw.length >= OFFSET_CODE_128) codeRaw.substring(OFFSET_CODE_128).toLongOrNull() else null
        if (ean == null) {
            showError(result = code, exception = ScanException(R.string.error_scan_no_article))
        } else {
            // The lookup value is ean.toString() rather than codeRaw, so leading zeros are
            // dropped: "00123" is looked up as "123". The error path still reports the original
            // code with its dashes.
            searchArticle(
                articleParameter = EanParam(listOf(ean.toString())),
                fallbackId = extension?.toString(),
                scanResult = code
            )
        }
    }

    /**
     * A 12-digit UPC-A code becomes a 13-digit EAN by adding a leading zero. Any other length is
     * passed through unchanged.
     */
    private fun convertUPCAToEAN(code: String): String {
        return when (code.length) {
            12 -> "0$code"
            else -> code
        }
    }

    /**
     * The numeric parse only validates the code. The trimmed string itself is sent, so leading
     * zeros survive, and it is also the reported scan result. No fallback id is given, so a failed
     * lookup ends in an error.
     */
    private fun handleEan(code: String) {
        val ean = trimEan(code)
        val eanLong = ean.toLongOrNull()
        if (eanLong == null) {
            showError(result = code, exception = ScanException(R.string.error_scan_no_article))
            return
        }
        searchArticle(articleParameter = EanParam(listOf(ean)), scanResult = ean)
    }

    private fun handleLink(uri: Uri) {

        // A LinkHandlerException skips the event, the tracking call and the success state, and
        // goes to the error path instead. Other exceptions are not caught here.
        try {
            val navigationEvent = linkHandlerDelegate.findNavigationEvent(uri)
            _linkHandlerNavigationEvent.post(navigationEvent)
            trackingFacade.trackCustomEvent(
                CustomEvent.ScannerEvent.QrScanEvent(
                    result = uri.toString(), error = false
                )
            )
            _viewState.value = ScanViewState.Success(data = true)
        } catch (e: LinkHandlerException) {
            handleLinkHandlerException(e)
        }
    }

    /**
     * Maps the failure type to a message, and types without a specific message get the generic
     * no-link text. The error is tracked as a QR scan error, with the URI that failed as the
     * result.
     */
    private fun handleLinkHandlerException(linkHandlerException: LinkHandlerException) {
        val resId: Int = when (linkHandlerException.exceptionType) {
            LinkHandlerException.Type.BOOKSELLER -> R.string.error_scan_no_bookseller
            LinkHandlerException.Type.ARTICLE -> R.string.error_scan_no_article
            LinkHandlerException.Type.CATEGORY -> R.string.error_scan_no_category
            LinkHandlerException.Type.EBOOK -> R.string.error_scan_no_ebook
            else -> R.string.error_bookseller_no_link
        }
        showError(
            exception = ScanException(
                errorMessage = resId,
                exceptionType = linkHandlerException.exceptionType
            ), articleScan = false, result = linkHandlerException.uri.toString()
        )
    }

    private fun handleQR(code: String) {
        // Uri.parse accepts any string without checking it, so plain text from OTHER codes is also
        // handled as a link.
        val uri = Uri.parse(code)
        // Resolves dynamic links first, falls back to the scanned link on error
        dynamicLinkHandler.handleDynamicLink(
            uri = uri,
            onDynamicLinkSuccess = { resultUri ->
                handleLink(resultUri)
            },
            onDynamicLinkError = { handleLink(uri) }
        )
    }

    /**
     * Codes in the OTHER format take exactly the QR path.
     */
    private fun handleScanResultOthers(code: String) {
        handleQR(code)
    }

    /**
     * Retries once with the fallback id and passes no further fallback. If that also fails, the
     * error is tracked with the fallback id as the scan result.
     */
    private fun onError(scanResult: String, fallbackId: String?) {
        if (fallbackId != null) {
            searchArticle(
                articleParameter = EanParam(listOf(fallbackId)), scanResult = fallbackId
            )
        } else {
            showError(result = scanResult, exception = ScanException(R.string.error_scan_no_article))
        }
    }

    /**
     * The lookup runs in viewModelScope, so it is cancelled when the view model is cleared. A
     * successful result whose article has no matNr is treated as a failure and goes through
     * onError.
     */
    private fun searchArticle(
        articleParameter: ArticleParameter, fallbackId: String? = null, scanResult: String
    ) {
        viewModelScope.launch {
            when (val result = getArticleUseCase.execute(articleParameter)) {
                is Result.Failure -> {
                    onError(scanResult, fallbackId)
                }
                is Result.Success -> {
                    result.value.matNr?.let {
                        // Tracking records the article's matNr, not the scanned code.
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ScannerEvent.ArticleScanEvent(
                                result = it,
                                error = false
                            )
                        )
                        _viewState.value = ScanViewState.Success(data = true)
                        _adpOpenEvent.fire(result.value)
                    } ?: run {
                        onError(scanResult, fallbackId)
                    }
                }
            }
        }
    }

    /**
     * articleScan chooses between tracking an article scan error and a QR scan error. Only
     * handleLinkHandlerException passes false, so every failed article lookup is tracked as an
     * article scan.
     */
    private fun showError(
        result: String, exception: ScanException, articleScan: Boolean = true
    ) {
        if (articleScan) {
            trackingFacade.trackCustomEvent(
                CustomEvent.ScannerEvent.ArticleScanEvent(
                    result = result,
                    error = true
                )
            )
        } else {
            trackingFacade.trackCustomEvent(
                CustomEvent.ScannerEvent.QrScanEvent(
                    result = result,
                    error = true
                )
            )
        }
        _viewState.value = ScanViewState.Error(exception)
    }

    /**
     * Only lengths 15 and 18 are trimmed, keeping the first 13 characters. For example, an
     * 18-character code of a 13-digit EAN plus a 5-digit add-on keeps just the EAN.
     */
    private fun trimEan(eanCode: String): String {
        return when (eanCode.length) {
            EAN_2_ADD_ON, EAN_5_ADD_ON -> eanCode.substring(0, EAN_LENGTH)
            else -> eanCode
        }
    }

    /**
     * Loading is set before the format is checked, so the state leaves Scanning as soon as a code
     * arrives.
     */
    fun handleBarCode(barcodeValue: String, format: Int) {
        _viewState.value = ScanViewState.Loading()
        when (ArticleScannerFormatMapper.mapBarcodeFormat(format)) {
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.EAN -> {
                Log.d(TAG, "decoded code: $barcodeValue")
                handleEan(barcodeValue)
            }
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.UPCA -> {
                Log.d(TAG, "decoded code: $barcodeValue")
                handleEan(convertUPCAToEAN(barcodeValue))
            }
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.CODE128 -> {
                Log.d(TAG, "decoded code: $barcodeValue")
                handleCode128(barcodeValue)
            }
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.QR -> {
                Log.d(TAG, "decoded code: $barcodeValue")
                handleQR(barcodeValue)
            }
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.OTHER -> {
                Log.d(TAG, "decoded code: $barcodeValue")
                handleScanResultOthers(barcodeValue)
            }
            ArticleScannerFormatMapper.AlvilioBarcodeFormat.NONE -> Unit
        }
    }

    /**
     * This is the only way the state returns to Scanning after a scan.
     */
    fun startScanning() {
        _viewState.value = ScanViewState.Scanning()
    }

    companion object {
        /**
         * Index in the dash-free Code 128 string where the fallback id begins.
         */
        const val OFFSET_CODE_128 = 4
        /**
         * Total lengths of an EAN with a 2-digit add-on (13 + 2) and with a 5-digit add-on (13 +
         * 5).
         */
        private const val EAN_2_ADD_ON = 15
        private const val EAN_5_ADD_ON = 18
        private const val EAN_LENGTH = 13
    }
}
