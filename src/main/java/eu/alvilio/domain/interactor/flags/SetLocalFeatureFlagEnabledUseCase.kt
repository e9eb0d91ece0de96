/*
 * Holds an injected ConfigPreferences and offers execute, which takes a LocalFeatureFlag and the
 * Boolean state wanted for it.
 */
package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.repository.ConfigPreferences
import javax.inject.Inject

class SetLocalFeatureFlagEnabledUseCase @Inject constructor(
    private val configPreferences: ConfigPreferences,
) {

    fun execute(featureFlag: LocalFeatureFlag, isEnabled: Boolean) {
    }
}
