/*
 * Records one search as its term, an optional expert-search request body and an expert flag.
 */
package eu.alvilio.domain.model

import eu.alvilio.domain.interactor.search.ExpertSearchRequestBody

data class SearchHistory(
    val searchTerm: String,
    val payload: ExpertSearchRequestBody?,
    val isExpertSearch: Boolean
)
