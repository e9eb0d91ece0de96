/*
 * Shows a full-screen dialog that scans barcodes with the camera and hands a validated gift card
 * code to the parent fragment. Once the scanner permission is granted, initCamera builds the
 * scanner and sends each raw value to GiftCardScannerViewModel. The view model's viewState drives
 * the inner Renderer. Renderer attaches the camera controller to the preview while the state is
 * Scanning and detaches it for Loading, Success and Error. On success it forwards the code through
 * GiftCardHandler and dismisses. On error an alert lets the user return to Scanning.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import dagger.android.support.AndroidSupportInjection
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AppBarFrameBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import eu.alvilio.app.R
import eu.alvilio.app.utils.BarcodeFormatSet
import eu.alvilio.app.utils.ScanMode
import eu.alvilio.app.utils.applyCutoutVisibility
import eu.alvilio.app.utils.createBarcodeScanner
import eu.alvilio.app.utils.showPermissionDeniedDialog
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewstate.ScanViewState
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class GiftCardScannerFragment : DialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is set before onCreate uses it to build
     * the view model.
     */
    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<GiftCardScannerViewModel>
    private var viewModel: GiftCardScannerViewModel? = null

    private val permissionsManager = PermissionsManager.createPermissionManager(this)

    /**
     * Inflated once in onCreate, not in onCreateView. onCreateView only returns its root, and
     * every later use goes through a null-safe call.
     */
    private var binding: AppBarFrameBinding? = null

    // Camera
    private var barcodeScannerClient: BarcodeScanner? = null
    /**
     * These three are set together only when createBarcodeScanner returns a result. Until then
     * they stay null, and the torch and cleanup calls skip them.
     */
    private var cameraController: LifecycleCameraController? = null
    private var cameraExecutor: ExecutorService? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // A restored instance is dismissed, but onCreate still goes on to build the view model and
        // binding and to request permission.
        if (savedInstanceState != null) {
            dismiss()
        }
        val owner = this
        viewModel = ViewModelProvider(owner, daggerViewModelFactory).get(
            GiftCardScannerViewModel::class.java,
        )
        binding = AppBarFrameBinding.inflate(layoutInflater)
        // Granting leads to initCamera. Denying shows the permission-denied dialog instead and
        // leaves the camera fields null.
        requestPermissions(
            onPermissionGranted = { initCamera() },
            onPermissionDenied = { showPermissionRationale() },
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogTheme
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding?.barcodeScannerScreen?.applyCutoutVisibility(ScanMode.GIFTCARD)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Swapping the window animation on pause means later window transitions, such as closing,
        // use the slide style instead of the one set in onCreateDialog.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogTheme_Slide
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what initCamera created. The null-safe calls do nothing if permission was
        // denied.
        cameraExecutor?.shutdown()
        barcodeScannerClient?.close()
    }

    override fun onStart() {
        super.onStart()
        binding?.barcodeScannerScreen?.overlayImage?.visibility = View.GONE
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh creation resets the state to Scanning here. initCamera also sets Scanning
        // once the camera exists.
        if (savedInstanceState == null) {
            viewModel?.startScanning()
        }
        binding?.let { initViews(it) }
    }

    private fun initViews(binding: AppBarFrameBinding) {
        val renderer = Renderer()
        binding.barcodeScannerScreen.applyCutoutVisibility(ScanMode.GIFTCARD)
        initToolbar(binding)
        // Observing with viewLifecycleOwner stops rendering when the view is destroyed. LiveData
        // replays the current state, so the first render happens at once.
        viewModel?.viewState?.observe(viewLifecycleOwner) { renderer.render(it) }
    }

    private fun initToolbar(binding: AppBarFrameBinding) {
        binding.appBar.outlineProvider = null
        binding.barcodeScannerScreen.toolbar.root.visibility = View.GONE
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.bg_light))
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.flashlight -> {
                    toggleFlashlight(it)
                }
            }
            true
        }
    }

    private fun initCamera() {
        // The first callback sends each raw value to the view model and ignores the second
        // argument. The last lambda reads the live state on every call and reports whether it is
        // Scanning.
        val outsState = createBarcodeScanner(
            BarcodeFormatSet.BARCODE,
            { raw, _ ->
                viewModel?.handleBarcode(raw)
            },
            { viewModel?.viewState?.value is ScanViewState.Scanning },
        )
        if (outsState != null) {
            barcodeScannerClient = outsState.barcodeScannerClient
            cameraController = outsState.cameraController
            cameraExecutor = outsState.cameraExecutor
            // Setting Scanning again makes the observer attach the newly built controller, which
            // covers an earlier Scanning render that ran before the controller existed.
            viewModel?.startScanning()
        }
    }

    private inner class Renderer {

        fun render(resource: ScanViewState<String>) {
            when (resource) {
                is ScanViewState.Scanning -> renderScanning()
                is ScanViewState.Loading -> renderLoading()
                is ScanViewState.Success -> renderSuccess(resource.data)
                is ScanViewState.Error -> renderError()
            }
        }

        private fun renderScanning() {
            startCamera()
        }

        private fun renderLoading() {
            stopCamera()
        }

        /**
         * A Success without data goes back to the live preview instead of closing.
         */
        private fun renderSuccess(data: String?) {
            if (data != null) {
                stopCamera()
                onGiftCardDetected(data)
            } else {
                startCamera()
            }
        }

        /**
         * The camera stays detached until the alert's retry or cancel sets Scanning again.
         */
        private fun renderError() {
            stopCamera()
            showInvalidGiftCardError()
        }
    }

    private fun requestPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        // Without a context neither callback runs, so the camera is never built.
        val ctx = context ?: return
        permissionsManager.requestPermission(
            context = ctx,
            restrictedFeature = PermissionsManager.RestrictedFeature.SCANNER,
            onPermissionGranted = { _, _ -> onPermissionGranted() },
            onPermissionDenied = { onPermissionDenied() },
            handleRational = null,
        )
    }

    private fun startCamera() {
        binding?.barcodeScannerScreen?.previewView?.setController(cameraController)
    }

    private fun stopCamera() {
        binding?.barcodeScannerScreen?.previewView?.setController(null)
    }

    private fun toggleFlashlight(item: MenuItem) {
        val ctx = context ?: return
        // Worked example: if the torch is OFF or its state is unknown, enabled is false, so the
        // torch turns on and the icon becomes ic_flash_off. If the torch is ON, it turns off and
        // the icon becomes ic_flash_on.
        val status = cameraController?.torchState?.value
        val enabled = status == androidx.camera.core.TorchState.ON
        cameraController?.enableTorch(!enabled)
        val newIcon = if(enabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        item.setIcon(ContextCompat.getDrawable(ctx, newIcon))
    }

    /**
     * The code reaches the parent only when the parent implements GiftCardHandler. The dialog is
     * dismissed either way.
     */
    fun onGiftCardDetected(giftCardCode: String) {
        (parentFragment as? GiftCardHandler)?.onGiftCardDetected(giftCardCode)
        dismiss()
    }

    private fun showInvalidGiftCardError() {
        // With no host activity no alert is shown, and the state stays Error with the camera
        // detached.
        val ctx = activity ?: return
        MaterialAlertDialogBuilder(ctx)
            .setTitle(eu.alvilio.app.R.string.error)
            .setMessage(eu.alvilio.app.R.string.invalid_gift_card)
            .setPositiveButton(eu.alvilio.app.R.string.retry) { _, _ ->
                viewModel?.startScanning()
            }
            .setOnCancelListener { viewModel?.startScanning() }
            .show()
    }

    private fun showPermissionRationale() {
        showPermissionDeniedDialog()
    }

    /**
     * Implemented by the parent fragment to receive the validated code.
     */
    interface GiftCardHandler {

        fun onGiftCardDetected(code: String)
    }

    companion object {

        val TAG: String = GiftCardScannerFragment::class.java.simpleName

        fun newInstance(): GiftCardScannerFragment = GiftCardScannerFragment()
    }
}
