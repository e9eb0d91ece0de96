/*
 * Loads the list of regions from StoreInfoRepository inside a coroutine and returns it as a
 * Result, so callers handle errors as values rather than exceptions.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetRegionsUseCase @Inject constructor(
    private val repository: StoreInfoRepository
) {
    /**
     * Fetch all available region informations from the repository.
     */
    suspend fun execute(): Result<List<Region>, DefaultError> {
        return try {
            val countries = repository.getRegions()
            Result.Success(countries)
        } catch (cancellation: CancellationException) {
            // Coroutine cancellation is passed on, not reported as a Failure.
            throw cancellation
        } catch (error: Exception) {
            // A no-internet error maps to DefaultError.NoInternet, and any other exception is
            // wrapped in DefaultError.Error.
            if (error.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(error))
            }
        }
    }
}
