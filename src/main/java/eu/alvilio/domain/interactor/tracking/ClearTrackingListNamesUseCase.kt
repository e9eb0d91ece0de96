/*
 * Deletes every stored tracking list name through the repository and reports the outcome as a
 * Result instead of throwing, with a missing connection kept apart from other errors.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.TrackingListNameRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class ClearTrackingListNamesUseCase @Inject constructor(
    private val trackingListNameRepository: TrackingListNameRepository
) {
    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            trackingListNameRepository.clearAllListNames()
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; this catch must stay
            // above the general Exception one.
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(e))
        }
    }
}
