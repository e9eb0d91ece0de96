/*
 * Wraps the nullable list of inspiration categories held under the interessen key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationInspirationPageResultEntity(
    val interessen: List<RecommendationInspirationCategoryEntity>?,
)
