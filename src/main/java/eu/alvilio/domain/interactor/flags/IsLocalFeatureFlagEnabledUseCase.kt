package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.repository.ConfigPreferences
import javax.inject.Inject

class IsLocalFeatureFlagEnabledUseCase @Inject constructor(
    private val configPreferences: ConfigPreferences,
) : IsLocalFeatureFlagEnabled {

    /**
     * Check if the feature flag value
     * @param featureFlag feature flag instance
     * @return true if the feature enabled.
     */
    override fun execute(featureFlag: LocalFeatureFlag): Boolean {
        // Returns the enum's built-in value, so no stored preference changes the result.
        return featureFlag.isEnabled
    }
}
