/*
 * Converts search history entries between the stored entity and the domain model in both
 * directions, passing the optional expert-search payload through ExpertSearchRequestBodyMapper and
 * leaving it null when it is absent.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.SearchHistoryEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBody
import eu.alvilio.domain.model.SearchHistory
import java.util.Date
import javax.inject.Inject

@Suppress("kotlin:S6530")
class SearchHistoryMapper @Inject constructor(
    private val expertSearchRequestBodyMapper: ExpertSearchRequestBodyMapper,
    private val timeProducer: () -> Long = { Date().time }
) {
    fun mapFromEntity(entity: SearchHistoryEntity) = SearchHistory(
        searchTerm = entity.searchTerm,
        payload = entity.payload?.let { expertSearchRequestBodyMapper.mapFromEntity(it) },
        isExpertSearch = entity.expertSearch
    )

    // The timestamp comes from timeProducer at mapping time, by default the current epoch
    // milliseconds, so mapping the same entry twice gives different timestamps; mapFromEntity does
    // not read it back.
    fun mapToEntity(domain: SearchHistory) = SearchHistoryEntity(
        searchTerm = domain.searchTerm,
        payload = domain.payload?.let { expertSearchRequestBodyMapper.mapToEntity(it) },
        expertSearch = domain.isExpertSearch,
        timestamp = timeProducer.invoke()
    )
}
