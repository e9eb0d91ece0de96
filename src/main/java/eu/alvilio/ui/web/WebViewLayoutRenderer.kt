/*
 * Maps a view state onto the web view, progress bar and error view. Loading and success each leave
 * one visible and hide the other two, while failure hides the page and bar and hands an error
 * state to the error view. Setting disabled makes render ignore every state.
 */
package eu.alvilio.ui.web

import android.view.View

import eu.alvilio.ui.databinding.WebViewLayoutBinding
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState

class WebViewLayoutRenderer(
	private val binding: WebViewLayoutBinding,
	private val viewModel: WebViewViewModel,
) {

	var disabled: Boolean = false

	private fun renderError(error: Throwable) {
		binding.webView.visibility = View.GONE
		binding.webViewProgressBar.visibility = View.GONE

		val state = error.toErrorPageViewState()
		binding.webViewError.showError(state)
		binding.webViewError.setOnRetryClickListener {
			// Passes whether the WebView already has a URL, so the view model can tell a
			// never-loaded page from a loaded one.
			viewModel.reloadData(binding.webView.url != null)
		}
	}

	private fun renderLoading() {
		binding.webView.visibility = View.GONE
		binding.webViewProgressBar.visibility = View.VISIBLE
		binding.webViewError.visibility = View.GONE
	}

	private fun renderSuccess() {
		binding.webView.visibility = View.VISIBLE
		binding.webViewProgressBar.visibility = View.GONE
		binding.webViewError.visibility = View.GONE
	}

	fun render(viewState: ViewState<Unit>) {
		// While disabled, states are dropped, not queued, and the views keep their last look.
		if (disabled) {
			return
		}
		when (viewState) {
			is Failure -> renderError(viewState.error)
			is Success -> renderSuccess()
			is Loading -> renderLoading()
		}
	}
}
