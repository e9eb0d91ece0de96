/*
 * Records one search with its term and optional expert-search payload. If no timestamp is passed,
 * it defaults to the current epoch milliseconds at construction.
 */
package eu.alvilio.data.model

import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import java.util.Date

data class SearchHistoryEntity(
    val searchTerm: String,
    val url: String = "",
    val payload: ExpertSearchRequestBodyEntity?,
    val expertSearch: Boolean = false,
    val timestamp: Long = Date().time,
)
