package eu.alvilio.domain.interactor.flags

/**
 * Not remote feature flag.
 * Defines the state of application feature.
 */
enum class LocalFeatureFlag(val isEnabled: Boolean) {
    /**
     * Values are fixed at build time; changing one needs a new build.
     */
    ENABLE_BRAZE(isEnabled = false),

    ENABLE_SECOND_LOVE(isEnabled = false),

    ENABLE_NEW_APP_RATING_BEHAVIOUR(isEnabled = false),

    /*
        This is a dummy feature flag used in tests
     */
    TEST_DUMMY(isEnabled = false),
}
