/*
 * Sends the selected product-line ids to the repository for saving and reports success or a typed
 * failure as a Result.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SaveCustomerInterestsProductLinesUseCase @Inject constructor(
    private val customerInterestsRepository: CustomerInterestsRepository,
) {
    suspend fun execute(productLines: List<Long>): Result<Unit, DefaultError> {
        // An empty list succeeds at once, so saveUserProductLines is never called with no ids.
        if (productLines.isEmpty()) return Result.Success(Unit)
        return try {
            customerInterestsRepository.saveUserProductLines(productLines)
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a save failure by the
            // Exception catch below.
            throw e
        } catch (e: Exception) {
            // Connectivity errors map to NoInternet; any other exception is wrapped in Error.
            return if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
