/*
 * Groups four nullable strings, an application id, access token, mid and server URL, so callers
 * must null-check each.
 */
package eu.alvilio.domain.model

data class SalesforceConfig(
    val salesforceApplicationId: String?,
    val salesforceAccessToken: String?,
    val salesforceMid: String?,
    val salesforceMarketingCloudServerUrl: String?
)
