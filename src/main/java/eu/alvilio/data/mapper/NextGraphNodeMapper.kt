/*
 * Builds a domain graph node whose creation id is taken from the entity's parent field.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextGraphNodeEntity
import eu.alvilio.domain.model.NextGraphNode
import javax.inject.Inject

class NextGraphNodeMapper @Inject constructor(
) {
    fun mapFromEntity(entity: NextGraphNodeEntity) = NextGraphNode(
        creationId = entity.parent
    )
}
