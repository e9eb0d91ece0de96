/*
 * Converts a domain review into item view state, replacing null fields with zero or empty defaults
 * so the view never receives nulls for them.
 */
package eu.alvilio.adp.ui.review.common

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.domain.model.review.CustomerArticleReview
import javax.inject.Inject

/**
 * [CustomerReviewItemViewStateMapper] maps a [CustomerArticleReview] to a [CustomerReviewItemViewState].
 */
class CustomerReviewItemViewStateMapper
    /**
     * The constructor takes no arguments, so the injector can build it without further bindings.
     */
    @Inject
    constructor() {
        // A null stars value yields rating 0f and ratingText "0/". A value of 4.7 yields "4/",
        // because toInt truncates. The articleDescription field is passed through unchanged.
        fun map(customerReview: CustomerArticleReview) =
            CustomerReviewItemViewState(
                rating = customerReview.stars ?: 0f,
                reviewId = customerReview.reviewId,
                reviewerId = customerReview.reviewerId,
                reviewText = customerReview.text ?: "",
                reviewTitle = customerReview.title ?: "",
                fromWho = customerReview.reviewerDescription ?: "",
                ratingText = "${customerReview.stars?.toInt() ?: 0}/",
                maxRating = 5,
                context = customerReview.articleDescription,
            )
    }
