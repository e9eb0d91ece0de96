/*
 * Declares the bridge between page script and the app, and the setup calls the app makes on it.
 * Android exposes only the methods marked @JavascriptInterface to JavaScript in a WebView the
 * object is registered with, and each takes a JSON string of parameters. The unannotated methods
 * are called from app code: updateUrl supplies the page URL that tracking attaches to each call,
 * setScope and setMode pass configuration on, and getCallbackEvent gives observers the stream of
 * resulting events.
 */
package eu.alvilio.app.ui.activities.web.callback

import android.webkit.JavascriptInterface
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.ui.events.LiveEvent
import kotlinx.coroutines.CoroutineScope

interface JavascriptCallbackHandler {
    /**
     * The implementation keeps only the latest value, and every later tracked callback is tagged
     * with it.
     */
    fun updateUrl(url: String?)

    fun setScope(viewModelScope: CoroutineScope)
    fun setMode(mode: Mode)
    /**
     * The implementation returns DefaultCallbackHandler's own event object, so observers see
     * whatever the bridge calls trigger there.
     */
    fun getCallbackEvent(): LiveEvent<DefaultCallbackHandler.CallbackEvent>

    /**
     * Android invokes bridge methods on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun addToWishList(jsonString: String?)

    @JavascriptInterface
    fun checkoutSuccessful(jsonString: String?)

    @JavascriptInterface
    fun closeWebview(jsonString: String?)

    /**
     * A script call with two arguments resolves to this overload; the extra argument becomes the
     * tracked callback name.
     */
    @JavascriptInterface
    @Deprecated("Remove with PAC-10125.")
    fun closeWebview(callbackName: String, jsonString: String?)

    @JavascriptInterface
    fun createAnonymousCart(jsonString: String?)

    /**
     * The returned String is handed back to the JavaScript caller as the call's result.
     */
    @JavascriptInterface
    fun dummyMessage(jsonString: String?): String

    @JavascriptInterface
    fun followBookseller(jsonString: String?)

    @JavascriptInterface
    fun followFavoriteStore(jsonString: String?)

    @JavascriptInterface
    fun loginSuccessful(jsonString: String)

    @JavascriptInterface
    fun openEbook(jsonString: String?)

    @JavascriptInterface
    fun openAudiobook(jsonString: String?)

    @JavascriptInterface
    fun openGiftCardScanner(jsonString: String?)

    @JavascriptInterface
    fun openInternalBrowser(jsonString: String?)

    @JavascriptInterface
    fun openInSecureInternalBrowser(jsonString: String?)

    @JavascriptInterface
    fun openInExternalBrowser(jsonString: String?)

    @JavascriptInterface
    fun openInInternalBrowser(jsonString: String?)

    @JavascriptInterface
    fun removeFromWishList(jsonString: String?)

    @JavascriptInterface
    fun requestConsent(jsonString: String?)

    @JavascriptInterface
    fun servletError(jsonString: String?)

    @JavascriptInterface
    fun sessionTimeout(jsonString: String?)

    @JavascriptInterface
    fun setTitle(jsonString: String?)

    @JavascriptInterface
    fun share(jsonString: String?)

    @JavascriptInterface
    fun showNavigation(jsonString: String?)

    @JavascriptInterface
    fun hideNavigation(jsonString: String?)

    @JavascriptInterface
    fun showArticleDetailPage(jsonString: String?)

    @JavascriptInterface
    fun showPdf(jsonString: String?)

    @JavascriptInterface
    fun syncArticleLists(jsonString: String?)

    @JavascriptInterface
    fun syncShoppingCart(jsonString: String?)

    @JavascriptInterface
    fun unfollowBookseller(jsonString: String?)
}
