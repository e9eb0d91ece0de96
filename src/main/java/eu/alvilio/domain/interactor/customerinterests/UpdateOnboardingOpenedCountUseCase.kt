/*
 * Adds one to the stored customerInterestsOnboardingClosedCount preference on each call, by
 * reading the current value and writing back the sum.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class UpdateOnboardingOpenedCountUseCase @Inject constructor(private val userPreferences: UserPreferences) {

    fun execute() {
        userPreferences.customerInterestsOnboardingClosedCount = userPreferences.customerInterestsOnboardingClosedCount + 1
    }
}
