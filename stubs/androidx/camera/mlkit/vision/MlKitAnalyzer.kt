// Stand-in for androidx.camera:camera-mlkit-vision's MlKitAnalyzer (not served by Maven Central),
// written from its callers: each camera image goes to every detector in turn, and once all have
// answered the consumer gets their results (or their errors) together.
package androidx.camera.mlkit.vision

import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    private var sensorToTarget: Matrix? = null

    @androidx.camera.core.ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val values = mutableMapOf<Detector<*>, Any?>()
        val errors = mutableMapOf<Detector<*>, Throwable>()
        val image = imageProxy.image
        val rotation = imageProxy.imageInfo.rotationDegrees
        val transform = sensorToTarget
        if (image == null) {
            imageProxy.close()
            return
        }
        val tasks = detectors.map { detector ->
            val task = if (transform != null) detector.process(image, rotation, transform) else detector.process(image, rotation)
            task.addOnCompleteListener(executor) {
                if (it.isSuccessful) values[detector] = it.result else errors[detector] = it.exception ?: IllegalStateException()
            }
        }
        Tasks.whenAllComplete(tasks).addOnCompleteListener(executor) {
            imageProxy.close()
            consumer.accept(Result(values, imageProxy.imageInfo.timestamp, errors))
        }
    }

    override fun getTargetCoordinateSystem(): Int = targetCoordinateSystem

    override fun updateTransform(matrix: Matrix?) {
        sensorToTarget = matrix
    }

    /** What the detectors found in one image, looked up by detector. */
    class Result(
        private val values: Map<Detector<*>, Any?>,
        val timestamp: Long,
        private val throwables: Map<Detector<*>, Throwable>,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?

        fun getThrowable(detector: Detector<*>): Throwable? = throwables[detector]
    }
}
