/*
 * Wraps an optional list of authors read from the autoren key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationAuthorInformationEntity(
    val autoren: List<RecommendationAuthorEntity>?
)
