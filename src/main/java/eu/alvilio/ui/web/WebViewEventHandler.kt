/*
 * Applies one-shot events from the view model to a WebView: loading a URL or inline HTML,
 * reloading, running a script, or refreshing the toolbar back icon through an optional handler.
 */
package eu.alvilio.ui.web

import android.webkit.WebView

class WebViewEventHandler(
	private val webView: WebView,
	private val toolbarHandler: WebViewToolbarHandler?
) {

	fun handleEvent(event: WebViewViewModelDelegate.WebViewEvent) {
		when (event) {
			is WebViewViewModelDelegate.WebViewEvent.LoadData -> {
				when (val htmlSource = event.htmlSource) {
					is WebViewViewModel.HtmlSource.UrlParameter -> {
						// The URL also serves as the accessibility description of the view.
						webView.contentDescription = htmlSource.url
						webView.loadUrl(
							htmlSource.url,
							htmlSource.header
						)
					}
					is WebViewViewModel.HtmlSource.LocalHtmlData -> {
						// The host is the base URL that relative links resolve against, and the
						// history URL is left null.
						webView.loadDataWithBaseURL(
							htmlSource.host,
							htmlSource.htmlData,
							htmlSource.mimeType,
							htmlSource.encoding,
							null
						)
					}
				}
			}
			is WebViewViewModelDelegate.WebViewEvent.ReloadData -> {
				webView.reload()
			}
			is WebViewViewModelDelegate.WebViewEvent.UpdateNavigationIcon -> {
				// Does nothing when no toolbar handler was given.
				toolbarHandler?.updateNavigationIcon()
			}
			is WebViewViewModelDelegate.WebViewEvent.EvaluateJavascript -> {
				webView.evaluateJavascript(event.script, null)
			}
		}
	}
}
