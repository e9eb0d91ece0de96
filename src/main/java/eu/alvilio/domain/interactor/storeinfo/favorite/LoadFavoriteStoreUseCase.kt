/*
 * Asks the repository to load the favorite store and reports only whether that worked. The result
 * carries Unit, not the store itself.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LoadFavoriteStoreUseCase @Inject constructor(
    private val repository: FavoriteStoreRepository,
) {
    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            repository.loadFavoriteStore()
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // No-internet errors map to DefaultError.NoInternet so callers can handle connectivity
            // apart from other failures, which keep the original exception inside
            // DefaultError.Error.
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
