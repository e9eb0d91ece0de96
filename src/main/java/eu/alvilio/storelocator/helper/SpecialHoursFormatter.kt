package eu.alvilio.storelocator.helper

import eu.alvilio.domain.model.pos.SpecialOpeningHours
import eu.alvilio.domain.model.pos.SpecialOpeningHoursText
import java.util.Calendar
import java.util.Locale

/**
 * timeSuffix, dash and closed are the texts substituted into each formatted line.
 */
class SpecialHoursFormatter(private val timeSuffix: String, private val dash: String, private val closed: String) {
    companion object {
        private const val DATE_SEPARATOR = "-"
    }

    /**
     * Removes '-' and '.' and trims; null or empty input yields an empty result.
     */
    private fun cleanString(text: String?) =
            if (text != null && text.isNotEmpty()) text.replace(DATE_SEPARATOR, "").replace(".", "").trim()
            else ""

    private fun getDateMonth(month: String): String? {
        val monthDateFormat = Calendar.getInstance()
        val monthInteger = Integer.parseInt(month)
        // Calendar months are 0-based, so "03" maps to index 2; non-numeric input throws.
        monthDateFormat.set(Calendar.DAY_OF_MONTH, 1)
        monthDateFormat.set(Calendar.MONTH, monthInteger - 1)
        return monthDateFormat.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.GERMANY)
    }

    private fun getFormattedDay(day: String?): String {
        val dayInt: Int
        return if (day != null && day.isNotEmpty()) {
            dayInt = Integer.parseInt(day)
            String.format(Locale.GERMANY, "%02d", dayInt)
        } else ""
    }

    private fun getHours(specialOpeningHours: SpecialOpeningHours): String {
        // Zero-to-zero hours, or isSpecialClosing being true or null, render as closed.
        return if ((specialOpeningHours.hours != "00:00 - 00:00 Uhr")
                && (specialOpeningHours.isSpecialClosing == false)) {
            val replace = specialOpeningHours.hours?.replace(" ", "")
            // e.g. "10:00 - 18:00 Uhr" becomes "10:00", dash, "18:00", then timeSuffix.
            replace?.replace("-", dash)?.replace("Uhr", timeSuffix) ?: closed
        } else closed
    }

    /**
     * Get a formatted string containing weekday, day, month and opening times for a special hours entry.
     *
     * @return A String of the form "weekday day. month, hours", or an empty string if the date has no separator
     */
    private fun getSpecialOpeningString(specialOpeningHours: SpecialOpeningHours): String {
        //extract date and month from date string
        val date = specialOpeningHours.date

        if (date.isNullOrBlank() || !date.contains(DATE_SEPARATOR)) {
            return ""
        }
        // Expects yyyy-MM-dd style, month at [1] and day at [2]; fewer than three parts throws.
        val parts: Array<String> = date.split(DATE_SEPARATOR).toTypedArray()

        return String.format("%s %s. %s, %s",
                specialOpeningHours.weekday,
                getFormattedDay(cleanString(parts[2])), getDateMonth(
                cleanString(parts[1])),
                getHours(specialOpeningHours)
        )
    }

    /**
     * Generates a list of texts for the special opening hours
     *
     * @return List of texts for the special opening hours, or null if none are given
     */
    fun getSpecialOpenings(openings: List<SpecialOpeningHours>?): MutableList<SpecialOpeningHoursText>? {
        // check if there are specialHours
        return openings?.map {
            // The flag is true when the formatted line contains the closed text.
            SpecialOpeningHoursText("${getSpecialOpeningString(it)}\n",
                    getSpecialOpeningString(it).contains(closed))
        }?.toMutableList()
    }
}
