/*
 * Loads all stored tracking list names from the repository and wraps them in a Result, turning
 * thrown errors into failures.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.tracking.TrackingListName
import eu.alvilio.domain.repository.TrackingListNameRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetTrackingListNamesUseCase @Inject constructor(
    private val trackingListNameRepository: TrackingListNameRepository
) {
    suspend fun execute(): Result<List<TrackingListName>, DefaultError> {
        return try {
            val trackingListNames = trackingListNameRepository.getListNames()
            Result.Success(trackingListNames)
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of becoming a Failure; other
            // exceptions fall through, where a missing connection becomes NoInternet and anything
            // else is wrapped.
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(e))
        }
    }
}
