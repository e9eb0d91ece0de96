package eu.alvilio.ui.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebViewClient of the app's web views: it reports page start and end, main-frame load errors
 * and history updates to the [viewModel], and lets it decide which links the app handles itself.
 */
class CommonWebViewClient(
    private val viewModel: WebViewViewModel,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        viewModel.onPageFinished()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        viewModel.shouldOverrideUrlLoading(request.url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Errors of sub-resources (images, scripts) leave the page usable.
        if (request.isForMainFrame) {
            viewModel.onReceivedError(WebViewLoadException(error.errorCode, error.description?.toString()))
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        viewModel.doUpdateVisitedHistory(url)
    }

    /** A main-frame load error of the web view, with the WebViewClient error code. */
    class WebViewLoadException(val errorCode: Int, description: String?) :
        Exception("Web view load error $errorCode: $description")
}
