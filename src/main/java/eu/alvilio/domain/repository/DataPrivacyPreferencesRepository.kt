/*
 * Tells whether data privacy consent is needed initially or after an update, exposes both tracking
 * flags, and sets them together.
 */
package eu.alvilio.domain.repository

interface DataPrivacyPreferencesRepository {
    fun isDataPrivacyInitiallyRequired(): Boolean
    fun isDataPrivacyUpdateRequired(): Boolean
    fun resetLastVersion()
    val isPersonalTrackingEnabled: Boolean
    val isBugTrackingEnabled: Boolean
    fun setDataPrivacyFlags(isBugTrackingEnabled: Boolean, isPersonalTrackingEnabled: Boolean)
    fun resetDataPrivacySettings()
}
