/*
 * Converts a location point entity into a domain LocationPoint, copying latitude and longitude.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.LocationPointEntity
import eu.alvilio.domain.model.pos.LocationPoint

import javax.inject.Inject

class LocationPointMapper @Inject constructor() {

    fun mapFromEntity(
        entity: LocationPointEntity
    ): LocationPoint {
        // Accuracy is always set to 0.0f rather than read from the entity.
        return LocationPoint(
            latitude = entity.breitengrad,
            longitude = entity.laengengrad,
            accuracy = 0.0f
        )
    }
}
