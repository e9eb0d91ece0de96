package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Use case for retrieving the temporary store information.
 * If no temporary store is set, it retrieves the favorite store information.
 */
class GetTemporaryOrFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
    private val temporaryStoreRepository: TemporaryStoreRepository,
) {
    /**
     * Retrieves the current temporary store information, falling back to the favorite store.
     * 
     * @return Result of either:
     *  - Success with the temporary or favorite StoreInfo
     *  - Failure with DefaultError if an error occurred
     */
    suspend fun execute(): Result<StoreInfo?, DefaultError> =
        try {
            // The favorite is fetched only when the temporary store is null. An exception from the
            // temporary lookup skips the fallback and becomes a Failure.
            val storeInfo = temporaryStoreRepository.getTemporaryStore()
                ?: favoriteStoreRepository.getFavoriteStore()

            Result.Success(storeInfo)
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancellation is never reported as a Failure.
            throw e
        } catch (e: Exception) {
            // Handle specific exceptions vs. unknown errors
            when {
                e.isNoInternetException() -> Result.Failure(DefaultError.NoInternet)
                else -> Result.Failure(DefaultError.Error(e))
            }
        }
}
