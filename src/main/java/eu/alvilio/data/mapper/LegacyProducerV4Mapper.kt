/*
 * Turns a producer entity into a Person of type UNKNOWN, named by the entity's name. It returns
 * null when that name is null, so callers must handle a missing person.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProduzentV4Entity
import eu.alvilio.domain.model.Person
import javax.inject.Inject

class LegacyProducerV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: ProduzentV4Entity): Person? {
        return entity.name?.let { name ->
            Person(
                text = name,
                type = Person.Type.UNKNOWN
            )
        }
    }
}
