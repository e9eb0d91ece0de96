package eu.alvilio.app.utils

import androidx.camera.view.LifecycleCameraController
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService

/**
 * What [createBarcodeScanner] set up: the caller keeps these to attach the preview, toggle the
 * torch and release the scanner and the analysis executor.
 */
data class InitCameraReturn(
    val cameraController: LifecycleCameraController,
    val barcodeScannerClient: BarcodeScanner,
    val cameraExecutor: ExecutorService,
)
