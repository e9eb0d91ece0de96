/*
 * Sets the temporary store by id with the same error mapping as the favorite setter. Cancellation
 * is rethrown, no-internet errors become NoInternet, and other exceptions are wrapped.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetTemporaryStoreUseCase @Inject constructor(
    private val temporaryStoreRepository: TemporaryStoreRepository,
) {
    suspend fun execute(storeId: Long): Result<Unit, DefaultError> {
        return try {
            // The call writes through TemporaryStoreRepository, the same repository type that
            // GetTemporaryStoreUseCase reads and that ObserveTemporaryOrFavoriteStoreUseCase
            // observes with priority over the favorite.
            temporaryStoreRepository.setTemporaryStore(storeId)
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
