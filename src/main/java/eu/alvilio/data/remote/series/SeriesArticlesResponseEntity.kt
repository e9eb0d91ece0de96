/*
 * Holds one decoded page of series articles, with the current page number and the total page
 * count.
 */
package eu.alvilio.data.remote.series

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.ArtikelV4Entity

@JsonClass(generateAdapter = true)
data class SeriesArticlesResponseEntity(
    val sliderArtikelList: List<ArtikelV4Entity>,
    val page: Int,
    val totalPages: Int
)
