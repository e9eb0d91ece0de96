/*
 * Wraps a non-null list of non-null strings, and that list may be empty.
 */
package eu.alvilio.domain.model

data class SchoolbookResultObject(
    val bookList: List<String>
)
