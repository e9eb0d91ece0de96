/*
 * Holds optional recommendations, a name and a fallback flag, and each of them may be null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationInspirationCategoryEntity(
    val empfehlungen: List<RecommendationEntity>?,
    val name: String?,
    val fallback: Boolean?
)
