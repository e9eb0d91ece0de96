/*
 * Groups one review with its bookseller and store entries, any of which may be null.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerArticleReviewContainerEntity(
    val bewertung: BooksellerArticleReviewEntity?,
    val buchhaendler: ArticleReviewBooksellerEntity?,
    val filiale: ArticleReviewStoreEntity?
)
