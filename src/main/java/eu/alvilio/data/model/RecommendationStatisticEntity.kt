/*
 * Moshi-serializable pair of nullable integers, each optional in JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationStatisticEntity(
    val anzahl: Int?,
    val bewertung: Int?
)
