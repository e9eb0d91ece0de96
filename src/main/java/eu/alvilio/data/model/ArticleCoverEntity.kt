/*
 * Holds an optional image URL for an article cover.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCoverEntity(
    val bildUrl: String?
)
