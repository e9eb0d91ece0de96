/*
 * Converts special opening hours entities one to one into domain SpecialOpeningHours, keeping
 * their order. Besides the fields of regular opening hours, each one carries the special-closing
 * flag and the date.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.SpecialOpeningHoursEntity
import eu.alvilio.domain.model.pos.SpecialOpeningHours

import javax.inject.Inject

class SpecialOpeningHoursMapper @Inject constructor() {
    fun mapFromEntity(entity: List<SpecialOpeningHoursEntity>) = entity.map {
        SpecialOpeningHours(
            weekday = it.wochentag,
            hours = it.uhrZeiten,
            hoursList = it.urzeitenListe,
            description = it.beschreibung,
            isSpecialClosing = it.sonderSchliessung,
            date = it.datum

        )
    }
}
