/*
 * Turns domain review models into view state: the customer overload maps fields directly, and the
 * bookseller overload builds the same inner state from a nullable nested review, then wraps it
 * with bookseller and store details. Missing text becomes an empty string and missing stars become
 * 0.
 */
package eu.alvilio.adp.ui.customerreview.common.item

import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewItemViewState
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.model.review.CustomerArticleReview

import javax.inject.Inject

class ReviewItemViewStateMapper @Inject constructor() {

    /**
     * Null reviewerDescription, title and text become empty strings, while articleDescription
     * stays nullable. Stars of 3.8 give a rating of 3.8 but the label "3/", since toInt drops the
     * fraction.
     */
    fun map(customerReview: CustomerArticleReview): ReviewItemViewState {
        return with(customerReview) {
            ReviewItemViewState(
                reviewerDescription = reviewerDescription ?: "",
                reviewFormatDescription = articleDescription,
                rating = stars ?: 0f,
                ratingLabel = "${stars?.toInt() ?: 0}/",
                maxStars = ReviewItemViewState.MAX_STARS,
                reviewHeadline = title ?: "",
                reviewText = text ?: "",
                reviewId = reviewId,
                reviewerId = reviewerId,
                type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
            )
        }
    }

    /**
     * Every field is read through review, bookseller or store with safe calls, so a fully null
     * review yields empty texts, rating 0 and label "0/"; reviewId and reviewerId are always 0
     * here.
     */
    fun map(booksellerReview: BooksellerArticleReview): BooksellerReviewItemViewState {
        return with(booksellerReview) {
            BooksellerReviewItemViewState(
                ReviewItemViewState(
                    reviewerDescription = review?.reviewerDescription ?: "",
                    reviewFormatDescription = review?.articleDescription,
                    rating = review?.stars ?: 0f,
                    ratingLabel = "${review?.stars?.toInt() ?: 0}/",
                    maxStars = ReviewItemViewState.MAX_STARS,
                    reviewHeadline = review?.title ?: "",
                    reviewText = review?.text ?: "",
                    reviewId = 0,
                    reviewerId = 0,
                    type = ReviewItemViewState.ReviewItemViewStateType.BOOKSELLER
                ),
                bookseller?.name,
                bookseller?.booksellerId,
                store?.description ?: "",
                bookseller?.imageUrl,
            )
        }
    }
}

/**
 * Shorthand that hands the receiver to the customer overload of map.
 */
fun CustomerArticleReview.toViewState(mapper: ReviewItemViewStateMapper): ReviewItemViewState {
    return mapper.map(this)
}
