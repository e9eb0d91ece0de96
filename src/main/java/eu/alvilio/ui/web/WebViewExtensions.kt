/*
 * Switches between a WebView and a progress bar based on load progress. While loading, the bar
 * shows and the page is hidden. At completion the bar hides and the page shows, unless the
 * predicate returns false.
 */
package eu.alvilio.ui.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

fun WebView.installWebChromeClient(
	progressBar: ProgressBar,
	isCustomWebViewVisibleOnProgressDone: (progress: Int) -> Boolean = { true }
) {
	webChromeClient = object : WebChromeClient() {

		/**
		 * Maximum HTML loading progress, interpretable as percentage
		 */
		private val MAXIMUM_PROGRESS_IN_PERCENT = 100

		private fun isProgressReached(progress: Int) =
			progress == MAXIMUM_PROGRESS_IN_PERCENT

		override fun onProgressChanged(view: WebView, newProgress: Int) {
			val progressReached = isProgressReached(newProgress)
			// Only exactly 100 counts as done: for example, 80 hides the page and shows the bar.
			if (progressReached) {
				view.visibility =
					if (isCustomWebViewVisibleOnProgressDone(newProgress))
						View.VISIBLE
					else
						View.GONE
				progressBar.visibility = View.GONE
			} else {
				view.visibility = View.GONE
				progressBar.visibility = View.VISIBLE
			}
		}
	}
}
