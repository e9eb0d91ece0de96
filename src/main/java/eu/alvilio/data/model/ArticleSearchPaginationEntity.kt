/*
 * Holds a flag saying whether another page of search results exists.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleSearchPaginationEntity(
    val naechsteSeiteVerfuegbar: Boolean
)
