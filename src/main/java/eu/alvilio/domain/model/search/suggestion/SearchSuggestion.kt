/*
 * Common contract for suggestion rows; its defaults make an implementation a HEADER with no texts.
 */
package eu.alvilio.domain.model.search.suggestion

interface SearchSuggestion {
    fun getSearchSuggestionType(): SearchSuggestionType = SearchSuggestionType.HEADER

    fun getHeader(): String? = null

    fun getSubtitle(): String? = null

    fun getSearchText(): String? = null
}
