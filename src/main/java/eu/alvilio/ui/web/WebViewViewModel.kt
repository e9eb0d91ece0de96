/*
 * Defines the contract for a web-view screen's view model. The screen forwards WebView callbacks
 * into the on* methods. It observes event for commands and viewState for loading progress.
 * HtmlSource tells loadData what to display.
 */
package eu.alvilio.ui.web

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.viewstate.ViewState
import eu.alvilio.ui.web.WebViewViewModelDelegate.WebViewEvent

interface WebViewViewModel {

    val appInfoProvider: AppInfoProvider

    /**
     * Mutable backing stream for event, open to any holder of this interface.
     */
    val _event: MutableLiveData<LiveDataEvent<WebViewEvent>>
    val event: LiveData<LiveDataEvent<WebViewEvent>>
    val viewState: LiveData<ViewState<Unit>>

    fun loadData(htmlSource: HtmlSource)

    fun onPageFinished()
    fun onPageStarted(url: String?)
    fun onProgressChanged(newProgress: Int)
    fun onReceivedError(exception: Throwable)
    fun reloadData(webViewHasUrl: Boolean)
    fun shouldOverrideUrlLoading(uri: Uri): Boolean
    fun doUpdateVisitedHistory(url: String?)

    /**
     * The content is either inline HTML rendered under a given host, or a URL fetched with extra
     * request headers.
     */
    sealed interface HtmlSource {
        data class LocalHtmlData(
            val host: String,
            val htmlData: String,
            val mimeType: String = "text/html",
            val encoding: String = "UTF-8",
        ) : HtmlSource

        data class UrlParameter(
            val url: String,
            val header: Map<String, String> = emptyMap(),
        ) : HtmlSource
    }
}
