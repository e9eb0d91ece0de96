/*
 * Shows in-app reading content in a web view, with a toolbar and two banners, all driven by a
 * saved-state view model. onCreateView inflates the binding, creates the renderer, registers back
 * handling and banner clicks, then observes the view model. Finally it restores any saved web view
 * state. View model events go to a WebViewEventHandler, view state goes to the renderer, and
 * banner events update the banners after a delay. The binding and renderer exist only between
 * onCreateView and onDestroyView.
 */
package eu.alvilio.app.ui.inappreading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding.WebViewBinding2 as WebViewBinding
import eu.alvilio.app.R
import eu.alvilio.app.navigation.ReadingAppLauncher
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.web.WebViewDialogToolbarHandler
import eu.alvilio.ui.web.WebViewEventHandler
import eu.alvilio.ui.web.WebViewLayoutRenderer
import eu.alvilio.ui.web.WebViewOnBackPressedCallback
import eu.alvilio.ui.web.WebViewToolbarHandler
import eu.alvilio.ui.web.setup
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * In App Reading Fragment.
 *
 */
class InAppReadingFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: WebViewBinding? = null
    private var renderer: WebViewLayoutRenderer? = null

    @Inject
    lateinit var consumeEbookAndAudiobookOpener: ReadingAppLauncher

    @Inject
    lateinit var defaultWebViewFragmentOpener: DefaultWebViewFragmentOpener

    @Inject
    lateinit var zenloopOpener: ZenloopOpener

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The factory receives this fragment and its arguments, so the view model is built from the
     * same arguments the fragment was given.
     */
    private val viewModel: InAppReadingViewModel by viewModels(
            factoryProducer = { viewModelFactory.create(this, arguments) }
    )

    private var toolbarHandler: WebViewToolbarHandler? = null

    companion object {
        fun newInstance() = InAppReadingFragment()
    }

    private fun initInteractions(binding: WebViewBinding) {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and added
        // again on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                WebViewOnBackPressedCallback(binding.webView.webView) { }
        )

        binding.bannerBottom.setOnBannerClicked {
            defaultWebViewFragmentOpener.openDigitalArticleLandingPage()
        }
        binding.bannerTop.setOnBannerClicked {
            viewModel.onSmallBannerConsumerAppClicked(it)
        }
        binding.bannerTop.setOnCloseClicked {
            viewModel.onSmallBannerConsumerAppCloseClicked()
        }
    }

    private fun initViews(binding: WebViewBinding) {
        binding.webView.setup(
                viewModel,
                this
        )

        // Page scripts reach the view model through the name "alvilioAppInterface", so changing
        // this name breaks any script that calls it.
        binding.webView.webView.addJavascriptInterface(viewModel, "alvilioAppInterface")

        toolbarHandler = WebViewDialogToolbarHandler(
                onCloseIconClicked = { parentFragmentManager.popBackStack() },
                toolbar = binding.toolbar,
                webView = binding.webView.webView
        ).also { it.init() }

        // The cast holds because toolbarHandler was assigned just above; this handler sends view
        // model events to the web view and toolbar.
        val webViewEvenHandler = WebViewEventHandler(
                webView = binding.webView.webView,
                toolbarHandler = toolbarHandler as WebViewToolbarHandler
        )

        // Only content not yet handled is passed on, so an event already consumed is not applied
        // again.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { content ->
                webViewEvenHandler.handleEvent(content)
            }
        }

        // The renderer is read at each emission, so a null renderer skips rendering instead of
        // failing.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            renderer?.render(state)
        }

        viewModel.smallBannerShowEvent.observeEvent(viewLifecycleOwner) { bannerConfiguration ->
            lifecycleScope.launch {
                // The banner appears 1500 ms after the event; this matches
                // MILLIS_UNTIL_SHOW_INFO_BANNER.
                delay(1500L)
                binding.bannerBottom.updateViewState { bannerConfiguration }
            }
        }
        viewModel.smallBannerConsumerAppShowEvent.observeEvent(viewLifecycleOwner) { bannerConfiguration ->
            lifecycleScope.launch {
                delay(1500L)
                binding.bannerTop.updateViewState { bannerConfiguration }
            }
        }
        viewModel.smallBannerConsumerAppCloseEvent.observeEvent(viewLifecycleOwner) {
            // Closing only hides the top banner here; the view model decides whether the close
            // event fires.
            binding.bannerTop.isVisible = false
        }
        viewModel.smallBannerConsumerAppClickEvent.observeEvent(viewLifecycleOwner) {
            openConsumerApp()
        }
        viewModel.toggleToolbarEvent.observeEvent(viewLifecycleOwner) { showToolbar ->
            binding.toolbar.isVisible = showToolbar
        }
    }

    private fun openConsumerApp() {
        consumeEbookAndAudiobookOpener.openLibrary()
    }

    // region binding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The renderer is created before initViews because the viewState observer registered there
        // uses it.
        binding = WebViewBinding.inflate(inflater, container, false).also { binding ->
            renderer = WebViewLayoutRenderer(binding.webView, viewModel)

            initInteractions(binding)
            initViews(binding)

            // The key must match the one written in onSaveInstanceState. State is restored after
            // setup, so it lands on a configured web view.
            savedInstanceState?.getBundle("webViewBundle")?.also {
                binding.webView.webView.restoreState(it)
            }
        }

        // Safe to force because binding was assigned just above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        renderer = null
    }
    // endregion

    // region callbacks
    override fun initToolbar(view: View): MaterialToolbar? {
        // The title is set before the base class builds the toolbar.
        setToolbarTitle(R.string.in_app_reading_screen_headline)
        return super.initToolbar(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val stateBundle = Bundle()
        // With no view, nothing is saved into the bundle, and an empty bundle is still stored
        // under the key.
        binding?.webView?.webView?.saveState(stateBundle)
        outState.putBundle("webViewBundle", stateBundle)
    }
    // endregion

    // region analytics
    override val screenTrackInfo: ScreenTrackInfo? = null
    // endregion

    // region data events
    override fun onDestroy() {
        // Sends an empty result under this key before the fragment is destroyed, so a listener
        // registered for the key receives it.
        setFragmentResult("BARCODE_SCANNER_RESTART_SCANNER_KEY", Bundle())
        super.onDestroy()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Content is reloaded only for login events marked as natively triggered; other events
        // just reach the base class.
        if (event is Event.LoginEvent && event.nativeTrigger) {
            viewModel.loadInAppReading()
        }
    }
    // endregion
}

private const val MILLIS_UNTIL_SHOW_INFO_BANNER = 1_500L
