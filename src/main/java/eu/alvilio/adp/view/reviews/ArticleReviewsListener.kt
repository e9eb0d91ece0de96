/*
 * Callback a reviews view uses to report a click on a reviewer's profile.
 */
package eu.alvilio.adp.view.reviews

import eu.alvilio.domain.model.review.ArticleReviewBookseller

interface ArticleReviewsListener {
    fun onReviewerProfileClicked(reviewer: ArticleReviewBookseller)
}
