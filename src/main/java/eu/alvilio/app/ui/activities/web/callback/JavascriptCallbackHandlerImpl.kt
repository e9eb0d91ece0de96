/*
 * Implements the WebView script bridge. Each call's JSON argument is parsed into a flat string
 * map, the call is reported to tracking, and the relevant values are forwarded to
 * DefaultCallbackHandler. Parse failures are logged to the crash reporter and treated as having no
 * parameters. Most methods stop silently when the JSON is missing or unparseable, or when a
 * required key is absent. Some, such as the gift card scanner, e-book, audiobook, servlet error,
 * session timeout, close, consent and navigation toggles, act regardless of the payload. The URL
 * set through updateUrl is the shared state that every tracking call reads.
 */
package eu.alvilio.app.ui.activities.web.callback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveEvent
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class JavascriptCallbackHandlerImpl @Inject constructor(
    private val callbackHandler: DefaultCallbackHandler,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val webCallbackTracking: WebCallbackTracking,
    private val moshi: Moshi
) : JavascriptCallbackHandler {

    /**
     * Stays null until the first updateUrl call and is attached to every tracked callback.
     */
    private var currentWebUrl: String? = null

    override fun updateUrl(url: String?) {
        this.currentWebUrl = url
    }

    override fun setScope(viewModelScope: CoroutineScope) {
        callbackHandler.scope = viewModelScope
    }

    override fun setMode(mode: Mode) { callbackHandler.mode = mode }

    override fun getCallbackEvent(): LiveEvent<DefaultCallbackHandler.CallbackEvent> =
        callbackHandler.callbackEvent

    /**
     * Null or empty input returns null without calling Moshi. If a value is a nested object or an
     * array, fromJson throws; the exception is logged and null is returned.
     */
    private fun getParameterFromJson(jsonString: String?): Map<String, String>? {
        if (jsonString.isNullOrEmpty()) return null
        return try {
            val type: ParameterizedType =
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            val jsonAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(type)
            jsonAdapter.fromJson(jsonString)
        } catch (e: Exception) {
            crashlyticsRepository.logException(e)
            null
        }
    }

    /**
     * A null callbackName lets WebCallbackTracking read the name from the call stack. When the
     * call comes from JavaScript, the outermost app frame is the bridge method, so its name
     * becomes the event name.
     */
    private fun trackCallback(jsonMap: Map<String, String>? = null, callbackName: String? = null) {
        webCallbackTracking.trackWebCallback(callbackName, currentWebUrl, jsonMap)
    }

    /**
     * Echoes the parsed map back to the script, e.g. {"a":"b"} returns "JavaScript Interface
     * Called {a=b}". Empty or unparseable input returns the fallback text, and nothing is tracked
     * either way.
     */
    override fun dummyMessage(jsonString: String?): String =
        getParameterFromJson(jsonString)
            ?.let { "JavaScript Interface Called $it" }
            ?: "dummyMessage Called with invalid Params"


    override fun followBookseller(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            // The return inside let exits followBookseller itself, so a map without "id" is still
            // tracked but not forwarded.
            callbackHandler.followBookseller(it["id"] ?: return)
        }
    }

    override fun unfollowBookseller(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.unfollowBookseller(it["id"] ?: return)
        }
    }

    override fun addToWishList(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.addToWishList(it["matnr"] ?: return)
        }
    }

    /**
     * The payload content is ignored, but a missing or unparseable payload still suppresses the
     * call.
     */
    override fun followFavoriteStore(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.followFavoriteStore()
        }
    }

    override fun loginSuccessful(jsonString: String) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.loginSuccessful(it)
        }
    }

    override fun showPdf(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.showPdf(it)
        }
    }

    override fun createAnonymousCart(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            // Positions are "id.quantity" separated by ";", quantity defaults to 1
            it["shoppingCartPosition"]?.split(";")?.map { lineItem ->
                lineItem.split(".").let {
                    // For "123.2;456" this yields AddToCartParam("123", 2) and
                    // AddToCartParam("456", 1). A non-numeric quantity such as "789.x" also falls
                    // back to 1, and segments after the second dot are ignored.
                    AddToCartParam(
                        it[0],
                        it.getOrNull(1)?.toIntOrNull() ?: 1
                    )
                }
            }?.takeIf { it.isNotEmpty() }?.also {
                // Reached only when the map has a "shoppingCartPosition" key; otherwise the call
                // is tracked and dropped.
                callbackHandler.createAnonymousCart(it)
            }
        }
    }

    /**
     * Acts even when the payload is missing or invalid, in which case tracking receives a null
     * map; the same holds for openEbook, openAudiobook, servletError, sessionTimeout and
     * closeWebview.
     */
    override fun openGiftCardScanner(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.openGiftCardScanner()
    }

    override fun openEbook(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.openEbook()
    }

    override fun openAudiobook(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.openAudioBook()
    }

    override fun syncArticleLists(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.syncArticleLists(it)
        }
    }

    override fun syncShoppingCart(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.syncShoppingCart(it)
        }
    }

    override fun checkoutSuccessful(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.checkoutSuccessful(it)
        }
    }

    override fun removeFromWishList(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.removeFromWishList(it["matnr"] ?: return)
        }
    }

    override fun servletError(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.servletError()
    }

    override fun sessionTimeout(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.sessionTimeout()
    }

    /**
     * Behaves the same as openInInternalBrowser, since both forward to the handler's
     * openInInternalBrowser, but tracking records each under its own method name.
     */
    override fun openInternalBrowser(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.openInInternalBrowser(it)
        }
    }

    override fun showNavigation(jsonString: String?) {
        // The argument is neither parsed nor tracked; only the callback name and URL are recorded.
        trackCallback()
        callbackHandler.toggleToolbar(true)
    }

    override fun hideNavigation(jsonString: String?) {
        trackCallback()
        callbackHandler.toggleToolbar(false)
    }

    override fun closeWebview(jsonString: String?) {
        trackCallback(getParameterFromJson(jsonString))
        callbackHandler.closeWebview()
    }

    /**
     * @param callbackName endpoint function name that is used to track the event.
     */
    @Deprecated("Remove with PAC-10125.")
    override fun closeWebview(callbackName: String, jsonString: String?) {
        // Supplying the name skips the stack-based name lookup in WebCallbackTracking.
        trackCallback(getParameterFromJson(jsonString), callbackName)
        callbackHandler.closeWebview()
    }

    /**
     * Both "text" and "url" are required; if either is missing, the share is skipped after
     * tracking.
     */
    override fun share(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.share(
                it["text"] ?: return,
                it["url"] ?: return
            )
        }
    }

    override fun requestConsent(jsonString: String?) {
        val params = getParameterFromJson(jsonString)
        trackCallback(params)
        // Forwards even without a payload, passing null as the feature.
        callbackHandler.requestConsent(params?.get("feature"))
    }

    override fun setTitle(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            // A map without "title" still reaches setTitle, with null.
            callbackHandler.setTitle(it["title"])
        }
    }

    override fun openInSecureInternalBrowser(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.openInSecureInternalBrowser(it)
        }
    }

    override fun openInExternalBrowser(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.openInExternalBrowser(it)
        }
    }

    override fun openInInternalBrowser(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.openInInternalBrowser(it)
        }
    }

    override fun showArticleDetailPage(jsonString: String?) {
        getParameterFromJson(jsonString)?.let {
            trackCallback(it)
            callbackHandler.showArticleDetailPage(it)
        }
    }
}
