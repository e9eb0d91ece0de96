/*
 * Holds one query suggestion: a required label and params, and an optional filter label read from
 * "filter-label".
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuerySearchSuggestionEntity(
    val label: String,
    val params: Map<String, String>,
    @Json(name = "filter-label") val filterLabel: String?
)
