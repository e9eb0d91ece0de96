/*
 * Contract between the reviews view and its presenter: the view shows reviews and supplies
 * reviewer image views, and reports user actions back through its EventListener.
 */
package eu.alvilio.adp.view.reviews

import android.widget.ImageView
import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews
import eu.alvilio.domain.model.review.BooksellerArticleReview

class ArticleReviewsMvp {
    interface View {
        fun setEventListener(eventListener: EventListener?)
        /**
         * The presenter passes how many bookseller and customer reviews to show as the two counts.
         */
        fun setReviews(reviews: GetBooksellerAndCustomerReviews.CustomerAndBooksellerReviews, booksellerReviewsCount: Int, customerReviewsCount: Int)
        fun getReviewerPictureView(reviewPosition: Int): ImageView?

        interface EventListener {
            fun reportReview(reviewId: Int, reviewerId: Int)
            fun onShowMoreBooksellerReviews()
            fun onShowMoreCustomerReviews()
            fun onReviewDisplayed(review: BooksellerArticleReview?, reviewPosition: Int)
        }
    }
}
