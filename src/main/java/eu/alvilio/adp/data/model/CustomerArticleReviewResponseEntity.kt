/*
 * Holds four required Int values and a list of CustomerArticleReviewContainerEntity. The
 * annotation makes Moshi use CustomerArticleReviewResponseEntityJsonAdapter to convert it.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArticleReviewResponseEntity(
    val seite: Int,
    val anzahlSeiten: Int,
    val elementeProSeite: Int,
    val anzahlElementeTotal: Int,
    val elemente: List<CustomerArticleReviewContainerEntity>
)
