package eu.alvilio.data.repository

/**
 * Holds the elements of one page together with the highest page index available.
 */
internal data class PagingResult<Value : Any>(
    val elements: List<Value>,
    val maxPageIndex: Int,
)
