/*
 * Collects day names and hour strings and renders each as one compact label, with days shown as a
 * first-to-last range and hours linked by dashes and separated by semicolons.
 */
package eu.alvilio.storelocator.model

/**
 * A combined set of store hours (openings) for a range of days.
 */
class CombinedStoreHours {
    val days: MutableList<String> = mutableListOf()
    var hours: List<String> = ArrayList()

    private val dash = "—"

    private fun decorateText(text: String): String {
        return text.replace("-", dash).replace(" ", "").replace("Uhr", " Uhr")
    }

    fun addDay(newDay: String?) {
        if (newDay == null || newDay.isBlank()) return
        // A day already present, or a blank one, is ignored, so repeated adds keep insertion order
        // without duplicates.
        days.firstOrNull { it == newDay }?.let { return }
        days.add(newDay)
    }

    /**
     * Three days ["Mo","Di","Mi"] give "Mo—Mi", while two are joined as "Mo, Di".
     */
    val groupedDays: String get() = when (days.size) {
        0 -> ""
        1 -> days.first()
        2 -> days.joinToString()
        else -> days.first() + dash + days.last()
    }

    val groupedHours: String get() = when (hours.size) {
        0 -> ""
        1 -> decorateText(hours.first())
        else -> {
            var text = ""
            for (hour in hours) {
                text += decorateText(hour)
                // Trace for ["8:00","12:00 Uhr"]: "8:00—" then "8:00—12:00 Uhr; ", trimmed to
                // "8:00—12:00 Uhr".
                text += if (hour.endsWith(" Uhr")) "; " else dash
            }
            text.trimEnd().removeSuffix(";")
        }
    }
}
