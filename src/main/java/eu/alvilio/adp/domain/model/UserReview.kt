/*
 * Holds a review's title, text and star rating, and decides whether the review may be submitted.
 * The rating, the title and the text must all pass their checks.
 */
package eu.alvilio.adp.domain.model

import java.io.Serializable

data class UserReview(
    val reviewTitle: String,
    val reviewText: String,
    val rating: Float
) : Serializable {

    /**
     * Both bounds are inclusive, so 1.0 and 5.0 pass and 0.5 fails.
     */
    private fun checkRating(rating: Float) = rating >= MIN_STARS && rating <= MAX_STARS

    fun isReviewReady(): Boolean {
        val isRatingValid = checkRating(rating)
        // Length is measured after trimming, so "  ab  " counts as 2 and fails the minimum of 3.
        val isTitleLegal = reviewTitle.trim().length in TITLE_RANGE
        val isTextLegal = reviewText.trim().length in TEXT_RANGE

        return isRatingValid && isTitleLegal && isTextLegal
    }

    companion object {
        const val MIN_STARS = 1f
        const val MAX_STARS = 5f

        const val MIN_TITLE_LENGTH = 3
        const val MAX_TITLE_LENGTH = 255
        private val TITLE_RANGE = MIN_TITLE_LENGTH..MAX_TITLE_LENGTH

        const val MIN_TEXT_LENGTH = 180
        const val MAX_TEXT_LENGTH = 8000
        private val TEXT_RANGE = MIN_TEXT_LENGTH..MAX_TEXT_LENGTH
    }
}
