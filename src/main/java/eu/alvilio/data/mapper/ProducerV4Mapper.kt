/*
 * Maps a producer entity to a domain producer, or to null when it has no name.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProduzentV4Entity
import eu.alvilio.domain.model.Producer
import javax.inject.Inject

class ProducerV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: ProduzentV4Entity) = entity.name?.let {
        Producer(
            text = it,
            typ = entity.typ
        )
    }

}
