/*
 * Holds one review: titel, text, a Float sterne value and three further strings, all nullable.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerArticleReviewEntity(
    val titel: String?,
    val text: String?,
    val sterne: Float?,
    val bewertetAm: String?,
    val bezeichnungBewerter: String?,
    val bezeichnungWerk: String?
)
