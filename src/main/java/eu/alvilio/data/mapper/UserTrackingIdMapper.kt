/*
 * Extracts the nullable user tracking id from a TrackingEntity unchanged.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.TrackingEntity

import javax.inject.Inject

class UserTrackingIdMapper @Inject constructor() {
    fun mapFromEntity(trackingEntity: TrackingEntity): String? {
        return trackingEntity.userTrackingId
    }
}
