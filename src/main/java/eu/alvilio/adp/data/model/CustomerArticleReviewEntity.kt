/*
 * Holds the eight fields of one review; each property is nullable and has no default, so any of
 * them may be absent from the JSON.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArticleReviewEntity(

    val bewertungId : Int?,
    val bewerterId : Int?,
    val titel : String?,
    val text : String?,
    val sterne : Float?,
    val bewertetAm : String?,
    val bezeichnungBewerter : String?,
    val bezeichnungWerk : String?
)
