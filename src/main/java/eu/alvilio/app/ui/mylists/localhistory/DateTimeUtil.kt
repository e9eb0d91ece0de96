/*
 * Turns a calendar day into a label for the viewed-articles history: today, yesterday, two days
 * ago, or a weekday plus date. Days are compared only after their time of day is stripped.
 */
package eu.alvilio.app.ui.mylists.localhistory

import eu.alvilio.app.R
import eu.alvilio.domain.extensions.isSameDay
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import java.text.DateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.LONG
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000, computed as Int, which fits, then widened to Long.
     */
    const val ONE_DAY_IN_MILLISECONDS = (1000 * 60 * 60 * 24).toLong()

    // Truncate time-part of given date
    fun getDatePart(date: Date): Calendar {
        // Uses the default time zone and locale, so the resulting midnight follows the device
        // settings.
        val cal: Calendar = getInstance()
        cal.time = date
        cal[HOUR_OF_DAY] = 0
        cal[MINUTE] = 0
        cal[SECOND] = 0
        cal[MILLISECOND] = 0
        return cal
    }

    fun dayToString(day: Calendar): StringProvider {
        val today = getDatePart(Date())
        val dayToShow = getDatePart(Date(day.timeInMillis))
        dayToShow.get(DAY_OF_YEAR)
        if (dayToShow.isSameDay(today)) {
            return StringResource(R.string.day_today)
        }
        // The shown day moves forward rather than today back: for a Monday viewed on Wednesday,
        // the second shift reaches Wednesday and matches.
        dayToShow.add(DAY_OF_MONTH, 1)
        if (dayToShow.isSameDay(today)) {
            return StringResource(R.string.day_yesterday)
        }
        dayToShow.add(DAY_OF_MONTH, 1)
        if (dayToShow.isSameDay(today)) {
            return StringResource(R.string.two_days_ago)
        }
        // Undoes both forward shifts so the weekday and date describe the original day.
        dayToShow.add(DAY_OF_MONTH, -2)
        val dayOfWeek = dayToShow.getDisplayName(
            DAY_OF_WEEK,
            LONG,
            Locale.getDefault()
        )
        return StringValue(dayOfWeek + ", " + DateFormat.getDateInstance().format(dayToShow.time))
    }
}
