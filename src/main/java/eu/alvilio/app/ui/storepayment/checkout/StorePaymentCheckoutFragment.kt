/*
 * Shows the in-store payment checkout page in a WebView and relays between that page, its own view
 * model and the parent's shared view models. onCreateView must run first: it creates the three
 * view models, sets up the WebView, observes view state (spinner and URL loads) and one-shot
 * script events, then restores saved WebView history or asks the view model to load the checkout
 * for the current store id. Page callbacks are posted to the main thread and dropped once the
 * fragment is no longer added. The binding exists only between onCreateView and onDestroyView, and
 * onSaveInstanceState stores WebView history under WEB_VIEW_STATE for the next creation.
 */
package eu.alvilio.app.ui.storepayment.checkout

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.R
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment
import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.domain.interactor.auth.LoginUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.model.auth.OAuthTokenRequestCodeParams
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.databinding.WebViewLayoutBinding
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The web checkout of the in-store payment: the shop's payment page for the scanned articles and
 * the store checked in to. The page talks back through [StorePaymentJavascriptCallbackHandler]
 * (payment done, login, gift card scanner, internal browser), which calls this fragment as the
 * [CallbackHandler].
 */
class StorePaymentCheckoutFragment : BaseFragment(), CallbackHandler, GiftCardScannerFragment.GiftCardHandler {

    /**
     * Used with the parent fragment as owner, so this resolves the parent's StorePaymentViewModel
     * instead of creating one here.
     */
    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<StorePaymentCheckoutViewModel>

    @Inject
    lateinit var daggerSharedStorePaymentAccessTokenVmFactory: DaggerViewModelFactory<StorePaymentAccessTokenViewModel>

    /**
     * Registered on the WebView under JAVASCRIPT_INTERFACE and told the URL of every page that
     * starts loading.
     */
    @Inject
    lateinit var jsCallbackHandler: StorePaymentJavascriptCallbackHandler

    @Inject
    lateinit var storePaymentNavigator: StorePaymentNavigator

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var dataPrivacyPreferences: DataPrivacyPreferencesRepository

    /**
     * These three are set only in onCreateView; a callback that reads them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StorePaymentCheckoutViewModel
    private lateinit var sharedViewModel: StorePaymentViewModel
    private lateinit var storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel

    /**
     * Nullable so the view can be released in onDestroyView; late callers reach the WebView
     * through safe calls.
     */
    private var binding: WebViewLayoutBinding? = null

    override val screenTrackInfo: ScreenTrackInfo? get() = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Owned by this fragment, so its state lasts only as long as this checkout screen.
        viewModel = ViewModelProvider(this, daggerViewModelFactory)[StorePaymentCheckoutViewModel::class.java]
        // Owned by the parent fragment, like on the other store payment screens.
        sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory)[StorePaymentViewModel::class.java]
        storePaymentAccessTokenViewModel = ViewModelProvider(
            requireParentFragment(),
            daggerSharedStorePaymentAccessTokenVmFactory
        )[StorePaymentAccessTokenViewModel::class.java]

        // Configures the parent's toolbar: checkout title, up button shown, FAQ button hidden.
        sharedViewModel.setTitle(R.string.sp_checkout_title)
        sharedViewModel.setButtonsEnabled(upButtonEnabled = true, faqButtonEnabled = false)

        val binding = WebViewLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        val webView = binding.webView
        // Exposes jsCallbackHandler to page scripts under the name JAVASCRIPT_INTERFACE.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(jsCallbackHandler, JAVASCRIPT_INTERFACE)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every tracked callback names the page it came from.
                jsCallbackHandler.currentWebUrl = url
                viewModel.onPageStarted()
            }
        }

        // Every emission with a non-null url calls loadUrl again, even if the url has not changed;
        // null headers are sent as an empty map.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.webViewProgressBar.isVisible = viewState.loading
            val url = viewState.url
            if (url != null) {
                webView.loadUrl(url, viewState.headers.orEmpty())
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (val webViewEvent = event.getContentIfNotHandled()) {
                is StorePaymentCheckoutViewModel.WebViewEvent.EvaluateJavascript ->
                    webView.evaluateJavascript(webViewEvent.script, null)
                // Nothing happens when getContentIfNotHandled yields null.
                null -> Unit
            }
        }

        // Restored history wins over a fresh checkout load.
        val webViewState = savedInstanceState?.getBundle(WEB_VIEW_STATE)
        if (webViewState != null) {
            webView.restoreState(webViewState)
        } else {
            // The store id comes from the parent's access token view model, which must hold it by
            // now.
            viewModel.loadCheckout(storePaymentAccessTokenViewModel.getStoreId())
        }
        return binding.root
    }

    /**
     * JavaScript callbacks arrive on a WebView thread; the screen is changed on the main thread.
     */
    override fun instorePaymentCheckoutSuccessful() {
        runOnMainThread { storePaymentNavigator.navigateToThankYou() }
    }

    override fun loginSuccessful(params: Map<String, String>) {
        // If the callback params cannot be turned into login params, nothing happens; a login
        // error is also ignored and the page stays as it is.
        OAuthTokenRequestCodeParams.createFromCallbackParam(params)?.let { loginParams ->
            // After login, the checkout is loaded again so the page sees the session.
            loginUseCase.execute(loginParams, { _ ->
                runOnMainThread { viewModel.loadCheckout(storePaymentAccessTokenViewModel.getStoreId()) }
            }, { _ -> })
        }
    }

    override fun openGiftCardScanner() {
        // Passes this fragment as the GiftCardHandler, so a scanned code comes back through
        // onGiftCardDetected.
        runOnMainThread { storePaymentNavigator.openGiftCardScanner(this) }
    }

    override fun openInInternalBrowser(url: String?) {
        // A null url is ignored.
        if (url != null) {
            runOnMainThread { storePaymentNavigator.navigateToSimpleWebView(url) }
        }
    }

    /**
     * Hands a scanned gift card code to the page as one escaped, single-quoted string literal.
     */
    override fun onGiftCardDetected(code: String) {
        // Example: code a'b"c is quoted as "a'b\"c", loses its outer quotes to give a'b\"c, then
        // has its single quote escaped to give a\'b\"c, so the script becomes
        // onGiftCardScanned('a\'b\"c').
        val literal = JSONObject.quote(code).removeSurrounding("\"").replace("'", "\\'")
        // After onDestroyView the binding is null, so the code is dropped.
        binding?.webView?.evaluateJavascript("$GIFT_CARD_CALLBACK('$literal')", null)
    }

    /**
     * With no activity the action is never posted. isAdded is checked when the action runs,
     * because the fragment may be removed after posting.
     */
    private fun runOnMainThread(action: () -> Unit) {
        activity?.runOnUiThread {
            if (isAdded) action()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a view nothing is saved, so the next creation loads a fresh checkout.
        val webView = binding?.webView ?: return
        val webViewState = Bundle()
        webView.saveState(webViewState)
        outState.putBundle(WEB_VIEW_STATE, webViewState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val JAVASCRIPT_INTERFACE = "alvilioAppInterface"
        /**
         * Name of the page function that receives a scanned gift card code.
         */
        private const val GIFT_CARD_CALLBACK = "onGiftCardScanned"
        private const val WEB_VIEW_STATE = "webViewBundle"

        /**
         * Takes no arguments; everything it needs comes from injection and the parent's view
         * models.
         */
        fun newInstance(): StorePaymentCheckoutFragment = StorePaymentCheckoutFragment()
    }
}
