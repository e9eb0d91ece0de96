/*
 * Dumps the device log once and keeps only the last MAX_LOGS lines. From those it keeps only lines
 * that contain a tracking keyword, wrapped in a successful Result. Cancellation is rethrown. Any
 * other exception becomes a Failure: NoInternet when isNoInternetException reports it, otherwise a
 * general error.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import eu.alvilio.data.tracking.PrudsysTracker
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetTrackingLogUseCase @Inject constructor() {

    fun execute(): Result<LogResult, DefaultError> {
        return try {
            // Read logs from logcat
            val process = Runtime.getRuntime().exec("logcat -d")
            // Trimming happens before filtering, so at most 500 lines are checked and fewer may
            // survive. Matching ignores case, since both the line and the keywords are lowercased.
            val lines = process.inputStream.bufferedReader().use { it.readLines() }
                .takeLast(MAX_LOGS)
                .filter { trackingWhiteListFilter.any { filter -> it.lowercase().contains(filter) } }

            Result.Success(LogResult(lines))
        } catch (e: CancellationException) {
            // Kotlin's coroutine CancellationException is this same type, so rethrowing it lets
            // cancellation propagate.
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }

    data class LogResult(val logs: List<String>)

    companion object {
        const val MAX_LOGS = 500
        private val trackingWhiteListFilter = listOf(
            "Passing Event",
            "Logging screen view",
            PrudsysTracker::class.simpleName.toString(),
        ).map { it.lowercase() }
    }
}
