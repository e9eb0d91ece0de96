/*
 * Holds a review's title, text and rating and checks them against the length and star bounds
 * below.
 */
package eu.alvilio.adp.domain.review.model

import java.io.Serializable

data class UserReview(
    val reviewTitle: String,
    val reviewText: String,
    val rating: Float,
) : Serializable {

    /**
     * Both bounds are inclusive and measured after trim, so a text of 175 characters plus padding
     * still fails the 180 minimum.
     */
    fun isReviewReady() =
        checkRating(rating) && reviewTitle.trim().length in TITLE_RANGE && reviewText.trim()
            .length in TEXT_RANGE


    private fun checkRating(rating: Float) = rating >= MIN_STARS && rating <= MAX_STARS

    companion object {
        const val MIN_TITLE_LENGTH = 3
        const val MAX_TITLE_LENGTH = 255

        const val MIN_TEXT_LENGTH = 180
        const val MAX_TEXT_LENGTH = 8000

        const val MIN_STARS = 1f
        const val MAX_STARS = 5f

        private val TITLE_RANGE = MIN_TITLE_LENGTH..MAX_TITLE_LENGTH
        private val TEXT_RANGE = MIN_TEXT_LENGTH..MAX_TEXT_LENGTH
    }
}
