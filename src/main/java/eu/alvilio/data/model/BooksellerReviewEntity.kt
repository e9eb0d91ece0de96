/*
 * Holds one bookseller review as a Moshi JSON class: ids, a Short star count, a date string,
 * nullable texts and an optional article, with no default values.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerReviewEntity(
    val id: Long,
    val bewerterId: Long,
    val anzahlSterne: Short,
    val datum: String,
    val titel: String?,
    val matNr: String?,
    val bildUrl: String?,
    val promoted: Boolean,
    val text: String?,
    val langbewertung: String?,
    val kurzbewertung: String?,
    val artikel: ArticleCoverEntity?
)
