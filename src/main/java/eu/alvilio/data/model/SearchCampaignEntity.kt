/*
 * Holds one nullable URL string, which is read from and written to JSON under the key zielUrl.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCampaignEntity(
    val zielUrl: String?,
)
