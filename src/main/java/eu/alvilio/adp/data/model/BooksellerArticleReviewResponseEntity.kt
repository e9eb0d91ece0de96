/*
 * Holds three Int counts and a list of BooksellerArticleReviewContainerEntity items, converted to
 * and from JSON through Moshi.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerArticleReviewResponseEntity(
    val anzahlSeiten : Int,
    val elementeProSeite : Int,
    val anzahlElementeTotal : Int,
    val elemente : List<BooksellerArticleReviewContainerEntity>
)
