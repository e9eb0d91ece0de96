/*
 * A bottom sheet that asks the user to log in or create an account. Dagger injects it in onAttach,
 * and its texts come from a view model whose factory receives the fragment arguments. newInstance
 * stores the login type and the screen name to track in those arguments. Closing the sheet, by the
 * close button or by cancelling, tracks the close and posts an empty restart-scanner result. The
 * login and create-account buttons track the action, open their target and dismiss the sheet.
 */
package eu.alvilio.ui.login

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.databinding.LoginInformationSheetBinding
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Bottom sheet asking users to log in or to create an account.
 */
class LoginInformationSheet : BottomSheetDialogFragment() {
    /**
     * Created lazily on first access, so viewModelFactory must already be injected, which happens
     * in onAttach; the arguments carry the login type written by newInstance.
     */
    private val viewModel: LoginInformationViewModel by viewModels { viewModelFactory.create(this, arguments) }

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var loginOpener: LoginOpenerInterface

    @Inject
    lateinit var webViewOpener: WebViewOpenerInterface

    @Inject
    lateinit var trackingFacade: TrackingFacade

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = LoginInformationSheetBinding.inflate(inflater, container, false)

        setupViews(binding)
        setupInteractions(binding)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The inflated root's parent is the container that carries the BottomSheetBehavior;
        // setting STATE_EXPANDED shows the sheet at full height when it starts.
        val bottomSheet = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions use a safe cast, so a
            // missing or mismatched value gives null and no screen view is tracked.
            val screenToTrack =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(SCREEN_VIEW_TO_TRACK_KEY, TrackingConst.ScreenName::class.java)
                } else {
                    it.getSerializable(SCREEN_VIEW_TO_TRACK_KEY) as? TrackingConst.ScreenName
                }

            screenToTrack?.let { screenName ->
                trackingFacade.trackScreenView(ScreenTrackInfo(screenName))
            }
        }

        // Track the closing and restart the barcode scanner when the sheet is cancelled.
        dialog?.setOnCancelListener {
            viewModel.trackSheetClosing()

            callRestartScanner()
        }
    }

    private fun callRestartScanner() {
        // The result bundle is empty; only the request key carries the restart signal.
        setFragmentResult(
            requestKey = "BARCODE_SCANNER_RESTART_SCANNER_KEY",
            result = Bundle(),
        )
    }

    private fun setupInteractions(binding: LoginInformationSheetBinding) {
        // Matches the cancel listener, then dismisses; dismiss does not fire the cancel listener,
        // so the close is tracked once.
        binding.closeAction.setOnClickListener {
            viewModel.trackSheetClosing()

            callRestartScanner()

            dismiss()
        }

        binding.loginAction.setOnClickListener {
            viewModel.trackOpenLogin()

            // The request code passed to the login opener comes from the view model.
            loginOpener.openLogin(viewModel.getLoginRequestCode())

            dismiss()
        }

        binding.createAccountAction.setOnClickListener {
            viewModel.trackOpenRegisterInfo()

            webViewOpener.openRegisterInfo()

            dismiss()
        }
    }

    private fun setupViews(binding: LoginInformationSheetBinding) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; both texts are
        // resolved against the current context on each emission.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.loginInformationHeaderTextView.text = viewState.title.resolve(requireContext())
            binding.loginInformationContentTextView.text = viewState.description.resolve(requireContext())
        }
    }

    companion object {
        private const val SCREEN_VIEW_TO_TRACK_KEY = "SCREEN_VIEW_TO_TRACK_KEY"
        val TAG = LoginInformationSheet::class.java.name

        /**
         * The arguments are written into the given bundle, which defaults to a new one; a passed
         * bundle is changed and keeps its other entries.
         */
        fun newInstance(
            loginType: LoginInformationViewModel.LoginType,
            screenViewToTrack: TrackingConst.ScreenName,
            bundle: Bundle = Bundle(),
        ) = LoginInformationSheet().apply {
            bundle.apply {
                putSerializable("LOGIN_TYPE_KEY", loginType)
                putSerializable(SCREEN_VIEW_TO_TRACK_KEY, screenViewToTrack)
            }
            this.arguments = bundle
        }
    }
}
