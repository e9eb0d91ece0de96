/*
 * Converts an EventCitiesEntity into the domain EventCities by passing collectionValue through
 * unchanged as eventCitiesList.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.EventCitiesEntity
import eu.alvilio.domain.model.pos.EventCities

import javax.inject.Inject

class EventCitiesMapper @Inject constructor() {

    fun mapFromEntity(entity: EventCitiesEntity): EventCities = with(entity) {
        return EventCities(
            eventCitiesList = collectionValue,
        )
    }
}
