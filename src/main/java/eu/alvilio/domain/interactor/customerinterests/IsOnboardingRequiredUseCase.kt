/*
 * Decides whether the customer-interests onboarding should be shown. It is shown only to logged-in
 * users who have closed it fewer than three times and have not yet given any interests.
 * Preferences are checked first, so the repository is queried only when they allow it. Errors
 * become a failed Result.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class IsOnboardingRequiredUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val customerInterestsRepository: CustomerInterestsRepository,
) {
    suspend fun execute(): Result<Boolean, DefaultError> {
        return try {
            val customerInterestsOnboardingClosedCount =
                userPreferences.customerInterestsOnboardingClosedCount

            // A closed count of 3 or more returns false without a repository call, as does a
            // logged-out user; a count of 2 for a logged-in user goes on to the repository.
            if (customerInterestsOnboardingClosedCount >= MAX_ONBOARDING_SHOWN_COUNT || !userPreferences.isUserLoggedIn()) {
                Result.Success(false)
            } else {
                val customerHasGivenInterests =
                    customerInterestsRepository.getUserHasGivenInterests()
                // Inverted because onboarding is needed only when no interests have been given
                // yet.
                Result.Success(!customerHasGivenInterests)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions from either preferences or the repository land here and become NoInternet
            // or Error.
            return if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }

    }

    companion object {
        /**
         * Inclusive limit: the check above stops showing onboarding once the closed count reaches
         * this value.
         */
        private const val MAX_ONBOARDING_SHOWN_COUNT = 3
    }
}
