package eu.alvilio.domain.interactor.flags

/**
 * Abstraction over the local flag lookup so implementations can be swapped.
 */
interface IsLocalFeatureFlagEnabled {
    /**
     * Check if the feature flag value
     * @param featureFlag feature flag instance
     * @return true if the feature enabled.
     */
    fun execute(featureFlag: LocalFeatureFlag): Boolean
}
