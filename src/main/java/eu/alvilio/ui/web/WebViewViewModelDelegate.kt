package eu.alvilio.ui.web

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.web.WebViewViewModel.HtmlSource
import javax.inject.Inject

class WebViewViewModelDelegate @Inject constructor(
    override val appInfoProvider: AppInfoProvider,
) : WebViewViewModel {

    override val _event = MutableLiveData<LiveDataEvent<WebViewEvent>>()
    override val event: LiveData<LiveDataEvent<WebViewEvent>>
        get() = _event

    private val _viewState = MutableLiveData<Any?>()
    override val viewState: LiveData<Any?>
        get() = _viewState

    override fun loadData(htmlSource: HtmlSource) {
        // Loading is set before the event, so an earlier Failure is cleared before the WebView
        // starts loading again.
        _viewState.value = Loading<Unit>()
        _event.value = LiveDataEvent(WebViewEvent.LoadData(htmlSource))
    }

    override fun onPageFinished() {
        _event.value = LiveDataEvent(WebViewEvent.UpdateNavigationIcon)
    }

    override fun onPageStarted(url: String?) {
        _event.value = LiveDataEvent(WebViewEvent.UpdateNavigationIcon)
    }

    override fun onProgressChanged(newProgress: Int) {
        // Once an error is shown, later progress callbacks must not replace it with Loading or
        // Success. Only loadData or reloadData clear it.
        if (viewState.value is Failure<*>) return

        when (newProgress) {
            // Exactly 100 percent counts as loaded, so Success does not depend on onPageFinished.
            MAXIMUM_PROGRESS_IN_PERCENT -> {
                _viewState.value = Success(Unit)
            }
            else -> {
                // Loading is emitted only on the transition, so each percentage step does not
                // notify observers again.
                if (viewState.value !is Loading<*>) {
                    _viewState.value = Loading<Unit>()
                }
            }
        }
    }

    override fun onReceivedError(exception: Throwable) {
        _viewState.value = Failure<Unit>(exception)
    }

    override fun reloadData(webViewHasUrl: Boolean) {
        _viewState.value = Loading<Unit>()
        _event.value = LiveDataEvent(WebViewEvent.ReloadData)
    }

    /**
     * Returns false, so the URI is loaded by the WebView.
     */
    override fun shouldOverrideUrlLoading(uri: Uri) = false
    override fun doUpdateVisitedHistory(url: String?) {}

    sealed class WebViewEvent {
        data class LoadData(
            val htmlSource: HtmlSource
        ) : WebViewEvent()
        data class EvaluateJavascript(
            val script: String
        ) : WebViewEvent()

        data object UpdateNavigationIcon : WebViewEvent()
        data object ReloadData : WebViewEvent()
    }

    companion object {
        private const val MAXIMUM_PROGRESS_IN_PERCENT = 100
    }
}
