package eu.alvilio.storelocator.helper

import eu.alvilio.storelocator.model.CombinedStoreHours
import java.util.Calendar
import java.util.Locale

/**
 * Helper to format the store's hours to the desired layout and style.
 *
 */
object HighlightCurrentDayFormatter {

    /**
     * Lets Java callers use this as a static method.
     */
    @JvmStatic
    fun highlightCurrentDay(listCombinedHours: List<CombinedStoreHours>): String {

        // Builds an HTML fragment with one line per group. An empty list gives "".
        var combinedHoursString = ""

        for (combinedHours in listCombinedHours) {
            var hours = combinedHours.groupedHours
            // Example: "9.00 - 18.00 Uhr" becomes "9.00-18.00Uhr", then "9.00-18.00 Uhr" on the
            // next line.
            hours = hours.replace(" ", "")

            // Put a single space back in front of "Uhr" after all spaces were removed above.
            hours = hours.replace("Uhr", " Uhr")
            var hoursString: String
            // Only the group containing today is wrapped in bold.
            hoursString = if (containsCurrentDay(combinedHours)) {
                "<b>" + combinedHours.groupedDays + " " + hours + "</b><br/>"
            } else {
                combinedHours.groupedDays + " " + hours + "<br/>"
            }
            combinedHoursString = combinedHoursString + hoursString
        }
        // Drop the trailing <br/> after the last line.
        combinedHoursString = combinedHoursString.trimEnd().removeSuffix("<br/>")

        return combinedHoursString
    }

    private fun containsCurrentDay(combinedHours: CombinedStoreHours): Boolean {
        // Matches today's name both as given and lowercased, so days stored in either case are
        // found.
        return combinedHours.days.contains(fetchCurrentDay()) || combinedHours.days.contains(
            fetchCurrentDay()?.lowercase(Locale.getDefault())
        )
    }

    private fun fetchCurrentDay(): String? {
        val calendar = Calendar.getInstance()
        // Uses the German short weekday from the device clock, with dots removed so "Mo." matches
        // "Mo".
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.GERMANY)
            ?.replace(".", "")
    }
}
