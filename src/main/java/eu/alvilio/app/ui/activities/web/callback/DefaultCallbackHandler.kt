/*
 * Receives callbacks from a web page shown in a web view and turns each one into a domain use case
 * call, a tracking event, or a CallbackEvent posted on callbackEvent for the hosting screen to act
 * on. Most parameters arrive as string maps read by key, such as "url", "matnr" and
 * "closeWebView", and a missing key usually means nothing happens. The host sets mode, which
 * decides how closing, login results, servlet errors and article links behave. The host must also
 * set scope before checkoutSuccessful or followFavoriteStore, because with a null scope their
 * coroutine work is skipped without any error.
 */
package eu.alvilio.app.ui.activities.web.callback

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import eu.alvilio.app.R
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.injection.SyncCart
import eu.alvilio.domain.injection.SyncWishlist
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.auth.LoginUseCase
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase
import eu.alvilio.domain.interactor.cart.CreateAnonymousCartUseCase
import eu.alvilio.domain.interactor.cart.UpdateCartAfterCheckoutUseCase
import eu.alvilio.domain.interactor.generic.DownloadFileUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase
import eu.alvilio.domain.interactor.tracking.ClearTrackingListNamesUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.auth.OAuthTokenRequestCodeParams
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.navigation.LoginOpenerInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every collaborator comes in through constructor injection. The two sync use cases are told apart
 * only by their qualifier annotations, since they share the same type.
 */
class DefaultCallbackHandler @Inject constructor(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val loginUseCase: LoginUseCase,
    @SyncWishlist private val syncWishlistUseCase: CompletableUseCase<Map<String, String>>,
    @SyncCart private val syncCartUseCase: CompletableUseCase<Map<String, String>>,
    private val wishlistInteractor: WishlistInteractor,
    private val createAnonymousCartUseCase: CreateAnonymousCartUseCase,
    private val trackingFacade: TrackingFacade,
    private val context: Context,
    private val updateCartAfterCheckoutUseCase: UpdateCartAfterCheckoutUseCase,
    private val clearTrackingListNamesUseCase: ClearTrackingListNamesUseCase,
    private val getArticlesByMatNrUseCase: GetArticlesUseCase,
    private val getArticleByMatNrUseCase: GetArticleUseCase,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val insertBookseller: InsertFavoriteBooksellerUseCase,
    private val deleteBookseller: DeleteFenleToUseCase,
    private val loadFavoriteStoreUseCase: LoadFavoriteStoreUseCase,
    private val clearTemporaryStoreUseCase: ClearTemporaryStoreUseCase,
    private val mandant: Mandant
) {
    /**
     * When this is null, the scope?.launch blocks do not run, so the tracking-list and
     * temporary-store clearing in checkoutSuccessful and the favorite store load are skipped.
     */
    var scope: CoroutineScope? = null
    private val _callbackEvent = MutableLiveEvent<CallbackEvent>()
    /**
     * Observers get this read-only wrapper, and only this class can post through _callbackEvent.
     */
    val callbackEvent: LiveEvent<CallbackEvent> = LiveEvent(_callbackEvent)

    /**
     * Mode is read when each callback runs, not captured earlier, so changing it affects every
     * later callback.
     */
    var mode: Mode = Mode.SimpleLoadUrl

    /**
     * This is true only for Register, Forgot and Login, the modes in which a successful login ends
     * with CloseWebViewWithResult.
     */
    private val closeWebViewAfterLogin: Boolean
        get() = mode is Mode.Register || mode is Mode.Forgot || mode is Mode.Login

    /**
     * Each subtype asks the host for one UI action. Data-carrying subtypes pass along values taken
     * from the callback.
     */
    sealed class CallbackEvent {
        data class OpenAdp(val matNr: String, val closeWebView: Boolean) : CallbackEvent()
        data object CloseWebView : CallbackEvent()
        data class CloseWebViewWithResult(val requestCode: String, val result: Bundle?) :
            CallbackEvent()

        data object ShowLoading : CallbackEvent()
        data object OpenEbook : CallbackEvent()
        data object OpenAudioBook : CallbackEvent()
        data class OpenUrlInDialog(val url: String) : CallbackEvent()
        data class OpenUrlInExternalBrowser(val url: String) : CallbackEvent()
        data class OpenInSecureInternalBrowser(val url: String) : CallbackEvent()
        data object DisableBackNavigation : CallbackEvent()
        data object VerifyTokensAndLoadData : CallbackEvent()
        data class Share(val text: String, val url: String) : CallbackEvent()
        data object OpenGiftCardScanner : CallbackEvent()
        data class OpenPdfFromUrl(val url: String) : CallbackEvent()
        data class OpenProtectedPdfFromFile(val file: File) : CallbackEvent()
        data class SetToolbarTitle(val title: String?) : CallbackEvent()
        data class ToggleToolbar(val shouldShow: Boolean) : CallbackEvent()
        data class RequestConsent(val feature: String?) : CallbackEvent()
    }


    /**
     * Only a FollowBookseller result becomes a Bundle, holding its id under
     * "FOLLOW_BOOKSELLER_ID". A null input or any other result type gives null.
     */
    private fun mapFragmentResultToBundle(fragmentResult: LoginOpenerInterface.FragmentResult?) =
        fragmentResult?.let {
            when (it) {
                is LoginOpenerInterface.FragmentResult.FollowBookseller -> {
                    Bundle().apply {
                        putLong("FOLLOW_BOOKSELLER_ID", it.id)
                    }
                }
                else -> null
            }
        }

    /**
     * The add happens in two steps: the article is fetched by matNr, and only on success is the
     * full article handed to the wishlist. No failure handler is passed here.
     */
    fun addToWishList(matNr: String) {
        getArticleByMatNrUseCase.execute(
            ServiceParameter.ArticleParameter.MatNrParam(matNr),
            onSuccess = { article ->
                wishlistInteractor.addArticleToWishlist(
                    article
                )
            }
        )
    }

    /**
     * The "url" value is only logged. After the cart update, DisableBackNavigation is posted at
     * once, without waiting for the launched clearing coroutine to finish.
     */
    fun checkoutSuccessful(params: Map<String, String>) {
        Log.d(TAG, "checkout successful - contained ebook = ${params["url"]}")
        // "matnr" may hold several numbers separated by commas, all tracked as one purchase.
        params["matnr"]?.let { trackPurchasedArticlesByMatNr(it) }
        updateCartAfterCheckoutUseCase.execute()
        scope?.launch {
            clearTrackingListNamesUseCase.execute()
            clearTemporaryStoreUseCase.execute()
        }
        _callbackEvent.post(CallbackEvent.DisableBackNavigation)
    }

    fun closeWebview() {
        // In login-like modes the web view stays open behind a loading indicator. Within this
        // class, the close for these modes comes only from loginSuccessful.
        if (closeWebViewAfterLogin) {
            _callbackEvent.post(CallbackEvent.ShowLoading)
        } else {
            _callbackEvent.post(CallbackEvent.CloseWebView)
        }
    }

    fun createAnonymousCart(params: List<AddToCartParam>) {
        createAnonymousCartUseCase.execute(params)
    }

    /**
     * The id is parsed with toLong, so a value such as "12a" throws NumberFormatException before
     * any use case runs.
     */
    fun followBookseller(id: String) {
        insertBookseller.execute(
            BooksellerProfile(id = id.toLong())
        )
    }

    fun followFavoriteStore() {
        scope?.launch {
            loadFavoriteStoreUseCase.execute()
        }
    }

    fun loginSuccessful(params: Map<String, String>) {
        // SignUp is tracked before the params are checked, so it is recorded even if no login
        // request can be built.
        if (mode == Mode.Register) {
            trackingFacade.trackCustomEvent(CustomEvent.SignUp)
        }

        // When the params do not yield token request params, the result is null and nothing
        // further happens. The flag is true only in Login mode.
        OAuthTokenRequestCodeParams.createFromCallbackParam(
            params, mode is Mode.Login
        )?.let { loginParams ->
            loginUseCase.execute(loginParams, { _ ->
                if (closeWebViewAfterLogin) {
                    // Login mode supplies its own request code, while Register and Forgot fall
                    // back to DEFAULT_LOGIN. The host receives the code's name string.
                    val requestCode =
                        (mode as? Mode.Login)?.requestCode
                            ?: LoginOpenerInterface.RequestCode.DEFAULT_LOGIN

                    // Only Login mode carries a fragment result, so Register and Forgot always
                    // close with a null bundle.
                    val result = (mode as? Mode.Login)?.result

                    _callbackEvent.fire(
                        CallbackEvent.CloseWebViewWithResult(
                            requestCode.name,
                            mapFragmentResultToBundle(result)
                        )
                    )
                }
            }) { throwable ->
                Log.e(TAG, throwable.localizedMessage, throwable)
            }
        }
    }

    fun openAudioBook() {
        _callbackEvent.post(CallbackEvent.OpenAudioBook)
    }

    fun openEbook() {
        _callbackEvent.post(CallbackEvent.OpenEbook)
    }

    fun openGiftCardScanner() {
        _callbackEvent.post(CallbackEvent.OpenGiftCardScanner)
    }

    fun openInExternalBrowser(params: Map<String, String>) {
        // Without a "url" entry, no event is posted.
        params["url"]?.also { url ->
            _callbackEvent.post(CallbackEvent.OpenUrlInExternalBrowser(url))
        }
    }

    fun openInInternalBrowser(params: Map<String, String>) {
        params["url"]?.also { url ->
            if (url.endsWith("pdf")) {
                crashlyticsWrapper.logException(Exception("unexepected callback with pdf $url, migrate to showPDF"))
                _callbackEvent.post(CallbackEvent.OpenPdfFromUrl(url))
            } else {
                _callbackEvent.post(CallbackEvent.OpenUrlInDialog(url))
            }
        }
    }

    fun openInSecureInternalBrowser(params: Map<String, String>) {
        params["url"]?.also { url ->
            _callbackEvent.post(CallbackEvent.OpenInSecureInternalBrowser(url))
        }
    }

    fun removeFromWishList(matNr: String) {
        // The matNr is passed straight through, with no article lookup first, unlike
        // addToWishList.
        wishlistInteractor.removeArticleFromWishlist(matNr, false)
    }

    fun requestConsent(feature: String?) {
        _callbackEvent.post(CallbackEvent.RequestConsent(feature))
    }

    fun servletError() {
        // In Checkout the web view closes only when OK is tapped. In other modes the dialog is
        // just dismissed, and the token check is posted right away without waiting for it.
        if (mode == Mode.Checkout) {
            MaterialAlertDialogBuilder(context).setMessage(R.string.error)
                .setPositiveButton(R.string.action_ok) { _, _ ->
                    _callbackEvent.post(CallbackEvent.CloseWebView)
                }.show()
        } else {
            MaterialAlertDialogBuilder(context).setMessage(R.string.error)
                .setPositiveButton(R.string.action_ok, null).show()
            _callbackEvent.post(CallbackEvent.VerifyTokensAndLoadData)
        }
    }

    fun sessionTimeout() {
        _callbackEvent.post(CallbackEvent.VerifyTokensAndLoadData)
    }

    fun setTitle(title: String?) {
        _callbackEvent.post(CallbackEvent.SetToolbarTitle(title))
    }

    fun share(text: String, url: String) {
        _callbackEvent.post(CallbackEvent.Share(text, url))
    }

    fun showArticleDetailPage(params: Map<String, String>) {
        // Without an explicit flag, the web view is closed only in checkout and pickup
        val closeWebView =
            params["closeWebView"]?.toBoolean() ?: ((mode == Mode.Checkout || mode == Mode.Pickup))

        // Without "matnr", no event is posted, even if a flag was given.
        params["matnr"]?.also { matNr ->
            _callbackEvent.post(CallbackEvent.OpenAdp(matNr, closeWebView))
        }
    }

    fun showPdf(params: Map<String, String>) {
        params["url"]?.also { url ->
            val host = Uri.parse(url).host
            if (host != null && isMandantHost(host)) {
                // Only files on the mandant's own domain are downloaded and opened as protected
                // PDFs. No failure handler is passed, so a failed download posts nothing.
                downloadFileUseCase.execute(url, onSuccess = { file ->
                    _callbackEvent.post(
                        CallbackEvent.OpenProtectedPdfFromFile(
                            file
                        )
                    )
                })
            } else {
                _callbackEvent.post(CallbackEvent.OpenPdfFromUrl(url))
            }
        }
    }

    private fun isMandantHost(host: String): Boolean {
        // Leading dots are trimmed, so ".shop.example" becomes "shop.example". An empty result
        // returns false, which keeps every host from matching a bare ".".
        val domain = mandant.domain.trimStart('.')
        if (domain.isEmpty()) return false
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }

    fun syncArticleLists(params: Map<String, String>) {
        // The callback's map is passed on unchanged. Any interpretation of its keys is left to the
        // use case.
        syncWishlistUseCase.execute(params)
    }

    fun syncShoppingCart(params: Map<String, String>) {
        syncCartUseCase.execute(params)
    }

    fun toggleToolbar(shouldShow: Boolean) {
        _callbackEvent.post(CallbackEvent.ToggleToolbar(shouldShow))
    }

    fun unfollowBookseller(id: String) {
        // This uses the same toLong parsing as followBookseller, so a non-numeric id throws
        // NumberFormatException.
        deleteBookseller.execute(
            BooksellerProfile(id = id.toLong())
        )
    }

    private fun trackPurchasedArticlesByMatNr(param: String) {
        // Entries are not trimmed, so "1, 2" yields "1" and " 2".
        val matNumbers = param.split(",")
        getArticlesByMatNrUseCase.execute(ServiceParameter.ArticleParameter.MatNrParam(matNumbers),
            { articles ->
                val trackingArticles: List<TrackingArticle> = articles.map {
                    TrackingArticle.mapFromArticle(it)
                }
                // All the fetched articles are sent in a single PurchaseEvent rather than one
                // event per article.
                trackingFacade.trackECommerceEvent(
                    ECommerceEvent.PurchaseEvent(
                        trackingArticles
                    )
                )
            })
    }

    companion object {
        val TAG = this::class.simpleName
    }
}
