/*
 * Four nullable config strings, parsed from JSON by Moshi and also implementing Java Serializable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SalesforceConfigEntity(
    val salesforceApplicationId: String?,
    val salesforceAccessToken: String?,
    val salesforceMid: String?,
    val salesforceMarketingCloudServerUrl: String?
) : Serializable
