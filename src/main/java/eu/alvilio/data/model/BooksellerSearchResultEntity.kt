package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * One page of a bookseller search: paging counters and the booksellers on this page.
 */
@JsonClass(generateAdapter = true)
data class BooksellerSearchResultEntity(
    val seite: Int,
    val anzahlSeiten: Int,
    val elementeProSeite: Int,
    val anzahlElementeTotal: Int,
    val elemente: List<BooksellerProfileEntity>
)
