/*
 * Kinds of suggestion reported by getSearchSuggestionType; HEADER is the interface default.
 */
package eu.alvilio.domain.model.search.suggestion

enum class SearchSuggestionType {
    QUERY,
    FIELDQUERY,
    PRODUCT,
    HEADER,
}
