package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Use case for retrieving the favorite store information.
 */
class GetFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
) {
    /**
     * Retrieves the current favorite store information.
     * 
     * @return Result of either:
     *  - Success with the favorite StoreInfo
     *  - Failure with DefaultError if an error occurred
     */
    suspend fun execute(): Result<StoreInfo?, DefaultError> {
        return try {
            val storeInfo = favoriteStoreRepository.getFavoriteStore()
            Result.Success(storeInfo)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a Failure. The
            // kotlinx CancellationException is this same JDK type.
            throw e
        } catch (e: Exception) {
            when {
                // Connectivity problems map to NoInternet; anything else keeps its exception
                // inside DefaultError.Error.
                e.isNoInternetException() -> Result.Failure(DefaultError.NoInternet)
                else -> Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
