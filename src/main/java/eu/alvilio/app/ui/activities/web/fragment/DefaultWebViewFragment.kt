/*
 * Hosts a WebView whose page talks to the app through a JavaScript interface backed by
 * DefaultWebViewModel. The view model turns those calls into callback and link events, and the
 * fragment maps them to navigator calls, toolbar changes or closing itself. View-bound objects
 * (binding, renderer, toolbar handler) live from onCreateView to onDestroyView, and every callback
 * checks them for null. Closing always pops the parent back stack; a result is delivered first
 * through the Fragment Result API when the page asks for one. WebView history is saved in the
 * instance state and takes precedence over a fresh load.
 */
package eu.alvilio.app.ui.activities.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import org.json.JSONObject
import app.ui.binding.WebViewToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import eu.alvilio.app.ui.activities.web.callback.DefaultCallbackHandler.CallbackEvent
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentConfig
import eu.alvilio.data.local.preferences.UserPreferencesImpl
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.auth.CheckValidAccessTokenUseCase
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.web.WebViewDialogToolbarHandler
import eu.alvilio.ui.web.WebViewEmbeddedToolbarHandler
import eu.alvilio.ui.web.WebViewEventHandler
import eu.alvilio.ui.web.WebViewLayoutRenderer
import eu.alvilio.ui.web.WebViewOnBackPressedCallback
import eu.alvilio.ui.web.WebViewToolbarHandler
import eu.alvilio.ui.web.setup
import javax.inject.Inject

/**
 * Shows one web page of the shop (login, checkout, gift card, help pages...) as opened by
 * [DefaultWebViewFragmentOpener]: the URL, title and [eu.alvilio.app.ui.activities.web.Mode] come
 * from the arguments, the page's JavaScript callbacks go to [DefaultWebViewModel] and the
 * navigation they ask for to [DefaultWebViewNavigator].
 */
class DefaultWebViewFragment : BaseFragment(), GiftCardScannerFragment.GiftCardHandler {

    /**
     * DIALOG lies over the current screen with a close action; EMBEDDED replaces the content.
     */
    enum class PresentationMode { DIALOG, EMBEDDED }

    /**
     * Injected fields must be set before onCreateView, since viewModelFactory is first used there
     * and checkValidAccessTokenUseCase is used from callback events.
     */
    @Inject
    lateinit var prefsUser: UserPreferencesImpl

    @Inject
    lateinit var checkValidAccessTokenUseCase: CheckValidAccessTokenUseCase

    @Inject
    lateinit var defaultWebViewNavigator: DefaultWebViewNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The arguments become the view model's saved state ("url", "mode", "presentation_mode").
     */
    private val viewModel: DefaultWebViewModel by viewModels {
        // The factory runs on the first access of viewModel, which happens in onCreateView;
        // arguments are null only if newInstance was bypassed.
        viewModelFactory.create(this, arguments)
    }

    /**
     * View-scoped and cleared in onDestroyView, so the fragment does not hold the destroyed view
     * hierarchy.
     */
    private var binding: WebViewToolbarBinding? = null
    private var renderer: WebViewLayoutRenderer? = null
    private var toolbarHandler: WebViewToolbarHandler? = null

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = WebViewToolbarBinding.inflate(inflater, container, false)
        this.binding = binding
        renderer = WebViewLayoutRenderer(binding.webViewBinding, viewModel)

        // Runs before restoreState or loadData, so the JavaScript interface and the observers are
        // in place before any page content runs.
        initViews(binding)

        // Restored history wins over a fresh load of the given URL.
        val webViewState = savedInstanceState?.getBundle(WEB_VIEW_STATE)
        if (webViewState != null) {
            binding.webViewBinding.webView.restoreState(webViewState)
        } else {
            viewModel.loadData()
        }
        return binding.root
    }

    private fun initViews(binding: WebViewToolbarBinding) {
        val webView = binding.webViewBinding.webView
        // The WebView is configured before the interface is added and before the first load.
        binding.webViewBinding.setup(viewModel, this)
        // Page scripts reach the view model, and through it the callback handler, under this name.
        webView.addJavascriptInterface(viewModel, JAVASCRIPT_INTERFACE)

        // Registered with viewLifecycleOwner, so the callback is removed with the view and never
        // calls close on a destroyed view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            WebViewOnBackPressedCallback(webView) { closeWithoutResult() }
        )

        // Picked once per view from the saved-state presentation mode; DIALOG gets a close action
        // wired to closeWithoutResult.
        toolbarHandler = when (viewModel.presentationMode) {
            PresentationMode.DIALOG -> WebViewDialogToolbarHandler({ closeWithoutResult() }, binding.toolbar, webView)
            PresentationMode.EMBEDDED -> WebViewEmbeddedToolbarHandler(binding.toolbar)
        }
        // A missing title becomes an empty toolbar title.
        binding.toolbar.title = arguments?.getString(ARG_TITLE).orEmpty()

        // Captures the toolbar handler chosen above, so both must be created in this order.
        val eventHandler = WebViewEventHandler(webView, toolbarHandler)
        // Only content not yet handled is passed on, so an event already consumed is not replayed
        // when a new view observes again.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { eventHandler.handleEvent(it) }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderer?.render(viewState)
        }
        viewModel.getCallbackEvent().observeEvent(viewLifecycleOwner) { handleCallbackEvent(it) }
        // Navigation is done first; the web view is popped afterwards only when the event asks for
        // it.
        viewModel.linkHandlerNavigationEvent.observeEvent(viewLifecycleOwner) { (destination, closeWebView) ->
            defaultWebViewNavigator.handleNavigationEvent(destination)
            if (closeWebView) close()
        }
    }

    private fun handleCallbackEvent(event: CallbackEvent) {
        // Events that arrive without a view are dropped.
        val binding = binding ?: return
        when (event) {
            is CallbackEvent.OpenAdp -> {
                // The single material number is wrapped in a one-element list, with no origin
                // product list set.
                defaultWebViewNavigator.openAdp(
                    OpenAdpData(
                        ServiceParameter.ArticleParameter.MatNrParam(listOf(event.matNr)),
                        originProductList = TrackingConst.OriginProductList.NOT_SET
                    )
                )
                if (event.closeWebView) close()
            }
            CallbackEvent.CloseWebView -> closeWithoutResult()
            is CallbackEvent.CloseWebViewWithResult -> {
                // A null result becomes an empty bundle, so the listener for requestCode is still
                // notified; then the fragment closes without calling onCloseWithoutResult.
                setFragmentResult(event.requestCode, event.result ?: Bundle())
                close()
            }
            CallbackEvent.ShowLoading -> {
                // The page is about to close; keep the spinner whatever state comes next.
                renderer?.render(Loading())
                // Once disabled, later view states from the view model are no longer rendered, so
                // the spinner stays until the fragment closes.
                renderer?.disabled = true
            }
            CallbackEvent.OpenEbook -> defaultWebViewNavigator.openEbookLibrary()
            CallbackEvent.OpenAudioBook -> defaultWebViewNavigator.openAudiobookLibrary()
            is CallbackEvent.OpenUrlInDialog -> defaultWebViewNavigator.openSimpleLandingPage(event.url)
            is CallbackEvent.OpenUrlInExternalBrowser -> defaultWebViewNavigator.openExternalBrowser(event.url)
            is CallbackEvent.OpenInSecureInternalBrowser -> defaultWebViewNavigator.openInSecureInternalBrowser(event.url)
            // Called on the toolbar handler of the current view; it is skipped when no view
            // exists.
            CallbackEvent.DisableBackNavigation -> toolbarHandler?.disableBackNavigation()
            // A still valid token only needs the page again; otherwise the cookies are set anew.
            CallbackEvent.VerifyTokensAndLoadData -> viewModel.reloadData(checkValidAccessTokenUseCase.execute(Unit))
            is CallbackEvent.Share -> defaultWebViewNavigator.share(event.text, event.url)
            // Shown in the child fragment manager, so it stays tied to this fragment; the scanned
            // code comes back through onGiftCardDetected.
            CallbackEvent.OpenGiftCardScanner ->
                GiftCardScannerFragment.newInstance().show(childFragmentManager, GiftCardScannerFragment.TAG)
            is CallbackEvent.OpenPdfFromUrl -> defaultWebViewNavigator.openPdfFromUrl(event.url)
            is CallbackEvent.OpenProtectedPdfFromFile -> defaultWebViewNavigator.openPdfFromFile(event.file)
            is CallbackEvent.SetToolbarTitle -> binding.toolbar.title = event.title.orEmpty()
            is CallbackEvent.ToggleToolbar -> binding.toolbar.isVisible = event.shouldShow
            is CallbackEvent.RequestConsent ->
                defaultWebViewNavigator.openCookieConsent(CookieConsentConfig.getBuyJsKey(event.feature))
        }
    }

    /**
     * Hands a scanned gift card code to the page as one escaped, single-quoted string literal.
     */
    override fun onGiftCardDetected(code: String) {
        // JSONObject.quote escapes quotes, backslashes and control characters; after the
        // surrounding double quotes are removed, single quotes are escaped as well. Example: code
        // 12'3"4 becomes 12\'3\"4, giving the call onGiftCardScanned('12\'3\"4').
        val literal = JSONObject.quote(code).removeSurrounding("\"").replace("'", "\\'")
        // Without a view the code is dropped; the script's return value is ignored.
        binding?.webViewBinding?.webView?.evaluateJavascript("$GIFT_CARD_CALLBACK('$literal')", null)
    }

    /**
     * The view model is told before the pop, so it can act on a close that carries no result.
     */
    private fun closeWithoutResult() {
        viewModel.onCloseWithoutResult()
        close()
    }

    private fun close() {
        // The pop is enqueued, not run immediately; pending events may still reach the fragment,
        // which the null checks on binding absorb.
        parentFragmentManager.popBackStack()
    }

    override fun initToolbar(view: View): MaterialToolbar? {
        val toolbar = super.initToolbar(view)
        // Does nothing when the toolbar handler has not been created yet.
        toolbarHandler?.init()
        return toolbar
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a view nothing is stored under WEB_VIEW_STATE, so the next onCreateView loads
        // the URL afresh.
        val webView = binding?.webViewBinding?.webView ?: return
        val webViewState = Bundle()
        webView.saveState(webViewState)
        outState.putBundle(WEB_VIEW_STATE, webViewState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        renderer = null
        // Matches the creation in onCreateView and initViews; after this, any late callback sees
        // null and stops.
        toolbarHandler = null
    }

    companion object {
        val TAG: String = DefaultWebViewFragment::class.java.simpleName

        /**
         * Public name under which page scripts reach the view model object.
         */
        const val JAVASCRIPT_INTERFACE = "alvilioAppInterface"
        private const val GIFT_CARD_CALLBACK = "onGiftCardScanned"
        private const val ARG_TITLE = "title"
        private const val WEB_VIEW_STATE = "webViewBundle"

        fun newInstance(
            info: DefaultWebViewFragmentOpener.WebViewInfo,
            presentationMode: PresentationMode
        ): DefaultWebViewFragment = DefaultWebViewFragment().apply {
            arguments = Bundle().apply {
                // The literal keys url, mode and presentation_mode must match what
                // DefaultWebViewModel reads from its saved state.
                putString("url", info.url)
                putString(ARG_TITLE, info.title)
                putSerializable("mode", info.mode)
                // The enum is stored as a Serializable, so the view model can read it back from
                // the arguments.
                putSerializable("presentation_mode", presentationMode)
            }
        }
    }
}
