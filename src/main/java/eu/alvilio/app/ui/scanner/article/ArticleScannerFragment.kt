/*
 * Scans article barcodes with the camera and forwards each detected barcode to
 * ArticleScannerViewModel, which decides whether to navigate through a link handler or open an
 * article detail screen. On start the fragment asks for camera permission; a grant builds the
 * scanner, camera controller and executor once, and a denial shows an inline alert that links to
 * the app settings. Emissions of the view model's viewState go to Renderer, which attaches or
 * detaches the camera controller on the preview and shows progress, an error snackbar or an update
 * dialog. The camera objects live until onDestroy, while the binding and renderer live only
 * between onCreateView and onDestroyView. The retry action, the update dialog and a fragment
 * result under the restart key all resume scanning through startScanning.
 */
package eu.alvilio.app.ui.scanner.article

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import app.inappupdate.InAppUpdateObserver
import app.navigation.Navigator
import app.ui.binding.CameraLayoutBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.view.LifecycleCameraController
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.R
import eu.alvilio.app.utils.BarcodeFormatSet
import eu.alvilio.app.utils.createBarcodeScanner
import eu.alvilio.app.utils.setupTorchToggle
import eu.alvilio.app.utils.applyCutoutVisibility
import eu.alvilio.app.utils.ScanMode
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.exception.ScanException
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.initToolbar
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState
import eu.alvilio.ui.viewstate.ScanViewState
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ArticleScannerFragment : Hilt_ArticleScannerFragment() {
    companion object {
        fun newInstance(): ArticleScannerFragment = ArticleScannerFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so code outside Renderer reaches views
     * through safe calls; permission and dialog callbacks can run after the view is gone.
     */
    private var binding: CameraLayoutBinding? = null

    @Inject
    @Named("DI_IMMEDIATE_APP_UPDATE_HANDLER_ARTICLE_SCANNER")
    lateinit var appUpdateHandler: InAppUpdateObserver

    val viewModel: ArticleScannerViewModel by viewModels()

    /**
     * Holds the view binding of the current view and is dropped in onDestroyView.
     */
    private var renderer: Renderer? = null

    @Inject
    lateinit var trackingFacade: TrackingFacade

    /**
     * The three camera fields are set together by initCamera and stay null until permission is
     * granted and scanner creation succeeds; onStart treats a null controller as "camera not set
     * up yet".
     */
    private var cameraController: LifecycleCameraController? = null
    private var barcodeScannerClient: BarcodeScanner? = null
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var linkHandlerNavigator: Navigator

    private val permissionsManager =
        PermissionsManager.createPermissionManager(this)

    @Inject
    lateinit var adpFragmentOpener: AdpOpenerInterface
    /**
     * Shut down in onDestroy together with the controller and scanner client.
     */
    private var cameraExecutor: ExecutorService? = null
    private fun initCamera() {
        // Frames are forwarded only while the state is Scanning, so detections made during
        // Loading, Success or Error are dropped until startScanning is called again.
        val result =
            createBarcodeScanner(
                expectedFormatsOptions = BarcodeFormatSet.ALL,
                onNext = { barcode, inputImage ->
                    viewModel.handleBarCode(barcode, inputImage)
                },
                shouldHandleResult = { viewModel.viewState.value is ScanViewState.Scanning },
            )
        // On a null result all fields stay null, so the next onStart asks for permission and tries
        // again.
        result ?: return
        barcodeScannerClient = result.barcodeScannerClient
        cameraController = result.cameraController
        cameraExecutor = result.cameraExecutor
        binding
            ?.containerFrame
            ?.setVisibility(View.VISIBLE)
        // Removes an error snackbar left from an earlier attempt.
        snackbar?.dismiss()
        // The torch button is wired here for the current view; onCreateView does the same for
        // later views, because initCamera does not run again once a controller exists.
        binding?.overlayImage?.let { icLampOverlayDummy ->
            setupTorchToggle(icLampOverlayDummy, result.cameraController)
        }
        // Kick off scanning *after* successful camera init
        if(isScannerOnTop())
            viewModel.startScanning()
    }

    private fun initViews(binding: CameraLayoutBinding) {
        val renderer = Renderer(binding = binding).also { this.renderer = it }
        binding.applyCutoutVisibility(
            screenType = ScanMode.ARTICLE_SCANNER
        )
        viewModel
            .linkHandlerNavigationEvent
            .observeEvent(viewLifecycleOwner) { navigationEvent ->
                linkHandlerNavigator.navigate(navigationEvent)
            }

        // Events for an article without a material number are ignored.
        viewModel.adpOpenEvent
            .observeEvent(viewLifecycleOwner) { article ->
                val matNr = article.matNr ?: return@observeEvent
                adpFragmentOpener.openWithAdpData(
                    OpenAdpData(
                        articleParameter = ServiceParameter.ArticleParameter.MatNrParam(matNr),
                        originProductList = TrackingConst.OriginProductList.ARTICLE_ORDERSCANNER_LIST,
                        shopType = article.shopType,
                    ),
                )
            }

        // Every state emission is drawn by the renderer created above for this view.
        viewModel
            .viewState
            .observe(viewLifecycleOwner) { viewState ->
                renderer.render(resource = viewState)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another screen can put the scanner back into Scanning by sending a result under this
        // key.
        setFragmentResultListener("BARCODE_SCANNER_RESTART_SCANNER_KEY") { requestKey, _ ->
            if (requestKey == "BARCODE_SCANNER_RESTART_SCANNER_KEY") {
                viewModel.startScanning()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Keeps the display on for the hosting activity's window while the scanner is started.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // With a controller already built, returning to the screen does not prompt again; after a
        // denial every start asks again and may show the rationale again.
        if (cameraController == null) {
            requestPermissions(
                onPermissionGranted = { initCamera() },
                onPermissionDenied = { showPermissionRationale() },
            )
        }
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    private fun startCamera() {
        // Attaching the controller shows the live preview; a null controller leaves the preview
        // empty.
        binding?.previewView?.setController(cameraController)
    }

    override fun onResume() {
        super.onResume()

        // Sends a screen view event on every resume, not only on first display.
        trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.SCANNER_ARTICLE))
    }

    private fun stopCamera() {
        // Detaching the controller stops the preview while the state is not Scanning.
        binding?.previewView?.setController(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(title = R.string.scanner_article_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?,
    ): View {
        val uiBinding = CameraLayoutBinding.inflate(layoutInflater)
        binding = uiBinding
        initViews(binding = uiBinding)
        // For a view created after the camera exists, the torch toggle is bound to the new overlay
        // here.
        cameraController?.let { currentCameraController ->
            setupTorchToggle(uiBinding.overlayImage, currentCameraController)
        }
        // Scanning starts on first creation only; a restored instance keeps the state from before.
        if (savedInstance == null) viewModel.startScanning()
        return uiBinding.root
    }

    override fun onDestroy() {
        // Releases the camera objects built by initCamera; the calls do nothing if permission was
        // never granted.
        cameraExecutor?.shutdown()
        cameraController?.unbind()
        barcodeScannerClient?.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases view references so the detached view hierarchy is not retained.
        super.onDestroyView()
        renderer = null
        binding = null
        snackbar?.dismiss()
    }

    /**
     * Checks whether this fragment is the last one in the parent fragment manager.
     */
    private fun isScannerOnTop(): Boolean {
        // Returns false when the parent manager holds no fragments.
        val lastFragmentInStack =
            parentFragmentManager.fragments.lastOrNull()
        return lastFragmentInStack is ArticleScannerFragment
    }

    inner class Renderer(
        private val binding: CameraLayoutBinding,
    ) {
        fun render(resource: ScanViewState<Boolean>) {
            when (resource) {
                is ScanViewState.Loading -> renderLoading()
                is ScanViewState.Scanning -> renderScanning()
                is ScanViewState.Success -> renderSuccess()
                is ScanViewState.Error -> renderError(resource = resource)
            }
        }

        /**
         * Camera stays detached until a later Scanning state reattaches it.
         */
        private fun renderError(resource: ScanViewState.Error<Boolean>) {
            stopCamera()
            binding.progressBar.setVisibility(View.GONE)

            // Errors that are not ScanException give a null type and take the snackbar branch.
            when ((resource.error as? ScanException)?.exceptionType) {
                LinkHandlerException.Type.NO_HANDLER_FOR_UNIVERSAL_LINK -> {
                    notifyUserAndTriggerUpdate()
                }
                else -> {
                    showErrorSnackBar(resource.error)
                }
            }
        }

        private fun renderLoading() {
            stopCamera()
            binding.progressBar.setVisibility(View.VISIBLE)
        }

        private fun renderScanning() {
            binding.progressBar.setVisibility(View.GONE)
            startCamera()
        }

        private fun renderSuccess() {
            binding.progressBar.setVisibility(View.GONE)
            stopCamera()
        }
    }

    private fun notifyUserAndTriggerUpdate() {
        // Without an attached context no dialog is shown and scanning is not restarted.
        context ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(eu.alvilio.ui.R.string.dialog_app_update_missing_title)
            .setMessage(eu.alvilio.ui.R.string.dialog_app_update_missing_message)
            .setPositiveButton(eu.alvilio.ui.R.string.dialog_app_update_missing_positive_button) { _, _ ->
                appUpdateHandler.checkForUpdates()
                // Both buttons and the dismiss listener restart scanning; a button click also
                // dismisses the dialog, so startScanning can run twice for one click.
                viewModel.startScanning()
            }.setNegativeButton(R.string.ok_button) { _, _ ->
                viewModel.startScanning()
            }.setOnDismissListener {
                viewModel.startScanning()
            }.show()
    }

    private fun requestPermissions(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
    ) {
        // Without a context neither callback runs, so the camera is neither built nor explained.
        context ?: return
        permissionsManager.requestPermission(
            requireContext(),
            PermissionsManager.RestrictedFeature.SCANNER,
            onPermissionGranted = { _, _ -> onPermissionGranted() },
            onPermissionDenied = { _ -> onPermissionDenied() },
            null,
        )
    }

    private fun showErrorSnackBar(throwable: Throwable) {
        // With no view there is nothing to show the snackbar on, and the error is dropped
        // silently.
        val binding = binding ?: return
        // The snackbar stays until dismissed or its retry action resumes scanning.
        snackbar =
            Snackbar
                .make(
                    binding.root,
                    R.string.dialog_title_scanner_error,
                    Snackbar.LENGTH_INDEFINITE,
                ).setAction(eu.alvilio.ui.R.string.action_retry) {
                    viewModel.startScanning()
                }
        // Keeps the snackbar above the activity's bottom navigation if that view exists.
        requireActivity().findViewById<View>(eu.alvilio.ui.R.id.bottom_navigation_view)?.let { anchorView ->
            snackbar?.setAnchorView(anchorView)
        }
        // A ScanException with a message replaces the default error title; other throwables keep
        // it.
        when (throwable) {
            is ScanException ->
                throwable.errorMessage
                    ?.let { scanErrorMessage ->
                        snackbar?.setText(scanErrorMessage)
                    }
        }
        snackbar?.show()
    }

    private fun showPermissionRationale() {
        val callback =
            object : FloatingAlertCallback {
                // Hides the alert before leaving, then opens the system detail page for this app
                // so the camera permission can be granted by hand.
                override fun onButtonClick() {
                    binding?.scanAlert?.visibility = View.GONE

                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts(
                                "package",
                                activity?.packageName,
                                null,
                            ),
                        ).apply {
                            // Clears activities above any existing instance of the settings
                            // screen.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    startActivity(intent)
                }
            }
        val viewState =
            FloatingAlertViewState.createPermissionViewState(
                headlineRes = R.string.permission_camera_title,
                bodyRes = R.string.permission_camera_message,
                callback = callback,
            )
        // The alert is bound and shown only when a view exists.
        binding?.scanAlert?.bind(viewState)
        binding?.scanAlert?.visibility = View.VISIBLE
    }
}
