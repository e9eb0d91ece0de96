/*
 * Backs a web view screen. It reads the URL, mode and presentation mode from saved state and
 * forwards the web view and JavaScript callback behaviour it does not override to the injected
 * delegates. loadData checks the host, fetches web view information and writes cookies, then hands
 * the URL and headers to the delegate to load. Every started page triggers a JavaScript evaluation
 * event carrying the tracking list names. Intercepted URLs either close the view or become
 * navigation events for the fragment.
 */
package eu.alvilio.app.ui.activities.web.fragment

import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.LinkHandler
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator
import com.squareup.moshi.JsonClass
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.app.ui.activities.web.addTimestampToUrl
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.utils.setBillingTokenCookie
import eu.alvilio.app.utils.setCartIdCookie
import eu.alvilio.app.utils.setConsentCookie
import eu.alvilio.app.utils.setGcorCookie
import eu.alvilio.app.utils.setLoginCookies
import eu.alvilio.app.utils.setTrackingCookie
import eu.alvilio.app.utils.setWishlistCookie
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase
import eu.alvilio.domain.interactor.tracking.GetWebViewInformationUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Result
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.web.WebViewViewModel
import eu.alvilio.ui.web.WebViewViewModelDelegate
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so only the SavedStateHandle is passed in at creation and
 * everything else is injected. Members of WebViewViewModel and JavascriptCallbackHandler not
 * overridden below go straight to webViewViewModel and javascriptCallbackHandler through Kotlin
 * class delegation.
 */
class DefaultWebViewModel @AssistedInject constructor(
    private val applicationPreferences: ApplicationPreferencesRepository,
    private val webViewViewModel: WebViewViewModel,
    private val javascriptCallbackHandler: JavascriptCallbackHandler,
    private val linkHandlerFacade: LinkHandlerFacade,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val userPreferences: UserPreferences,
    private val logoutUseCase: LogoutUseCase,
    private val getTokenInfo: TokenInfoUseCase,
    private val getWebViewInformationUseCase: GetWebViewInformationUseCase,
    private val getTrackingListNamesUseCase: GetTrackingListNamesUseCase,
    private val wishlistInteractor: WishlistInteractor,
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val trackingListNameToJavascriptMapper: TrackingListNameToJavascriptMapper,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel(), WebViewViewModel by webViewViewModel,
    JavascriptCallbackHandler by javascriptCallbackHandler {

    /**
     * Moshi generates a JSON adapter for this class at compile time because generateAdapter is
     * true.
     */
    @JsonClass(generateAdapter = true)
    data class TrackingListNameParameter(
        val id:String,
        val produktliste:String)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DefaultWebViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): DefaultWebViewModel
    }

    /**
     * The Boolean in each pair is true only when mode is Checkout or Pickup. Observers get the
     * read-only LiveEvent wrapper below.
     */
    private val _linkHandlerNavigationEvent =
        MutableLiveEvent<Pair<Navigator.Destination, Boolean>>()
    val linkHandlerNavigationEvent = LiveEvent(_linkHandlerNavigationEvent)

    /**
     * A missing "url" argument becomes an empty string, which loadData logs and then loads
     * nothing.
     */
    private val webUrl = savedStateHandle.get<String>("url") ?: ""
    private val mode = savedStateHandle.get<Mode>("mode") ?: Mode.SimpleLoadUrl
    val presentationMode = savedStateHandle.get<DefaultWebViewFragment.PresentationMode>("presentation_mode")
        ?: DefaultWebViewFragment.PresentationMode.EMBEDDED

    /**
     * The delegate gets the mode and viewModelScope, so work it launches in that scope is
     * cancelled when this ViewModel is cleared.
     */
    init {
        setMode(mode)
        setScope(viewModelScope)

        // Every mode except SimpleLoadUrl starts with an empty cookie store. The null callback
        // means nobody waits for the removal to finish.
        if (mode != Mode.SimpleLoadUrl) {
            CookieManager.getInstance().removeAllCookies(null)
        }
    }

    fun loadData() {
        if (webUrl.isEmpty()) {
            Log.e(TAG, "no url given to view")
            return
        }

        // A non-Alvilio host is reported to Crashlytics and nothing is loaded. No error is shown to
        // the user.
        if (!LinkHandler.isShopHost(webUrl.toUri())) {
            val error =
                IllegalArgumentException("url for webview $webUrl has invalid host")
            crashlyticsWrapper.logException(error)
            return
        }

        // On failure the error goes to the delegate's onReceivedError and no page is loaded. On
        // success the cookies are written before loadData runs, so the first page request already
        // carries them.
        viewModelScope.launch {
            getWebViewInformationUseCase.execute().let { result ->
                when (result) {
                    is Result.Failure -> {
                        onReceivedError(result.error)
                    }
                    is Result.Success -> {
                        val info = result.value

                        CookieManager.getInstance().apply {
                            setGcorCookie(webUrl, userPreferences.prudsysUserId)
                            setConsentCookie(
                                webUrl,
                                dataPrivacyPreferences.isPersonalTrackingEnabled
                            )
                            setWishlistCookie(webUrl, wishlistInteractor)
                            setCartIdCookie(webUrl, userPreferences)
                            // The tracking cookie is only written when a tracking identifier
                            // exists. The billing token cookie below follows the same rule.
                            info.trackingIdentifier?.let { setTrackingCookie(webUrl, it) }
                            setLoginCookies(info.loginCookieInformation)
                            info.billingTransactionToken?.let {
                                setBillingTokenCookie(webUrl, it)
                            }
                        }

                        loadData(WebViewViewModel.HtmlSource.UrlParameter(getModifiedUrl(), info.header))
                    }
                }
            }
        }
    }

    /**
     * A failed use case result is ignored. On success the mapped script is posted as an
     * EvaluateJavascript event for the view to run.
     */
    private fun addTrackingListNamesToLocalStorage(){
        viewModelScope.launch {
            getTrackingListNamesUseCase.execute().let { result ->
                if(result is Result.Success){
                    val trackingListNamesAsJson= trackingListNameToJavascriptMapper.execute(result.value)
                    _event.value = LiveDataEvent(WebViewViewModelDelegate.WebViewEvent.EvaluateJavascript(trackingListNamesAsJson.toString()))

                }
            }

        }
    }

    private fun getModifiedUrl(): String {
        return (webUrl.takeIf { applicationPreferences.getProvId().isNullOrEmpty() }
            ?: webUrl.toUri().buildUpon()
                .appendQueryParameter(
                    "ProvID",
                    applicationPreferences.getProvId()
                )
                .build()
                .toString()).addTimestampToUrl()
    }

    /**
     * Each call posts the script again, so every started page gets the tracking list names.
     */
    override fun onPageStarted(url: String?) {
        updateUrl(url)

        addTrackingListNamesToLocalStorage()
    }

    /**
     * If the web view already has a URL, token info is fetched first and only a successful fetch
     * reloads through the delegate. Otherwise loadData runs the full cookie setup from the start.
     */
    override fun reloadData(webViewHasUrl: Boolean) {
        if (webViewHasUrl) {
            getTokenInfo.execute(onSuccess = {
                webViewViewModel.reloadData(
                    true
                )
            }, onError = { onReceivedError(it) })
        } else {
            loadData()
        }
    }

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        // Either callback scheme with host "closeWebview" closes the view with no result.
        // Returning true keeps the web view from trying to load the URI.
        if (((uri.scheme == CALLBACK_SCHEME_OFT) || (uri.scheme == CALLBACK_SCHEME_XCA)) && (uri.host == "closeWebview")) {
            closeWebview("closeWebview", null)
            return true
        }

        // The facade maps the URI to a destination, which is posted for the fragment and reported
        // as handled. A LinkHandlerException returns false, so the web view loads the URI itself.
        return try {
            val destination = linkHandlerFacade.findNavigationEvent(uri)
            _linkHandlerNavigationEvent.post(
                Pair(
                    destination,
                    (mode == Mode.Checkout || mode == Mode.Pickup)
                )
            )
            true
        } catch (e: LinkHandlerException) {
            false
        }
    }

    /**
     * Closing without a result logs the user out only in Login mode and only when the user is
     * logged in. In every other case nothing happens.
     */
    fun onCloseWithoutResult() {
        viewModelScope.launch {
            if (mode is Mode.Login) {
                if (userPreferences.isUserLoggedIn()) {
                    logoutUseCase.execute()
                }
            }
        }
    }

    /**
     * The two custom URI schemes checked by shouldOverrideUrlLoading.
     */
    companion object {
        private const val CALLBACK_SCHEME_OFT = "thaliaoftpp"
        private const val CALLBACK_SCHEME_XCA = "thaliaxcapp"
    }
}
