/*
 * Maps a person entity to a domain person, or to null when it has no name.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.PersonV4Entity
import eu.alvilio.domain.model.Person
import javax.inject.Inject

class PersonV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: PersonV4Entity): Person? {
        // The match is exact and case-sensitive; any other value, null included, becomes UNKNOWN.
        val type = when (entity.typ) {
            "Autor" -> Person.Type.AUTHOR
            "Darsteller" -> Person.Type.ACTOR
            "Interpret" -> Person.Type.INTERPRET
            else -> Person.Type.UNKNOWN
        }

        return entity.name?.let { Person(it, type) }
    }

}
