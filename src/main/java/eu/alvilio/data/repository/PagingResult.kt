package eu.alvilio.data.repository

/**
 * Holds the elements of one page together with the number of pages the server has.
 */
internal data class PagingResult<Value : Any>(
    val elements: List<Value>,
    val totalPages: Int,
)
