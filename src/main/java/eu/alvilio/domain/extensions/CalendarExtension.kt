package eu.alvilio.domain.extensions

import java.util.Calendar

// True if this calendar lies after the end of the other calendar's day.
fun Calendar.isAfterDay(other: Calendar): Boolean {
    // Works on a clone so the caller's calendar keeps its time.
    val cal = other.clone() as? Calendar ?: return false
    cal.run {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    return after(cal)
}

// True if this calendar lies before the start of the other calendar's day.
fun Calendar.isBeforeDay(other: Calendar): Boolean {
    val cal: Calendar = other.clone() as? Calendar ?: return false
    cal.run {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return before(cal)
}

/**
 * Compares calendar fields, so each side uses its own time zone.
 */
fun Calendar.isSameDay(other: Calendar): Boolean =
    other.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR) &&
        other.get(Calendar.MONTH) == get(Calendar.MONTH) &&
        other.get(Calendar.YEAR) == get(Calendar.YEAR)
