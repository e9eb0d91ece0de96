/*
 * Provides a no-argument way to create a new overview fragment.
 */
package app.bookseller.overview

class BooksellerOverviewFactory {
    companion object {
        fun create(): BooksellerOverviewFragment = BooksellerOverviewFragment()
    }
}
