/*
 * Holds the display data for one review row, customer or bookseller as type tells; MAX_STARS is
 * the star count the mapper writes into maxStars.
 */
package eu.alvilio.adp.ui.customerreview.common.item

data class ReviewItemViewState(
    val reviewerDescription: String,
    val reviewFormatDescription: String?,
    val rating: Float,
    val ratingLabel: String,
    val maxStars: Int,
    val reviewHeadline: String,
    val reviewText: String,
    val reviewId: Int,
    val reviewerId: Int,
    val type: ReviewItemViewStateType,
) {
    enum class ReviewItemViewStateType {
        CUSTOMER,
        BOOKSELLER
    }

    companion object {
        const val MAX_STARS = 5
    }
}
