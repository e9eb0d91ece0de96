/*
 * Looks up store pickup info for a matNr at one store and returns it as a Result. It uses the same
 * error mapping as the series lookup: cancellation is rethrown, connectivity errors become
 * NoInternet, and all else becomes Error.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.StorePickupInfo
import eu.alvilio.adp.domain.repository.StorePickupInfoRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetStorePickupInfoUseCase @Inject constructor(private val repository: StorePickupInfoRepository) {

    /**
     * matNr and storeId are passed unchanged to the repository; nothing here validates them.
     */
    suspend fun execute(matNr: String, storeId: Long): Result<StorePickupInfo, DefaultError> {
        return try {
            val response = repository.getStorePickup(matNr, storeId)
            Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) {
                Result.Failure(error = DefaultError.NoInternet)
            } else {
                Result.Failure(
                    error = DefaultError.Error(
                        errorException = e
                    )
                )
            }
        }
    }
}
