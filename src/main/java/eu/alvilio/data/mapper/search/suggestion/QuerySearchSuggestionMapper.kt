/*
 * Converts query suggestion entities into domain QuerySearchSuggestion objects, one per entity in
 * input order. The params pass through unchanged, and a display appendix is derived from them.
 */
package eu.alvilio.data.mapper.search.suggestion

import eu.alvilio.data.model.search.suggestion.QuerySearchSuggestionEntity
import eu.alvilio.domain.model.search.suggestion.QuerySearchSuggestion
import javax.inject.Inject

class QuerySearchSuggestionMapper @Inject constructor() {
    /**
     * Returns the value stored under the key "autor", or an empty string when that key is absent.
     * For example, params {autor=X, q=Y} gives X.
     */
    private fun getAppendix(params: Map<String, String>): String {
        return params.filter { (key, _) -> key == "autor" }.values.firstOrNull() ?: ""
    }

    fun mapFromEntity(
        entity: List<QuerySearchSuggestionEntity>
    ): List<QuerySearchSuggestion> {
        val querySuggestions = mutableListOf<QuerySearchSuggestion>()
        entity.map { querySearchSuggestionEntity ->
            querySuggestions.add(
                QuerySearchSuggestion(
                    label = querySearchSuggestionEntity.label,
                    filterLabel = querySearchSuggestionEntity.filterLabel.orEmpty(),
                    appendix = getAppendix(querySearchSuggestionEntity.params),
                    params = querySearchSuggestionEntity.params
                )
            )
        }
        return querySuggestions
    }
}
