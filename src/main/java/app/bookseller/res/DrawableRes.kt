/*
 * Each property holds a drawable resource id taken from R when the object is first used.
 */
package app.bookseller.res

import app.R

/**
 * Drawables of the bookseller row.
 */
object DrawableRes {
    val followActive = R.drawable.bookseller_follow_active
    val followInactive = R.drawable.bookseller_follow_inactive
    val booksellerPlaceholder = R.drawable.bookseller_placeholder
}
