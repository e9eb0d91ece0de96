/*
 * Saves the given theme ids through the repository and returns the outcome as a Result instead of
 * throwing. An empty list succeeds without calling the repository. Cancellation is rethrown, and
 * any other exception becomes NoInternet or a wrapped Error.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SaveCustomerInterestsThemesUseCase @Inject constructor(
    private val customerInterestsRepository: CustomerInterestsRepository,
) {
    suspend fun execute(themes: List<Long>): Result<Unit, DefaultError> {
        try {
            if (themes.isEmpty()) {
                return Result.Success(Unit)
            }

            customerInterestsRepository.saveUserThemes(themes)

            return Result.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating rather than being caught below
            // and returned as a Failure.
            throw e
        } catch (e: Exception) {
            return if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
