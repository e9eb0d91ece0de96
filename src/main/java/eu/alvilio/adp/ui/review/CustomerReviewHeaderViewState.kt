/*
 * Header data for a review section: StringProvider texts, a numeric rating with its preformatted
 * label, and the star scale with its label.
 */
package eu.alvilio.adp.ui.review

import eu.alvilio.ui.utils.StringProvider
import java.io.Serializable

data class CustomerReviewHeaderViewState(
        val title: StringProvider,
        val reviewButtonNewReview: StringProvider,
        val reviewsCountLabel: StringProvider,
        val rating: Float,
        val ratingLabel: String,
        val maxStars: Int,
        val maxStarsLabel: String
) : Serializable
