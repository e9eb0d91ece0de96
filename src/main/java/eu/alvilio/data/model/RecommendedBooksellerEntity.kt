/*
 * Pairs a required BooksellerProfileEntity with an optional string, serialized by Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedBooksellerEntity(
    val profile: BooksellerProfileEntity,
    val kategorieNameBesteUebereinstimmung: String?
)
