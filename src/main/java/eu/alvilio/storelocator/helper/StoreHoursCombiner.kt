package eu.alvilio.storelocator.helper

import eu.alvilio.domain.model.pos.OpeningHours
import eu.alvilio.storelocator.model.CombinedStoreHours

/**
 * Class which determines which store hours are the same on different days of a week and saves such
 * days in a list. Those days with the same opening hours are grouped together and can be displayed
 * in a combined way in the UI afterwards.
 *
 */
object StoreHoursCombiner {

    fun combineStoreHours(openingHours: List<OpeningHours>?): List<CombinedStoreHours> {
        // Null or empty input gives an empty list.
        if (!openingHours.isNullOrEmpty()) {
            val listCombinedHours = mutableListOf<CombinedStoreHours>()
            // Fall 1: Nimm den ersten Tag der Liste und schreibe ihn auf.
            // Fall 2: Der nächste Tag hat genau denselben Wert in der Liste, dann nimm den Wochentag auf
            // Fall 3: Der nächste Tag hat nicht denselben Wert, dann
            // schreibe den nächsten Tag neu auf
            // Fall 4: Der nächste Tag hat genau denselben Wert wie der vorletzte Tag,
            // nimm den Wochentag auf.

            // Für jeden Tag:
            for (day in openingHours) {
                // Groups days by identical hours regardless of adjacency, so Monday and Wednesday
                // with equal hours share one group even when Tuesday differs.
                var combinedStoreHours = CombinedStoreHours()
                combinedStoreHours.addDay(day.weekday)
                // Missing hours become "", so all such days fall into one group. Example: "09:00 -
                // 18:00" becomes "09.00 - 18.00".
                var combinedTimeString = day.hours ?: ""
                combinedTimeString = combinedTimeString.replace(":", ".").trim()
                // Lists are compared by content, so two days group only when their normalised
                // strings are equal.
                combinedStoreHours.hours = mutableListOf(combinedTimeString)

                // Fall 1: Die Liste für kombinierte Öffnungszeiten ist noch leer, dann kannst du diesen Tag nehmen.
                if (listCombinedHours.isEmpty()) {
                    listCombinedHours.add(combinedStoreHours)
                }

                var isCombined = false
                // Wir schauen nun durch ob der neue Öffnungszeiten Wert in der Liste vorhanden ist.
                for (previousCombinedStoreHoursEntry in listCombinedHours) {
                    // Fall 2: Ja, der Öffnungszeiten-Wert war schon in der Liste vorhanden, dann schreibe den Wochentag
                    // darauf zur Gruppierung auf.
                    if (previousCombinedStoreHoursEntry.hours == combinedStoreHours.hours) {
                        previousCombinedStoreHoursEntry.addDay(day.weekday)
                        isCombined = true
                    }
                }
                // Fall 3 & 4: Wenn dieser Öffnungszeiten Wert noch nicht existiert dann füge diesen
                // zur Liste mit kombinierten Öffnungszeiten hinzu.
                if (!isCombined) {
                    // Groups keep the order in which their hours first appear, and each hours
                    // value appears in at most one group.
                    listCombinedHours.add(combinedStoreHours)
                }
            }
            return listCombinedHours
        }
        return emptyList()
    }
}
