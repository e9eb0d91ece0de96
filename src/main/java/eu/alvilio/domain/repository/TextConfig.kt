package eu.alvilio.domain.repository

/**
 * Text configuration values with their Firebase key.
 */
enum class TextConfig(
    val firebaseKey: String,
) {
    /**
     * The enum name may change freely, but firebaseKey must match the remote key.
     */
    FEATURE_BANNER_ORDER("banner_order"),

    FORCE_UPDATE_MINIMUM_APP_VERSION("force_update_minimum_version")
}
