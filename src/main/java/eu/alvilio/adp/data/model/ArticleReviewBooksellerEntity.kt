/*
 * Holds the three nullable values of one JSON object, read and written by
 * ArticleReviewBooksellerEntityJsonAdapter.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleReviewBooksellerEntity(

        val bewerterId: Long?,

        val name: String?,

        val profilBildUrl: String?,
)
