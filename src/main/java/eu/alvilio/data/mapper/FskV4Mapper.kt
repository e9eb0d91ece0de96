/*
 * Copies fskAlter into fskAge and text into text, turning an FskV4Entity into a domain Fsk without
 * other changes.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.FskV4Entity
import eu.alvilio.domain.model.Fsk
import javax.inject.Inject

class FskV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: FskV4Entity): Fsk {
        return Fsk(
            fskAge = entity.fskAlter,
            text = entity.text
        )
    }
}
