/*
 * Holds a bookseller's profile for Moshi JSON mapping; bewertungen is the only property with a
 * default, an empty list.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerProfileEntity(
    val name: String?,
    val bildUrl: String?,
    val favorisiert: Boolean,
    val anzahlBewertungen: Int,
    val id: Long,
    val buchhaendler: BooksellerEntity?,
    val bewertungen: List<BooksellerReviewEntity> = emptyList()
)
