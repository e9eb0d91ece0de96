/*
 * Saves the given id as the favorite store through its repository and turns thrown exceptions into
 * a Result, while coroutine cancellation still propagates as an exception.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
) {
    /**
     * Any Long is passed on unchecked, so whether the id exists is left to the repository. A
     * failure there becomes DefaultError.Error unless it counts as no internet.
     */
    suspend fun execute(storeId: Long): Result<Unit, DefaultError> {
        return try {
            favoriteStoreRepository.setFavoriteStore(storeId)
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
