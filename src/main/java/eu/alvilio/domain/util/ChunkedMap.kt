/*
 * Finds items by page number among the chunks; a page with no chunk yields an empty list.
 */
package eu.alvilio.domain.util

data class ChunkedMap<T>(val items: List<Chunk<T>>) {
    fun getItemsAtPage(page: Int): List<T> {
        return items.find { it.page == page }?.items
            ?: listOf()
    }

    fun isNextPageAvailable(page: Int): Boolean {
        return items.maxOf { it.page } > page
    }
}
