/*
 * One review row: reviewer text, optional format text, a numeric rating with label, star count,
 * headline, body and two ids.
 */
package eu.alvilio.adp.ui.review

data class CustomerReviewItemViewState(
        val reviewerDescription: String,
        val reviewFormatDescription: String?,
        val rating: Float,
        val ratingLabel: String,
        val maxStars: Int,
        val reviewHeadline: String,
        val reviewText: String,
        val reviewId: Int,
        val reviewerId: Int
) {
    companion object {
        /**
         * Shared upper bound of the star scale.
         */
        const val MAX_STARS = 5
    }
}
