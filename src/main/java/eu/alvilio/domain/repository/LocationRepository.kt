/*
 * Gets one location as a Single, limited by accuracy and duration that default to 500 metres and
 * 9000 ms. Availability is checked through a Completable.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.LocationPoint

import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {
    fun getLocation(
        hasFineGrainLocationPermission: Boolean,
        minimumAccuracyInMeter: Int = DEFAULT_MIN_ACCURACY_METER,
        maximumDurationInMillis: Int = DEFAULT_MAX_DURATION_MILLIS
    ): Single<LocationPoint>

    fun isLocationRequestAvailable(): Completable

    companion object {
        /**
         * This constant is private, unlike its neighbours, so only the default in this interface
         * uses it.
         */
        private const val DEFAULT_MIN_ACCURACY_METER = 500
        const val DEFAULT_MAX_DURATION_MILLIS = 9000
        const val DEFAULT_ADDITIONAL_WAITING_TIME_MILLIS = 15000L
    }
}
