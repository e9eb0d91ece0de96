/*
 * Turns a distance number into a localized label, switching from one string resource to another at
 * 1000.
 */
package eu.alvilio.storelocator.helper

import android.content.Context
import eu.alvilio.storelocator.R

class DistanceConverter(private val context: Context) {

    fun computeDistanceLabel(distance: Int): String {
        // Values below 1000 are passed unchanged; from 1000 up they are divided by 1000, so 2500
        // becomes 2.5.
        return if (distance < 1000) {
            context.getString(R.string.store_distance_m, distance)
        } else context.getString(R.string.store_distance_km, distance.toFloat() / 1000)
    }

}
