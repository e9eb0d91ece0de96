/*
 * Header state: texts as StringProvider, with the rating and star maximum as numbers beside
 * preformatted label strings.
 */
package eu.alvilio.adp.ui.customerreview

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
