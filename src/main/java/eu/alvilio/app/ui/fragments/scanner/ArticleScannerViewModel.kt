package eu.alvilio.app.ui.fragments.scanner

import android.net.Uri

import androidx.annotation.StringRes

import eu.alvilio.app.R
import eu.alvilio.app.navigation.linkhandler.DynamicLinkHandler
import eu.alvilio.app.navigation.linkhandler.LinkHandlerDelegate
import eu.alvilio.app.navigation.linkhandler.LinkHandlerNavigator
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.exception.ScanException
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.viewstate.ScanViewState

import javax.inject.Inject

/**
 * Turns scanned codes into article lookups or link navigation; each handled scan ends in a Success
 * or Error view state plus one tracking event.
 */
open class ArticleScannerViewModel @Inject constructor(
    private val getArticleUseCase: GetArticleUseCase,
    private val trackingFacade: TrackingFacade,
    private val dynamicLinkHandler: DynamicLinkHandler,
    private val linkHandlerDelegate: LinkHandlerDelegate
) : BaseScannerViewModel() {

    companion object {
        private const val EAN_LENGTH = 13
        /**
         * An EAN-13 with a 2-digit add-on has 15 characters and with a 5-digit add-on 18; trimEan
         * cuts both back to 13.
         */
        private const val EAN_2_ADD_ON = 15
        private const val EAN_5_ADD_ON = 18
        const val OFFSET_CODE_128 = 4
    }

    /**
     * Parses the link used to scan the QR code, then resolves the actual destination
     * and navigates there.
     *
     * @param uri QR code's link
     */
    private fun handleLink(uri: Uri) {
        try {
            // findNavigationEvent may throw before anything is posted, so a failing link is
            // neither navigated to nor tracked as a success.
            val intent = linkHandlerDelegate.findNavigationEvent(uri)
            _linkHandlerNavigationEvent.post(intent)
            trackingFacade.trackCustomEvent(CustomEvent.ScannerEvent.QrScanEvent(uri.toString(), false))
            _viewState.value = ScanViewState.Success(true)
        } catch (e: LinkHandlerException) {
            handleLinkHandlerException(e)
        }
    }

    /**
     * Handles exception thrown during link destination resolution.
     * Shows the corresponding error to the user and tracks the error/uri.
     *
     * @param linkHandlerException exception during the link handling
     */
    private fun handleLinkHandlerException(linkHandlerException: LinkHandlerException) {
        // Unlisted types fall back to the generic message; the type itself is still carried in the
        // ScanException.
        @StringRes val errorMessageResId = when (linkHandlerException.exceptionType) {
            LinkHandlerException.Type.ARTICLE -> R.string.code_scanner_article_not_found
            LinkHandlerException.Type.BOOKSELLER -> R.string.code_scanner_bookseller_not_found
            LinkHandlerException.Type.EBOOK -> R.string.code_scanner_ebook_code_not_found
            LinkHandlerException.Type.CATEGORY -> R.string.code_scanner_category_not_found
            else -> R.string.code_scanner_generic_error_message
        }
        val exception = ScanException(
            errorMessageResId,
            linkHandlerException.exceptionType
        )

        // Tracked as a failed QR scan, with the link that could not be handled.
        showError(exception, false, linkHandlerException.uri.toString())
    }

    /**
     * Performs a search for article in catalog using the given parameters.
     *
     * @param articleParameter search parameter to find article with.
     * @param fallbackId an optional second EAN.
     */
    private fun searchArticle(
        articleParameter: ArticleParameter,
        fallbackId: String? = null,
        scanResult: String
    ) {
        getArticleUseCase.execute(articleParameter, object : InteractionListener<Article> {
            override fun onSuccess(result: Article) {
                // An article without matNr counts as not found and therefore also triggers the
                // fallback search.
                result.matNr?.let { matNr ->
                    trackingFacade.trackCustomEvent(CustomEvent.ScannerEvent.ArticleScanEvent(matNr, false))
                    _viewState.value = ScanViewState.Success(true)
                    val articleParam = ArticleParameter.MatNrParam(matNr)
                    _linkHandlerNavigationEvent.post(
                        LinkHandlerNavigator.NavigationEvent.ArticleNavigationEvent(articleParam)
                    )
                } ?: run { onError(NotFoundException()) }
            }

            override fun onError(error: Throwable) {
                // The retry passes null as fallback, so at most one extra lookup happens; its
                // failure is tracked with the fallback id, not the scanned code.
                if (fallbackId != null) {
                    searchArticle(
                        ArticleParameter.EanParam(listOf(fallbackId)),
                        null,
                        fallbackId
                    )
                } else {
                    showError(
                        ScanException(R.string.code_scanner_article_not_found),
                        result = scanResult
                    )
                }
            }
        })
    }

    /**
     * Shows an error message to the user using [ScanException]'s resource as message.
     *
     * @param exception contains the resource id of the message to show.
     */
    private fun showError(exception: ScanException, articleScan: Boolean = true, result: String) {
        // articleScan selects which scan event records the failure; only the link path passes
        // false.
        if (articleScan)
            trackingFacade.trackCustomEvent(CustomEvent.ScannerEvent.ArticleScanEvent(result, true))
        else
            trackingFacade.trackCustomEvent(CustomEvent.ScannerEvent.QrScanEvent(result, true))
        _viewState.value = ScanViewState.Error(exception)
    }

    /**
     * Trims add-on from EAN.
     *
     * @param eanCode the code to be trimmed
     *
     * @return trimmed EAN
     */
    private fun trimEan(eanCode: String): String =
        when (eanCode.length) {
            // Only lengths of exactly 15 and 18 are trimmed, e.g. a 15-character code keeps its
            // first 13; any other length passes unchanged.
            EAN_2_ADD_ON, EAN_5_ADD_ON -> eanCode.substring(0, EAN_LENGTH)
            else -> eanCode
        }

    /**
     * Sanitizes code and tries to split article & series MatNr, prefers articleMatNr if applicable.
     *
     * @param code scanned CODE_128
     */
    override fun handleCode128(code: String) {
        // cleaning up from disturbing symbol
        val cleanedUpCode = code.replace("-", "")

        // article matNumber has more priority
        val articleMatNr = cleanedUpCode.toLongOrNull()
        // series matNumber is the part of the string from index 4 to the end
        val seriesMatNr = cleanedUpCode.takeIf { it.length >= OFFSET_CODE_128 }
            ?.substring(OFFSET_CODE_128)?.toLongOrNull()

        // Example: "1234-5678" gives 12345678 as article id and 5678 as series fallback. With
        // exactly 4 characters the tail is empty, so no fallback. The Long round trip drops
        // leading zeros.
        when (articleMatNr) {
            null -> showError(ScanException(R.string.code_scanner_article_not_found), result = code)
            else -> searchArticle(
                ArticleParameter.EanParam(listOf(articleMatNr.toString())),
                seriesMatNr?.toString(),
                code
            )
        }
    }

    /**
     * Sanitize code and searches article using it; Reject if it is not numeric.
     *
     * @param code scanned EAN code
     */
    override fun handleEan(code: String) {
        val ean = trimEan(code)
        // Rejects non-numeric input and values beyond Long range; the raw, untrimmed code is what
        // gets tracked here.
        if (ean.toLongOrNull() == null) { // reject EANs that are invalid
            showError(ScanException(R.string.code_scanner_article_not_found), result = code)
            return
        }

        // From here on a failed lookup tracks the trimmed EAN.
        searchArticle(ArticleParameter.EanParam(listOf(ean)), null, ean)
    }

    /**
     * Extracts link from QR code and resolves the actual destination
     * before navigating to it.
     *
     * @param code scanned QR code
     */
    override fun handleQR(code: String) {
        val link = Uri.parse(code)
        // A link the dynamic link handler cannot resolve is still handled as scanned.
        dynamicLinkHandler.resolve(
            link,
            onSuccess = { handleLink(it) },
            onLinkNotResolved = { handleLink(link) }
        )
    }

    /**
     * Just calls [handleQR].
     * @param code scanned QR code
     */
    override fun handleScanResultOthers(code: String) = handleQR(code)
}
