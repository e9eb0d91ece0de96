/*
 * Wraps one optional CustomerArticleReviewEntity under the JSON key bewertung.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArticleReviewContainerEntity (
    val bewertung : CustomerArticleReviewEntity?
)
