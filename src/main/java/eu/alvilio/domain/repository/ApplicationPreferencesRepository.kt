/*
 * Groups app-wide settings behind plain synchronous getters, setters and properties. They cover
 * version tracking, update timestamps, the selected mandant, client and Salesforce credentials, a
 * device token, a provider id, a debug user agent and the bootstrap config path. No call here is
 * wrapped in Rx or suspend.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.MandantType

interface ApplicationPreferencesRepository {
    /**
     * Getter for the last app version which the user has opened
     */
    fun lastVersion(): Long
    /**
     * Getter for the current app version which the user is using
     */
    fun getCurrentAppVersion(): Long
    val isUpdated: Boolean
    fun updateLastVersion()
    fun refreshLastUpdateTimeForInspiration()
    var lastUpdateInspiration: Long
    fun getBootstrapLastUpdateTimestamp(): Long
    fun setBootstrapLastUpdateTimestamp(newTimestamp: Long)
    val isFirstOpen: Boolean
    var mandantId: Int
    val mandantType: MandantType

    fun clientId(): String
    fun clientSecret(): String
    fun getSalesforceApplicationId(): String
    fun setSalesforceApplicationId(applicationId: String)
    fun getSalesforceMarketingCloudServerUrl(): String
    fun setSalesforceMarketingCloudServerUrl(url: String)
    fun getSalesforceMid(): String
    fun setSalesforceMid(mid: String)
    /**
     * Unlike the Salesforce values, the device token, provider id and debug user agent are
     * nullable. Their getters may return null, and their setters accept null.
     */
    fun getDeviceToken(): String?
    fun setDeviceToken(deviceToken: String?)
    fun getSalesforceAccessToken(): String
    fun setSalesforceAccessToken(deviceToken: String)
    fun getProvId(): String?
    fun setProvId(provId: String?)
    fun getDebugUserAgent(): String?
    fun setDebugUserAgent(debugUserAgent: String?)
    fun isCurrentStageIntegration(): Boolean
    fun setBootstrapConfigPath(bootstrapConfigPath: String)
    fun getBootstrapConfigPath(): String

    companion object {
        /**
         * A compile-time constant of -1, so callers share one value for the no-mandant case
         * instead of repeating the literal.
         */
        const val NO_MANDANT = -1
    }
}
