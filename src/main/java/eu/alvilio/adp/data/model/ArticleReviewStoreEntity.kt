/*
 * Holds a store entry from a review, with nullable sapId and bezeichnung.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleReviewStoreEntity(
    val sapId: Long?,
    val bezeichnung: String?
)
