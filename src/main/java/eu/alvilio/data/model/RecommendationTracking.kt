/*
 * Moshi-serializable holder for a single nullable string, retn.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationTracking(
    val retn: String?
)
