/*
 * One page of bookseller profiles with its paging counts; elements defaults to null, not to an
 * empty list.
 */
package eu.alvilio.domain.model

data class BooksellerSearchResult(
    val page: Int = 0,
    val pageCount: Int = 0,
    val elementsPerPage: Int = 0,
    val totalElementCount: Int = 0,
    val elements: List<BooksellerProfile>? = null
)
