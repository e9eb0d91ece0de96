package app.bookseller

/**
 * Lets the pages switch the bookseller pager to another tab.
 */
interface BooksellerPagerCallback {
    fun selectAllBooksellersTab()
}
