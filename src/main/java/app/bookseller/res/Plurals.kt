package app.bookseller.res

import app.R

/**
 * Plurals of the bookseller row.
 */
object Plurals {
    val reviewCount = R.plurals.review_count
}
