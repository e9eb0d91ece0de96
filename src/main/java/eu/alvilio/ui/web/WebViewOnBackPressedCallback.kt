/*
 * On back press, steps back through the WebView history; once none is left, it disables itself and
 * calls onActivityBack.
 */
package eu.alvilio.ui.web

import android.webkit.WebView

import androidx.activity.OnBackPressedCallback

class WebViewOnBackPressedCallback(
	private val webView: WebView,
	private val onActivityBack: () -> Unit,
) : OnBackPressedCallback(true) {

	override fun handleOnBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack()
		} else {
			isEnabled = false
			onActivityBack()
		}
	}

}
