/*
 * Builds SimpleDateFormat instances with a given pattern and locale, always set to UTC.
 */
package eu.alvilio.data.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object FormatterConstants {

    const val BOOKSELLER_PROFILE = "yyyy-MM-dd'T'HH:mm:ss"

    fun getFormatter(locale: Locale = Locale.getDefault(), datePattern: String): DateFormat {
        // The pattern carries no zone, so setting UTC makes parsed text count as UTC.
        return SimpleDateFormat(datePattern, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

}
