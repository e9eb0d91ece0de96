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
        // A value stored from the debug menu overrides the enum's built-in value.
        return configPreferences.getLocalFeatureFlagValue(featureFlag) ?: featureFlag.isEnabled
    }
}
