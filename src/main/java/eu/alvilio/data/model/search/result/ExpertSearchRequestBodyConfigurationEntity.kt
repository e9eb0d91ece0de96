/*
 * Configuration of an expert search request: pagination, sorting, a filter map from each key to a
 * list of values, identification and article-service options, all required and serializable by
 * Moshi.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertSearchRequestBodyConfigurationEntity(
    val paginierung: ExpertSearchRequestBodyPaginationEntity,
    val sortierung: ExpertSearchRequestBodySortationEntity,
    val filter: Map<String, List<String>>,
    val identifikationsBean: ExpertSearchRequestBodyIdentificationEntity,
    val artikelServiceOptionen: ExpertArticleSearchRequestBodyEntity
) : Serializable
