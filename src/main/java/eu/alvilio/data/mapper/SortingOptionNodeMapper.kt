/*
 * Copies a single sorting option node field by field into the domain model: its active flag, title
 * and parameter value.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.SortingOptionNodeEntity
import eu.alvilio.domain.model.SortingOptionNode
import javax.inject.Inject

class SortingOptionNodeMapper @Inject constructor() {

    fun mapFromEntity(entity: SortingOptionNodeEntity) = SortingOptionNode(
        active = entity.aktiv,
        title = entity.bezeichnung,
        parameterValue = entity.parameterwert
    )
}
