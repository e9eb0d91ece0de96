/*
 * Pairs a nullable name with a nullable personenId, both optional in JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationAuthorEntity(
    val name: String?,
    val personenId: Long?
)
