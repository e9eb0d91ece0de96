/*
 * Fetches every customer-interest theme from the repository inside a coroutine and reports either
 * the list or a typed failure as a Result.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.customerinterests.CustomerInterestsTheme
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetAllCustomerInterestsThemesUseCase @Inject constructor(
    private val customerInterestsRepository: CustomerInterestsRepository,
) {
    suspend fun execute(): Result<List<CustomerInterestsTheme>, DefaultError> {
        return try {
            Result.Success(customerInterestsRepository.getAllThemes())
        } catch (e: CancellationException) {
            // Cancellation must escape untouched; the Exception catch below would otherwise
            // swallow it and report a failure.
            throw e
        } catch (e: Exception) {
            // A recognised no-internet exception maps to NoInternet, and everything else maps to
            // Error wrapping the exception.
            return if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
