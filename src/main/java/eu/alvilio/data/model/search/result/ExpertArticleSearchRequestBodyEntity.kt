/*
 * Two boolean article-search flags, converted to and from JSON through a Moshi-generated adapter
 * and also Java Serializable.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertArticleSearchRequestBodyEntity(
    val werkArtikel: Boolean,
    val artikelServiceAufrufen: Boolean
) : Serializable
