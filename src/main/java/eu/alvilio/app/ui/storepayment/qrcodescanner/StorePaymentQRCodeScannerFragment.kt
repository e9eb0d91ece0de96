/*
 * Runs the store payment QR scan: on start it asks for the scanner permission, builds a camera
 * barcode scanner limited to QR codes, and passes the first accepted value to the screen's view
 * model. The view model's state drives the screen through the inner Renderer. Scanning attaches
 * the camera controller to the preview, every other state detaches it, Loading shows the progress
 * bar, and Error shows a dialog that restarts scanning. When the view model emits a store article,
 * the token view model shared with the parent fragment activates the token and navigates.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.view.LifecycleCameraController
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.ui.binding.CameraLayoutBinding

import com.google.android.material.appbar.MaterialToolbar

import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.app.utils.BarcodeFormatSet
import eu.alvilio.app.utils.ScanMode
import eu.alvilio.app.utils.createBarcodeScanner
import eu.alvilio.app.utils.applyCutoutVisibility
import eu.alvilio.app.utils.setupTorchToggle
import eu.alvilio.app.utils.showPermissionDeniedDialog
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewstate.ScanViewState

import java.util.concurrent.ExecutorService

import javax.inject.Inject

class StorePaymentQRCodeScannerFragment : BaseFragment() {

  @Inject
  lateinit var daggerViewModelFactory: DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel>

  @Inject
  lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

  @Inject
  lateinit var storePaymentAccessTokenViewModelFactory: DaggerViewModelFactory<StorePaymentAccessTokenViewModel>

  @Inject
  lateinit var navigator: StorePaymentNavigator

  private lateinit var viewModel: StorePaymentQRCodeScannerViewModel
  var binding: CameraLayoutBinding? = null
  private var renderer: Renderer? = null

  private lateinit var sharedViewModel: StorePaymentViewModel
  private lateinit var storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel

  private var cameraController: LifecycleCameraController? = null
  private var barcodeScannerClient: BarcodeScanner? = null
  private var cameraExecutor: ExecutorService? = null

  private val permissionsManager = PermissionsManager.createPermissionManager(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, daggerViewModelFactory).get(StorePaymentQRCodeScannerViewModel::class.java)
    // Scoped to the parent fragment, so this state is shared with the parent rather than owned by
    // this screen; requireParentFragment throws if this fragment is not nested inside another
    // fragment.
    sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory).get(
      StorePaymentViewModel::class.java)
    storePaymentAccessTokenViewModel = ViewModelProvider(
      requireParentFragment(),
      storePaymentAccessTokenViewModelFactory
    ).get(StorePaymentAccessTokenViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = CameraLayoutBinding.inflate(layoutInflater)
    this.binding = binding

    binding.topPanel.container.isVisible = true

    // On the first creation the controller is still null and the torch is wired in initCamera;
    // this branch only applies when the view is rebuilt after the camera already exists.
    cameraController?.let { setupTorchToggle(binding.overlayImage, it) }

    initViews(binding)
    return binding.root
  }

  /**
   * Camera resources are released here rather than in onDestroyView, so they outlive a view
   * rebuild and onStart's null check does not create a second scanner.
   */
  override fun onDestroy() {
    cameraExecutor?.shutdown()
    cameraController?.unbind()
    barcodeScannerClient?.close()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // Drops the references to the destroyed view; the Renderer holds the binding too, so it is
    // cleared along with it.
    binding = null
    renderer = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume because these values live in the parent-scoped view model, not in
    // this fragment.
    sharedViewModel.setTitle(R.string.storepayment)
    sharedViewModel.setButtonsEnabled(false, true)
  }

  override fun onStart() {
    super.onStart()
    // The camera is built at most once per fragment instance; a grant hides the scan alert and
    // creates it, while a denial only shows the denied dialog.
    if (cameraController == null) {
      requestPermissions({
        binding?.scanAlert?.isVisible = false
        initCamera()
      }) {
        showPermissionRationale()
      }
    }
  }

  /**
   * Hides the layout's toolbar and returns null without calling super, which is why the
   * missing-super lint check is suppressed.
   */
  @SuppressLint("MissingSuperCall")
  override fun initToolbar(view: View): MaterialToolbar? {
    view.findViewById<View>(R.id.toolbar)?.isVisible = false
    return null
  }

  private fun initViews(binding: CameraLayoutBinding) {
    val renderer = Renderer(binding)
    this.renderer = renderer
    binding.applyCutoutVisibility(ScanMode.QRCODE)
    viewModel.viewState.observe(viewLifecycleOwner) { resource -> renderer.render(resource) }
    viewModel.navigateToArticleScanner.observeEvent(viewLifecycleOwner) { storeArticle ->
      storePaymentAccessTokenViewModel.activateTokenAndNavigate(storeArticle)
    }
  }

  private fun initCamera() {
    // A null result stores nothing and never starts scanning. shouldHandleResult drops detections
    // unless the state is Scanning, so once a code moves the state on, later frames are ignored
    // until scanning restarts.
    createBarcodeScanner(
      expectedFormatsOptions = BarcodeFormatSet.QR,
      onNext = { value, _ ->
        stopCamera()
        viewModel.handleBarcode(value)
      },
      shouldHandleResult = { viewModel.viewState.value is ScanViewState.Scanning }
    )?.let { result ->
      barcodeScannerClient = result.barcodeScannerClient
      cameraController = result.cameraController
      cameraExecutor = result.cameraExecutor
      binding?.let { setupTorchToggle(it.overlayImage, result.cameraController) }
      // The preview only receives the controller when the view model emits Scanning, which the
      // renderer maps to startCamera.
      viewModel.startScanning()
    }
  }

  private fun requestPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
  ) {
    // With no attached context the request is skipped and neither callback runs.
    context?.let { ctx ->
      permissionsManager.requestPermission(
        context = ctx,
        restrictedFeature = PermissionsManager.RestrictedFeature.SCANNER,
        onPermissionGranted = { _, _ -> onPermissionGranted() },
        onPermissionDenied = { onPermissionDenied() },
        handleRational = null
      )
    }
  }

  /**
   * Only the preview is detached; the controller stays bound to its lifecycle until onDestroy
   * unbinds it.
   */
  private fun stopCamera() { binding?.previewView?.setController(null) }
  private fun startCamera() { binding?.previewView?.setController(cameraController) }

  private fun showPermissionRationale() { showPermissionDeniedDialog() }

  /**
   * Both the OK button and cancelling restart scanning, so the user is not left on a stopped
   * camera.
   */
  private fun showQRCodeError() {
    context?.let { ctx ->
      MaterialAlertDialogBuilder(ctx)
        .setMessage(R.string.storepayment_qrcode_error)
        .setPositiveButton(R.string.ok) { _, _ -> viewModel.startScanning() }
        .setOnCancelListener { viewModel.startScanning() }
        .show()
    }
  }

  override val screenTrackInfo: ScreenTrackInfo? get() =
    ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_SCANNER_QR_CODE)

  /**
   * Success and Scanning do not touch the progress bar, so it keeps whatever Loading or Error last
   * set.
   */
  private inner class Renderer(private val binding: CameraLayoutBinding) {
    fun render(resource: ScanViewState<Unit>) {
      when (resource) {
        is ScanViewState.Scanning -> renderScanning()
        is ScanViewState.Success -> renderSuccess()
        is ScanViewState.Error -> renderError()
        is ScanViewState.Loading -> renderLoading()
      }
    }

    private fun renderScanning() { startCamera() }
    private fun renderSuccess() { stopCamera() }
    private fun renderError() { stopCamera(); binding.progressBar.isVisible = false; showQRCodeError() }
    private fun renderLoading() { stopCamera(); binding.progressBar.isVisible = true }
  }

  companion object {
    val TAG: String = StorePaymentQRCodeScannerFragment::class.java.name

    fun newInstance(): StorePaymentQRCodeScannerFragment = StorePaymentQRCodeScannerFragment()
  }
}
