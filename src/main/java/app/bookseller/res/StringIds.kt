/*
 * Each property holds an integer string resource id taken from R on first use of the object.
 * Callers resolve the text themselves.
 */
package app.bookseller.res

import app.R

/**
 * String ids of the bookseller overview.
 */
object StringIds {
    val storeNameWithSuffix = R.string.bookseller_store_name_with_suffix
    val filterNameAscending = R.string.bookseller_filter_name_ascending
    val filterNameDescending = R.string.bookseller_filter_name_descending
    val filterByReviews = R.string.bookseller_filter_by_reviews
}
