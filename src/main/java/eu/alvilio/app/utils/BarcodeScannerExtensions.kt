/*
 * Camera helpers for scanning fragments. createBarcodeScanner connects a lifecycle-bound CameraX
 * controller to an ML Kit barcode analyzer and reports the first barcode of each result.
 * setupTorchToggle lets an icon switch the flash, and the permission dialog leads either to the
 * app's settings page or back. Every helper returns early when the fragment has no context.
 */
package eu.alvilio.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.app.R
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.Executors

fun Fragment.createBarcodeScanner(
    expectedFormatsOptions: BarcodeFormatSet,
    onNext: (barcode: String, barcodeType: Int) -> Unit,
    shouldHandleResult: () -> Boolean
): InitCameraReturn? {
    // A detached fragment yields null, and no camera is bound.
    val context = context ?: return null
    // Frames are analysed on this pool, while results are delivered on the main thread executor
    // given to MlKitAnalyzer.
    val cameraExecutor = Executors.newCachedThreadPool()
    val cameraController = LifecycleCameraController(context)
    val scannerClient = BarcodeScanning.getClient(expectedFormatsOptions.barcodeFormats)

    cameraController.setImageAnalysisAnalyzer(
        cameraExecutor,
        MlKitAnalyzer(
            listOf(scannerClient),
            1,
            ContextCompat.getMainExecutor(context)
        ) { result: MlKitAnalyzer.Result? ->
            val barcodes = result?.getValue(scannerClient) ?: return@MlKitAnalyzer
            // Only the first barcode is used; a result with no barcodes, or whose first has no raw
            // value or format, is dropped.
            val barcodeValue = barcodes.firstOrNull()?.rawValue ?: return@MlKitAnalyzer
            val barcodeType = barcodes.firstOrNull()?.format ?: return@MlKitAnalyzer
            // Checked on every result, so the caller can pause handling without unbinding the
            // camera.
            if (shouldHandleResult()) {
                onNext(barcodeValue, barcodeType)
            }
        }
    )
    // Binding to the fragment starts and stops the camera with its lifecycle.
    cameraController.bindToLifecycle(this)
    return InitCameraReturn(cameraController, scannerClient, cameraExecutor)
}

fun Fragment.setupTorchToggle(
    torchIcon: ImageView,
    cameraController: LifecycleCameraController
) {
    val context = context ?: return
    val hasFlash = context.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        ?: false

    if (hasFlash) {
        torchIcon.setOnClickListener {
            // Each tap reads the controller's current torch state, requests the opposite and shows
            // the icon for the requested state.
            val torchEnabled = cameraController.torchState.value == 1
            cameraController.enableTorch(!torchEnabled)
            torchIcon.setImageResource(
                if (!torchEnabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off
            )
        }
    } else {
        // On devices without a flash the toggle is hidden and takes no space.
        torchIcon.visibility = View.GONE
    }
}

fun Fragment.showPermissionDeniedDialog() {
    val context = context ?: return

    // The dialog cannot be cancelled, so the user must choose between the settings page and back
    // navigation.
    MaterialAlertDialogBuilder(context)
        .setCancelable(false)
        .setMessage(R.string.permission_denied)
        .setPositiveButton(R.string.settings) { _, _ ->
            openAppSettings(context)
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        .show()
}

private fun openAppSettings(context: Context) {
    val intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
}
