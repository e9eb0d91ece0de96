package eu.alvilio.domain.repository

import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import io.reactivex.Single

/**
 * queryTerm is optional, so a url alone is enough to call it.
 */
interface SearchSuggestionRepository {
    /**
     * Load search suggestions using the given url
     */
    fun requestSuggestion(url: String, queryTerm: String = ""): Single<List<SearchSuggestion>>
}
