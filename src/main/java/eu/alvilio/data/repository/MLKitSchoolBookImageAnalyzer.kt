/*
 * Reads an image from a URI, runs Latin-script text recognition on it and returns the runs of 10
 * to 13 digits found in the text, wrapped in a SchoolbookResultObject. analyzeImage turns the
 * recognizer's task callbacks into a suspend call through suspendCoroutine, and the success,
 * failure or cancel listener that fires resumes it. Failures are logged first, and ML Kit errors
 * with code 14 are turned into domain exceptions based on Google Play services status. Matches go
 * through cleanScanningResults, which trims or drops them by length.
 */
package eu.alvilio.data.repository

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import eu.alvilio.domain.exception.ModelMissingException
import eu.alvilio.domain.exception.UpdatePlayServiceException
import eu.alvilio.domain.model.SchoolbookResultObject
import eu.alvilio.domain.repository.SchoolbookImageAnalyzer
import eu.alvilio.domain.util.Result
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MLKitSchoolBookImageAnalyzer(
    private val context: Context,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
) : SchoolbookImageAnalyzer {

    /**
     * Greedy match, so a longer digit run gives a 13-digit match first; with 20 digits the 7 left
     * over are too short and are dropped.
     */
    private val regex = Regex("[0-9]{10,13}")

    override suspend fun analyzeImage(imageURI: Uri):
            Result<SchoolbookResultObject, Exception> = suspendCoroutine { continuation ->
        try {
            // This can throw for an unreadable URI; the catch below turns that into a Failure.
            val image = InputImage.fromFilePath(context, imageURI)

            val task = recognizer.process(image)
                .addOnSuccessListener { visionText ->
                    val fullText = visionText.text.replace("-", "")
                    val sequence = regex.findAll(fullText).map { it.value }.toList()

                    // No digit run is still a Success with an empty list, not a Failure.
                    if (sequence.isEmpty()) {
                        continuation.resume(
                            Result.Success(SchoolbookResultObject(emptyList()))
                        )
                    } else {
                        continuation.resume(
                            Result.Success(
                                value = SchoolbookResultObject(
                                    cleanScanningResults(sequence)
                                )
                            )
                        )
                    }
                }

            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    crashlyticsRepository.logException(e)
                    val mlException = e as? MlKitException
                    // Error code 14 becomes UpdatePlayServiceException when Play services reports
                    // that an update is required, and ModelMissingException for any other status.
                    if (mlException != null && mlException.getErrorCode() == 14) {
                        val googleAPI = GoogleApiAvailability.getInstance()
                        val statusCode = googleAPI.isGooglePlayServicesAvailable(context)
                        if (statusCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                            continuation.resume(
                                Result.Failure(UpdatePlayServiceException())
                            )
                        } else {
                            continuation.resume(
                                Result.Failure(ModelMissingException())
                            )
                        }
                        // Returning here keeps the generic resume below from resuming the
                        // continuation a second time.
                        return
                    }
                    continuation.resume(
                        Result.Failure(e)
                    )
                }
            })

            // A cancelled task is reported as an empty Success rather than a Failure.
            task.addOnCanceledListener(object : OnCanceledListener {
                override fun onCanceled() {
                    continuation.resume(
                        Result.Success(SchoolbookResultObject(emptyList()))
                    )
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while reading the image or starting recognition come back as a
            // Failure and are not rethrown.
            continuation.resume(
                Result.Failure(e)
            )
        }
    }

    /**
     * Keeps matches in input order, duplicates included: 10- and 13-digit values as they are,
     * 11-digit values minus a leading 8 or 9, and 12-digit values minus a leading 78 or 79. Any
     * other 11- or 12-digit value is dropped.
     */
    @VisibleForTesting
    fun cleanScanningResults(scanningResult: List<String>): List<String> {
        val cleanResult = mutableListOf<String>()
        scanningResult.forEach {
            when (it.length) {
                10 -> {
                    cleanResult.add(it)
                }
                // E.g. "97831614841" (11 digits, starts with 9) becomes "7831614841", ten digits.
                11 -> {
                    if (it.first() == '8') {
                        cleanResult.add(it.removePrefix("8"))
                    } else if (it.first() == '9') {
                        cleanResult.add(it.removePrefix("9"))
                    }
                }
                // E.g. "783161484100" (12 digits, starts with 78) becomes "3161484100", ten
                // digits.
                12 -> {
                    if (it.substring(0, 2) == "78") {
                        cleanResult.add(it.removePrefix("78"))
                    } else if (it.substring(0, 2) == "79") {
                        cleanResult.add(it.removePrefix("79"))
                    }
                }
                13 -> {
                    cleanResult.add(it)
                }
            }
        }
        return cleanResult
    }

}
