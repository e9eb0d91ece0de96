/*
 * Returns bookseller prov ids synchronously as a string-to-string map.
 */
package eu.alvilio.domain.repository

interface BooksellerProvIdRepository {
    fun getBooksellerProvIds(): Map<String, String>
}
