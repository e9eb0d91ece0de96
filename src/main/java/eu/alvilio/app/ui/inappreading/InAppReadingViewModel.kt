/*
 * View model behind the in-app reading web view. On creation it verifies the token, resets cookies
 * for the mandant's cookie host and loads the mandant's in-app reading URL. Most WebViewViewModel
 * callbacks are forwarded to an injected delegate. URLs visited on the mandant's host drive screen
 * tracking and the consumer-app banner. Methods exposed to page JavaScript toggle the toolbar when
 * a feature flag is on, and the UI reacts through one-shot live events.
 */
package eu.alvilio.app.ui.inappreading

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking
import eu.alvilio.app.utils.setSessionTokenCookie
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.infobanner.InAppReadingConsumerAppSmallBannerController
import eu.alvilio.ui.infobanner.SmallInfoBannerView
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.web.WebViewViewModel

/**
 * Interface members not overridden below go straight to webViewViewModel. savedStateHandle is
 * supplied through Factory and is not stored.
 */
class InAppReadingViewModel @AssistedInject constructor(
    private val webViewViewModel: WebViewViewModel,
    private val mandant: Mandant,
    private val trackingFacade: TrackingFacade,
    private val webCallbackTracking: WebCallbackTracking,
    private val getTokenInfo: TokenInfoUseCase,
    private val cookieManager: CookieManager,
    private val userPreferences: UserPreferences,
    private val inAppReadingConsumerAppSmallBannerController: InAppReadingConsumerAppSmallBannerController,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel(), WebViewViewModel by webViewViewModel {

    /**
     * Set by onPageStarted and used only as the URL reported by the toolbar callbacks; it is null
     * until the first page starts.
     */
    private var currentWebUrl: String? = null

    /**
     * Lets Dagger build the view model with a runtime SavedStateHandle. The module binds it into
     * the factory map.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<InAppReadingViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): InAppReadingViewModel
    }

    private val _smallBannerShowEvent = MutableLiveEvent<SmallInfoBannerView.ViewState>()
    val smallBannerShowEvent = LiveEvent(_smallBannerShowEvent)

    private val _smallBannerConsumerAppShowEvent = MutableLiveEvent<SmallInfoBannerView.ViewState>()
    val smallBannerConsumerAppShowEvent = LiveEvent(_smallBannerConsumerAppShowEvent)

    private val _smallBannerConsumerAppCloseEvent = MutableSimpleLiveEvent()
    val smallBannerConsumerAppCloseEvent = SimpleLiveEvent(_smallBannerConsumerAppCloseEvent)

    private val _smallBannerConsumerAppClickEvent = MutableSimpleLiveEvent()
    val smallBannerConsumerAppClickEvent = SimpleLiveEvent(_smallBannerConsumerAppClickEvent)

    /**
     * true means show the toolbar and false means hide it.
     */
    private val _toggleToolbarEvent = MutableLiveEvent<Boolean>()
    val toggleToolbarEvent = LiveEvent(_toggleToolbarEvent)

    companion object {
        // Both paths are matched as plain substrings of the visited URL, not as exact path
        // segments.
        private const val IN_APP_READING_READER_URL_PATH = "/epub"
        private const val IN_APP_READING_BIBLIOTHEK_URL_PATH = "/mybooks/titles"
    }

    /**
     * Loading starts as soon as the view model is created, so the screen does not have to request
     * the first load.
     */
    init {
        loadInAppReading()
    }

    private fun getOriginalHost(): String? {
        var mandatHost: String? = null
        if (URLUtil.isValidUrl(mandant.links.webInAppReadingUrl)) {
            val uri = Uri.parse(mandant.links.webInAppReadingUrl)
            mandatHost = uri.host
        }
        return mandatHost
    }

    private fun handleSmallBannerConsumerApp() {
        _smallBannerConsumerAppShowEvent.post(inAppReadingConsumerAppSmallBannerController.createViewState())
    }

    private fun verifyTokenAndLoadData(parameter: WebViewViewModel.HtmlSource.UrlParameter) {
        // On success, when webCookieHost is set, all cookies are cleared and the session token
        // cookie is written for that host before the page loads. Without a host, the page loads
        // with the cookies unchanged. Failures go to onReceivedError.
        getTokenInfo.execute(onSuccess = {
            mandant.webCookieHost?.let { cookieManager.apply { removeAllCookies(null) }.setSessionTokenCookie(it, userPreferences) }
            loadData(parameter)
        }, onError = {
            onReceivedError(it)
        })
    }


    override fun doUpdateVisitedHistory(url: String?) {
        val mandatHost = getOriginalHost() ?: return
        if (url?.contains(mandatHost) == true) {
            if (url.contains(IN_APP_READING_BIBLIOTHEK_URL_PATH)) {
                val screenTrackInfo = ScreenTrackInfo(TrackingConst.ScreenName.IN_APP_READING_BIBLIOTHEK)
                trackingFacade.trackScreenView(screenTrackInfo)
            } else if (url.contains(IN_APP_READING_READER_URL_PATH)) {
                handleSmallBannerConsumerApp()
                val screenTrackInfo = ScreenTrackInfo(TrackingConst.ScreenName.IN_APP_READING_READER)
                trackingFacade.trackScreenView(screenTrackInfo)
            }
        }
    }

    /**
     * Called by page script. It does nothing when the toolbar-toggle flag is off; otherwise it
     * tracks the callback with the last started URL and then posts false.
     */
    @JavascriptInterface
    fun hideToolbar() {
        if (!isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.IN_APP_READING_TOOLBAR_TOGGLE)) return
        webCallbackTracking.trackWebCallback(webUrl = currentWebUrl)
        _toggleToolbarEvent.post(false)
    }

    override fun loadData(htmlSource: WebViewViewModel.HtmlSource) {
        webViewViewModel.loadData(htmlSource)
    }

    /**
     * Does nothing when the mandant has no in-app reading URL. Each call repeats the whole token
     * check.
     */
    fun loadInAppReading() {
        mandant.links.webInAppReadingUrl?.let { verifyTokenAndLoadData(WebViewViewModel.HtmlSource.UrlParameter(it)) }
    }

    override fun onPageFinished() {
        webViewViewModel.onPageFinished()
    }

    /**
     * Only records the URL; the delegate's onPageStarted is not called from here.
     */
    override fun onPageStarted(url: String?) {
        currentWebUrl = url
    }

    override fun onProgressChanged(newProgress: Int) {
        webViewViewModel.onProgressChanged(newProgress)
    }

    override fun onReceivedError(exception: Throwable) {
        webViewViewModel.onReceivedError(exception)
    }

    /**
     * The click is tracked with the link text before the click event fires.
     */
    fun onSmallBannerConsumerAppClicked(linkText: String) {
        val customEvent =
            CustomEvent.ClickEvent(TrackingConst.Component.IN_APP_READING_CONSUMER_APP_INFO_BANNER, "open", linkText)
        trackingFacade.trackCustomEvent(customEvent)
        _smallBannerConsumerAppClickEvent.fire()
    }

    fun onSmallBannerConsumerAppCloseClicked() {
        val customEvent =
            CustomEvent.ClickEvent(TrackingConst.Component.IN_APP_READING_CONSUMER_APP_INFO_BANNER, "close", "schließen")
        trackingFacade.trackCustomEvent(customEvent)
        // The controller is told about the close before observers get the close event.
        inAppReadingConsumerAppSmallBannerController.onClose()
        _smallBannerConsumerAppCloseEvent.fire()
    }

    /**
     * Always reloads the base reading URL through the token check, whatever webViewHasUrl says.
     */
    override fun reloadData(webViewHasUrl: Boolean) { // ignore params
        loadInAppReading()
    }

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        return webViewViewModel.shouldOverrideUrlLoading(uri)
    }

    @JavascriptInterface
    fun showToolbar() {
        if (!isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.IN_APP_READING_TOOLBAR_TOGGLE)) return
        webCallbackTracking.trackWebCallback(webUrl = currentWebUrl)
        _toggleToolbarEvent.post(true)
    }
}
