/*
 * Fetches the temporary store once from its repository and wraps the outcome in a Result, so
 * callers get Success holding a possibly null StoreInfo, or a Failure, instead of an exception.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetTemporaryStoreUseCase @Inject constructor(
    private val temporaryStoreRepository: TemporaryStoreRepository,
) {
    suspend fun execute(): Result<StoreInfo?, DefaultError> {
        return try {
            val temporaryStore = temporaryStoreRepository.getTemporaryStore()
            Result.Success(temporaryStore)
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
