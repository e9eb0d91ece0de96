/*
 * Flattens one search suggestion response into a single display list. Query and field-query
 * entries go to QuerySearchSuggestionMapper, and product entries go to
 * ProductSearchSuggestionMapper. Sections appear in a fixed order: queries, field queries,
 * products. Each non-empty section is preceded by a HeaderSearchSuggestion, while null or empty
 * sections add nothing, so a response with none of them yields an empty list.
 */
package eu.alvilio.data.mapper.search.suggestion

import eu.alvilio.data.model.search.suggestion.SearchSuggestionEntity
import eu.alvilio.domain.model.search.suggestion.HeaderSearchSuggestion
import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import javax.inject.Inject

class SearchSuggestionMapper @Inject constructor(
    private val productSearchSuggestionMapper: ProductSearchSuggestionMapper,
    private val querySearchSuggestionMapper: QuerySearchSuggestionMapper
) {
    /**
     * Every header uses the entity's top-level label, or an empty string when it is null, so all
     * sections share the same header text.
     */
    private fun getHeader(entity: SearchSuggestionEntity): HeaderSearchSuggestion =
        HeaderSearchSuggestion(headerText = entity.label.orEmpty())


    fun mapFromEntity(
        entity: SearchSuggestionEntity
    ): List<SearchSuggestion> {
        val searchSuggestions: MutableList<SearchSuggestion> = mutableListOf()

        if (!entity.queries.isNullOrEmpty()) {
            searchSuggestions.add(getHeader(entity))
            querySearchSuggestionMapper.mapFromEntity(entity.queries).map { querySearchSuggestion ->
                searchSuggestions.add(querySearchSuggestion)
            }
        }

        if (!entity.fieldQueries.isNullOrEmpty()) {
            searchSuggestions.add(getHeader(entity))
            querySearchSuggestionMapper.mapFromEntity(entity.fieldQueries).map {
                searchSuggestions.add(it)
            }
        }

        if (!entity.products.isNullOrEmpty()) {
            searchSuggestions.add(getHeader(entity))
            productSearchSuggestionMapper.mapFromEntity(entity.products).map {
                searchSuggestions.add(it)
            }
        }

        return searchSuggestions
    }
}
