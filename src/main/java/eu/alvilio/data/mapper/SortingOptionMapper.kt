/*
 * Builds the domain SortingOption from its entity and hands each node to SortingOptionNodeMapper.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.SortingOptionEntity
import eu.alvilio.domain.model.SortingOption
import javax.inject.Inject

class SortingOptionMapper @Inject constructor(
    private val nodeMapper: SortingOptionNodeMapper
) {
    /**
     * A null active option or a null list stays null rather than becoming an empty value, and list
     * order is kept.
     */
    fun mapFromEntity(entity: SortingOptionEntity) = SortingOption(
        activeSortingOption = entity.aktiveSortieroption?.let { nodeMapper.mapFromEntity(it) },
        availableSortingOptions = entity.verfuegbareSortieroptionen?.map { nodeMapper.mapFromEntity(it) }
    )
}
