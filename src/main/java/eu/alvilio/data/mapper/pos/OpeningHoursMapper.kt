/*
 * Converts a list of opening hours entities into domain OpeningHours one by one, keeping their
 * order; an empty list gives an empty list.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.OpeningHoursEntity
import eu.alvilio.domain.model.pos.OpeningHours

import javax.inject.Inject

class OpeningHoursMapper @Inject constructor() {

    fun mapFromEntity(entity: List<OpeningHoursEntity>) = entity.map {
        OpeningHours(
            weekday = it.wochentag,
            hours = it.uhrZeiten,
            hoursList = it.urzeitenListe,
            description = it.beschreibung
        )
    }
}
