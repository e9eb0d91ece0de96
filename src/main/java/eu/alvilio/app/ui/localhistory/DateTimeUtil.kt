package eu.alvilio.app.ui.localhistory

import eu.alvilio.app.R
import eu.alvilio.domain.extensions.isSameDay
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    fun dayToString(day: Calendar): StringProvider {
        // Both sides are cut to midnight, so only the calendar day is compared.
        val today = getDatePart(Date(System.currentTimeMillis()))
        val dayToStringValue = getDatePart(Date(day.timeInMillis))
        val dayOfYear = dayToStringValue[Calendar.DAY_OF_YEAR]
        return when {
            dayToStringValue.isSameDay(today) -> StringResource(R.string.today)
            // apply shifts dayToStringValue itself, so each check moves the same calendar one day
            // further. Keep these checks in this order.
            dayToStringValue.apply { add(Calendar.DATE, 1) }.isSameDay(today) -> StringResource(R.string.yesterday)
            dayToStringValue.apply { add(Calendar.DATE, 1) }.isSameDay(today) -> StringResource(R.string.the_day_before_yesterday)
            else -> {
                // Undo the two days added by the checks above.
                dayToStringValue.add(Calendar.DATE, -2)
                val dayName = dayToStringValue.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.getDefault()
                )
                // The date part uses the default locale's date format.
                StringValue("$dayName, ${DateFormat.getDateInstance().format(dayToStringValue.time)}")
            }
        }
    }

    /**
     * Returns the date part of a time stamp (sets hours, minutes, seconds and milliseconds to `0`)
     * @param date time stamp to cut time part from
     * @return cut time stamp
     */
    fun getDatePart(date: Date): Calendar {
        // Uses the default time zone, so "today" and "yesterday" follow the device's zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }
}
