/*
 * Immutable, Serializable data for the review header, with its text supplied through
 * StringProvider values.
 */
package eu.alvilio.adp.ui.customerreview.common.header

import eu.alvilio.ui.utils.StringProvider

import java.io.Serializable

/**
 * Only reviewsCountLabel may be null.
 */
data class CustomerReviewHeaderViewState(
    val title: StringProvider,
    val reviewButtonNewReview: StringProvider,
    val reviewsCountLabel: StringProvider?,
    val rating: Float,
    val ratingLabel: String,
    val maxStars: Int,
    val maxStarsLabel: String
) : Serializable
