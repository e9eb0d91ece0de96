package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * One page of a bookseller's reviews: the page number, the number of pages and the reviews on this
 * page.
 */
@JsonClass(generateAdapter = true)
data class BooksellerReviewSearchResultEntity(
    val seite: Int,
    val anzahlSeiten: Int,
    val elemente: List<BooksellerReviewEntity>
)
