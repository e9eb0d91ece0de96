/*
 * Contract for computing the distance between two latitude/longitude points, returned as a Float.
 */
package eu.alvilio.domain.geo

interface DistanceCalculator {
    fun distanceBetween(startLatitude: Double,
                        startLongitude: Double,
                        endLatitude: Double,
                        endLongitude: Double): Float
}
