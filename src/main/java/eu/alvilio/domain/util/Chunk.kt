/*
 * Pairs a page number with the list of items on that page.
 */
package eu.alvilio.domain.util

data class Chunk<T>(
    val page: Int,
    val items: List<T>,
)
