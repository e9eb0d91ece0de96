/*
 * Holds one optional SimpleCoverUrl, read from and written to the listeGross key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCoverEntity(
    val listeGross: SimpleCoverUrl?
)
