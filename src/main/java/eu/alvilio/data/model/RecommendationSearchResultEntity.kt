/*
 * Wraps the nullable RecommendationEntity list carried under the empfehlungen key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationSearchResultEntity(
    val empfehlungen: List<RecommendationEntity>?,
)
