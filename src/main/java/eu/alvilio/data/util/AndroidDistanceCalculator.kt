/*
 * Measures the distance between two latitude/longitude points with the Android Location API and
 * returns it as a non-negative Float.
 */
package eu.alvilio.data.util

import android.location.Location
import eu.alvilio.domain.geo.DistanceCalculator
import javax.inject.Inject
import kotlin.math.abs

class AndroidDistanceCalculator @Inject constructor() : DistanceCalculator {

    override fun distanceBetween(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double,
    ): Float {
        val results = FloatArray(1)
        // Location.distanceBetween writes the distance in meters into results[0], so a one-element
        // array is enough.
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results)
        return abs(results.first())
    }
}
