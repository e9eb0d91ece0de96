/*
 * Turns a scanned barcode into navigation to the search or graph screen, reporting outcomes
 * through the view state inherited from BaseScannerViewModel. Code 128 and EAN codes are trimmed
 * and passed to search, while QR and any other format end straight in an error. The first search
 * hit is then checked in verifyNEXTData, which decides between the search screen and the graph
 * screen. A scan event is tracked only when the graph screen is opened.
 */
package eu.alvilio.app.ui.fragments.scanner

import eu.alvilio.app.R
import eu.alvilio.domain.exception.ScanException
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.interactor.next.NextSearchUseCase
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.next.ui.NEXTNavigator
import eu.alvilio.ui.viewstate.ScanViewState
import javax.inject.Inject

class NEXTScannerViewModel @Inject constructor(
    private val nextNavigator: NEXTNavigator,
    private val nextSearchUseCase: NextSearchUseCase,
    private var nextGraphUseCase: NextGraphUseCase,
    private val trackingFacade: TrackingFacade,
) : BaseScannerViewModel() {

    /**
     * The whole article is passed so that both its creation id and its cover image URL reach the
     * navigator.
     */
    private fun openNEXTGraph(creationId: NextSearchArticle) {
        trackingFacade.trackCustomEvent(CustomEvent.NextEvent.NextScanEvent(creationId.creationId))
        nextNavigator.navigateToGraph(creationId.creationId, creationId.coverImageUrl)
    }

    private fun openNEXTSearch(search: String, resolveCreationID: Boolean) {
        nextNavigator.navigateToSearch(search, resolveCreationID)
    }

    /**
     * substring throws if the code has fewer than OFFSET_CODE_128 characters, so callers must
     * check the length first, as handleCode128 does.
     */
    private fun trimCode128(code128: String): String {
        return code128.substring(OFFSET_CODE_128)
    }

    private fun trimEan(eanCode: String): String {
        // trim last 2 or 5 digits in case of EAN-2 or EAN-5 add-on
        return if (eanCode.length == EAN_2_ADD_ON || eanCode.length == EAN_5_ADD_ON) {
            // An 18-character scan keeps only its first 13 characters. Any length other than 15 or
            // 18 is returned unchanged, even if it is not 13.
            eanCode.substring(0, 13) // only EAN-13
        } else {
            eanCode
        }
    }

    private fun verifyNEXTData(
        scanResult: NextSearchArticle,
        scanCode: String
    ) {
        // A creation id of 0 makes the search screen resolve the id from the scanned code itself.
        if (scanResult.creationId == CREATION_ID_NO_DATA) {
            openNEXTSearch(search = scanCode, resolveCreationID = true)
        } else {
            // The graph is fetched for the first hit's creation id, with 20 passed as the second
            // parameter.
            nextGraphUseCase.execute(NextGraphUseCase.Parameters(scanResult.creationId, 20),
                object :
                    InteractionListener<NextGraphRoot> {
                    override fun onSuccess(result: NextGraphRoot) {
                        // Success is set before either navigation, whether or not the graph has
                        // children.
                        _viewState.value = ScanViewState.Success(true)
                        if (result.children.isEmpty()) {
                            openNEXTSearch(search = scanCode, resolveCreationID = false)
                        } else {
                            openNEXTGraph(creationId = scanResult)
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // A failed graph request still counts as a successful scan and falls back
                        // to a plain search for the scanned code.
                        _viewState.value = ScanViewState.Success(true)
                        openNEXTSearch(search = scanCode, resolveCreationID = false)
                    }
                })
        }
    }

    /**
     * The retry calls search without originalCode, so there is at most one fallback. For
     * "ABCD9781234", "9781234" is searched first; an empty result or an error retries
     * "ABCD9781234". If that also fails, the not-found error is set.
     */
    fun search(query: String, originalCode: String? = null) {
        nextSearchUseCase.execute(query, object :
            InteractionListener<List<NextSearchArticle>> {
            override fun onSuccess(result: List<NextSearchArticle>) {
                if (result.isNotEmpty()) {
                    // Only the first hit is checked, and the query that produced it, trimmed or
                    // original, becomes the code for the search screen.
                    verifyNEXTData(scanResult = result.first(), scanCode = query)
                } else if (originalCode != null) {
                    search(originalCode)
                } else {
                    _viewState.value = ScanViewState.Error(
                        ScanException(R.string.code_scanner_article_not_found)
                    )
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (originalCode != null) {
                    search(originalCode)
                } else {
                    _viewState.value = ScanViewState.Error(
                        ScanException(R.string.code_scanner_article_not_found)
                    )
                }
            }
        })
    }

    override fun handleCode128(code: String) {
        // Drops the first 4 characters, so "ABCD9781234" is searched as "9781234" and the full
        // code is the fallback; codes shorter than 4 characters end in the not-found error.
        if (code.length < OFFSET_CODE_128) {
            _viewState.value = ScanViewState.Error(
                ScanException(R.string.code_scanner_article_not_found)
            )
            return
        }
        search(trimCode128(code), code)
    }

    override fun handleQR(code: String) {
        // Unlike the not-found case, this error carries no message resource.
        _viewState.value = ScanViewState.Error(ScanException())
    }

    override fun handleEan(code: String) {
        search(trimEan(code))
    }

    override fun handleScanResultOthers(code: String) {
        _viewState.value = ScanViewState.Error(ScanException())
    }

    companion object {
        private const val CREATION_ID_NO_DATA = 0L
        private const val EAN_2_ADD_ON = 15
        private const val EAN_5_ADD_ON = 18
        private const val OFFSET_CODE_128 = 4
    }
}
