/*
 * Fetches search suggestions for a query term from a caller-supplied URL and flattens the mapped
 * entities into one list.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.search.suggestion.SearchSuggestionMapper
import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import eu.alvilio.domain.repository.SearchSuggestionRepository

import io.reactivex.Single

import javax.inject.Inject

class SearchSuggestionRepositoryImpl @Inject constructor(
    private val searchAPI: SearchAPI,
    private val searchSuggestionMapper: SearchSuggestionMapper,
) : SearchSuggestionRepository {
    /**
     * Each response entity maps to a list of suggestions, and the lists are joined in response
     * order. An empty response yields an empty list, and API errors pass through the Single
     * unchanged.
     */
    override fun requestSuggestion(url: String, queryTerm: String): Single<List<SearchSuggestion>> {
        return searchAPI.requestSuggestions(url, queryTerm).map {
            val searchSuggestions = mutableListOf<SearchSuggestion>()
            it.forEach {
                searchSuggestions.addAll(searchSuggestionMapper.mapFromEntity(it))
            }
            searchSuggestions
        }
    }
}
