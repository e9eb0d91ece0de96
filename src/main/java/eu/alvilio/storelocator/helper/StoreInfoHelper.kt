/*
 * Declares the closing-time calculation for one store's weekly hours; currentTime defaults to now
 * in a German-locale calendar.
 */
package eu.alvilio.storelocator.helper

import eu.alvilio.domain.model.pos.OpeningHours
import java.util.Calendar
import java.util.Locale

interface StoreInfoHelper {

    fun calculateClosingTime(
        openingHours: List<OpeningHours>?,
        storeId: Long,
        currentTime: Calendar = Calendar.getInstance(Locale.GERMANY)
    ): ClosingTimeCalculations
}
