/*
 * Query suggestion whose type and search text depend on which keys appear in params.
 */
package eu.alvilio.domain.model.search.suggestion

data class QuerySearchSuggestion(
    val label: String,
    val filterLabel: String,
    val appendix: String,
    val params: Map<String, String>,
) :
    SearchSuggestion {
    override fun getSearchSuggestionType(): SearchSuggestionType {
        // An autor key marks a field query; otherwise it is a plain QUERY.
        if (params.containsKey("autor")) {
            return SearchSuggestionType.FIELDQUERY
        }
        return SearchSuggestionType.QUERY
    }

    override fun getSubtitle(): String {
        return filterLabel
    }

    override fun getSearchText(): String? {
        // suchbegriff wins over autor: with both keys present the suchbegriff value is returned,
        // and with neither, null.
        return if (params.containsKey("suchbegriff")) {
            params["suchbegriff"]
        } else if (params.containsKey("autor")) {
            appendix
        } else {
            null
        }
    }

}
