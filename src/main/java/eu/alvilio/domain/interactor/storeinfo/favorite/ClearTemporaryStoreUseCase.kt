package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Use case for clearing the temporary store.
 */
class ClearTemporaryStoreUseCase @Inject constructor(
    private val temporaryStoreRepository: TemporaryStoreRepository,
) {
    /**
     * Clears the temporary store.
     * 
     * @return Result of the clear operation
     */
    suspend fun execute(): Result<Unit, DefaultError> {
        // The CancellationException catch must stay before the Exception catch, because
        // cancellation is itself an Exception.
        return try {
            temporaryStoreRepository.clearTemporaryStore()
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is always rethrown
            throw e
        } catch (e: Exception) {
            // Handle specific exceptions vs. unknown errors
            when {
                // Connectivity failures get their own error; every other exception is wrapped
                // unchanged in DefaultError.Error.
                e.isNoInternetException() -> Result.Failure(DefaultError.NoInternet)
                else -> Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
