/*
 * Turns timestamp strings in the bookseller profile pattern, read as UTC, into epoch milliseconds,
 * or null when they cannot be parsed.
 */
package eu.alvilio.data.util

import java.util.Locale

class BooksellerProfileDateParser(
    locale: Locale = Locale.getDefault()
) {

    private val format = FormatterConstants.getFormatter(locale, FormatterConstants.BOOKSELLER_PROFILE)

    fun parseTimestamp(timestamp: String): Long? {
        return try {
            format.parse(timestamp)?.time
        } catch (ignored: Exception) {
            null
        }
    }
}
