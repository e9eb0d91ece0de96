package eu.alvilio.adp.ui.review.allreviews

import java.io.Serializable

/**
 * Data which is needed to open all customer reviews for an article.
 *
 * @property matNr of the article to open
 * @property preselectedReviewIndex the index of a review which should be preselected when starting
 *   the all reviews
 */
data class AllCustomerReviewOpenData(
    val matNr: String,
    val preselectedReviewIndex: Int?
) : Serializable
