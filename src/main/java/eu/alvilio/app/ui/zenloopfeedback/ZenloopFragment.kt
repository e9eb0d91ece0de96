/*
 * Shows a survey web page in a WebView under a toolbar, driven by a view model built from the
 * fragment arguments. onCreateView inflates the binding, makes the renderer, wires back handling,
 * then subscribes to view state (sent to the renderer), one-shot events (sent to a
 * WebViewEventHandler) and the close-survey event (snackbar, then pop). The WebView's state
 * round-trips through the saved-instance bundle under "webViewBundle". While resumed, the window
 * uses adjust-resize soft input, and the earlier mode is put back on pause.
 */
package eu.alvilio.app.ui.zenloopfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.viewModels

import app.ui.binding.WebViewToolbarBinding

import com.google.android.material.appbar.MaterialToolbar

import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import eu.alvilio.ui.web.WebViewDialogToolbarHandler
import eu.alvilio.ui.web.WebViewEventHandler
import eu.alvilio.ui.web.WebViewLayoutRenderer
import eu.alvilio.ui.web.WebViewOnBackPressedCallback
import eu.alvilio.ui.web.WebViewToolbarHandler
import eu.alvilio.ui.web.setup

import javax.inject.Inject

class ZenloopFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Created lazily by the injected factory with this fragment's arguments, so injection must be
     * done before the first access, which happens in onCreateView through the renderer.
     */
    private val viewModel: ZenloopFragmentViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    /**
     * Captured in onResume and restored in onPause; while still null, onPause leaves the window's
     * mode unchanged.
     */
    private var parentSoftInputMode: Int? = null
    private var toolbarHandler: WebViewToolbarHandler? = null

    private var binding: WebViewToolbarBinding? = null
    private var renderer: WebViewLayoutRenderer? = null

    private fun initInteractions(binding: WebViewToolbarBinding) {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val webView = binding.webViewBinding.webView

        // Registered against the view lifecycle, so the callback goes away with the view; the
        // lambda re-dispatches the back press through the activity's dispatcher.
        onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            WebViewOnBackPressedCallback(
                webView,
                {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        )
    }

    private fun initView(binding: WebViewToolbarBinding) {
        val webViewBinding = binding.webViewBinding

        webViewBinding.setup(
            viewModel,
            this
        )

        // The safe call drops any emission that arrives once onDestroyView has cleared the
        // renderer.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderer?.render(viewState)
        }

        // Its close action pops this fragment from the parent's back stack; initToolbar only calls
        // init on it if it has been assigned by then.
        toolbarHandler = WebViewDialogToolbarHandler(
            { parentFragmentManager.popBackStack() },
            binding.toolbar,
            binding.webViewBinding.webView
        )
        val webView = binding.webViewBinding.webView

        val eventHandler = WebViewEventHandler(
            webView,
            toolbarHandler
        )

        // getContentIfNotHandled hands each event over once, so re-observing after view recreation
        // does not replay old events.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { eventHandler.handleEvent(it) }
        }

        // The snackbar is attached to binding.root before the pop, which removes this fragment.
        viewModel.closeSurveyEvent.observeEvent(viewLifecycleOwner) {
            SnackbarExtension.showForViewState(
                binding.root,
                SnackBarViewState.createPositive(StringResource(2131952924), null) {}
            )
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Null, so this screen supplies no tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun initToolbar(view: View): MaterialToolbar? {
        super.initToolbar(view)

        toolbarHandler?.init()

        // Null when no view binding exists, such as after onDestroyView.
        return binding?.toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebViewToolbarBinding.inflate(inflater, container, false)
        this.binding = binding

        renderer = WebViewLayoutRenderer(binding.webViewBinding, viewModel)

        initInteractions(binding)
        initView(binding)

        // Only set on recreation; a first launch has no saved bundle and loads fresh.
        savedInstanceState?.getBundle("webViewBundle")?.let {
            binding.webViewBinding.webView.restoreState(it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        renderer = null
    }

    override fun onPause() {
        super.onPause()

        parentSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onResume() {
        super.onResume()
        parentSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The WebView writes into its own nested bundle, which onCreateView reads back under the
        // same key.
        val webViewBundle = Bundle()
        binding?.webViewBinding?.webView?.saveState(webViewBundle)
        outState.putBundle("webViewBundle", webViewBundle)
    }

    companion object {

        /**
         * The survey type goes into the arguments under "SURVEY_TYPE_KEY", and those arguments are
         * what the view model factory receives.
         */
        fun newInstance(surveyType: SurveyType): ZenloopFragment {
            return ZenloopFragment()
                .also {
                    it.arguments = Bundle().also { bundle ->
                        bundle.putSerializable("SURVEY_TYPE_KEY", surveyType)
                    }
                }
        }
    }
}
