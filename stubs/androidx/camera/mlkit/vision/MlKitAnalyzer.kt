// Stand-in for androidx.camera:camera-mlkit-vision (MlKitAnalyzer), which the registry does not
// serve. Runs every ML Kit detector on each camera frame and hands their results to the consumer
// on the given executor. Coordinates are left as the detectors report them.
package androidx.camera.mlkit.vision

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    @Suppress("unused") private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        val rotation = image.imageInfo.rotationDegrees
        val timestamp = image.imageInfo.timestamp
        val tasks = detectors.map { it.process(mediaImage, rotation) }
        Tasks.whenAllComplete(tasks).addOnCompleteListener(executor) {
            val values = HashMap<Detector<*>, Any?>()
            val throwables = HashMap<Detector<*>, Throwable?>()
            detectors.zip(tasks).forEach { (detector, task) ->
                if (task.isSuccessful) values[detector] = task.result else throwables[detector] = task.exception
            }
            image.close()
            consumer.accept(Result(values, timestamp, throwables))
        }
    }

    class Result(
        private val values: Map<Detector<*>, Any?>,
        val timestamp: Long,
        private val throwables: Map<Detector<*>, Throwable?>,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?

        fun getThrowable(detector: Detector<*>): Throwable? = throwables[detector]
    }
}
