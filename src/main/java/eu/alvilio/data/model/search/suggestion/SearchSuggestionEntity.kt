/*
 * Top-level suggestion result: an optional label and optional lists of query, field-query and
 * product suggestions.
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionEntity(
    val label: String?,
    val queries: List<QuerySearchSuggestionEntity>?,
    @Json(name = "field-queries") val fieldQueries: List<QuerySearchSuggestionEntity>?,
    val products: List<ProductSearchSuggestionEntity>?
)
