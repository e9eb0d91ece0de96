/*
 * Pairs required article data with optional tracking, and a missing artikeldaten makes parsing
 * fail.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationEntity(
    val artikeldaten: RecommendationArticleEntity,
    val tracking: RecommendationTracking?
)
