package app.bookseller.res

import app.R

/**
 * View ids of the bookseller row (layout bookseller_item).
 */
object ViewIds {
    val booksellerName = R.id.bookseller_name
    val booksellerStore = R.id.bookseller_store
    val booksellerReviewCount = R.id.bookseller_review_count
    val booksellerImage = R.id.bookseller_image
    val followIcon = R.id.follow_icon
    val followButton = R.id.follow_button
}
