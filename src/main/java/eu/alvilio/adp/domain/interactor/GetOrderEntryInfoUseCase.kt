/*
 * Fetches order entry info for a material number and returns it as a Result. A no-internet failure
 * becomes DefaultError.NoInternet, and other exceptions are wrapped in DefaultError.Error.
 * Cancellation is rethrown.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.OrderEntryInfo
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetOrderEntryInfoUseCase @Inject constructor(
    private val repository: OrderEntryInfoRepository,
) {
    suspend fun execute(matNr: String): Result<OrderEntryInfo, DefaultError> {
        return try {
            val orderEntryInfo = repository.getOrderEntryInfo(matNr)
            Result.Success(orderEntryInfo)
        } catch (exception: CancellationException) {
            // This is caught first so that cancellation propagates instead of being reported as an
            // Error.
            throw exception
        } catch (exception: Exception) {
            if (exception.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                // Any exception that is not a no-internet failure ends up here with its original
                // cause.
                Result.Failure(DefaultError.Error(exception))
            }
        }
    }
}
