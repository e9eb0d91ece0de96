/*
 * Removes blocked content from a list of reviews in two passes. The first pass drops reviews whose
 * reviewer id is blocked, and the second drops reviews whose own id is blocked. Each pass reads
 * its blocked id list fresh on every call.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.domain.model.review.CustomerArticleReview
import javax.inject.Inject

class GetFilteredCustomerReviewsUseCase @Inject constructor(
    private val getBlockedReviewIdsUseCase: GetBlockedReviewIdsUseCase,
    private val getBlockedReviewerIdsUseCase: GetBlockedReviewerIdsUseCase
) {
    /**
     * The two passes are independent, so a review survives only if neither check matches, and
     * swapping their order gives the same result. The filterNot calls keep the input order, and an
     * empty input yields an empty list.
     */
    fun execute(unfilteredCustomerReviews: List<CustomerArticleReview>): List<CustomerArticleReview> {
        val filteredReviewer = filterByReviewer(unfilteredCustomerReviews)
        val filteredReviews = filterByReview(filteredReviewer)
        return filteredReviews
    }

    private fun filterByReviewer(reviews: List<CustomerArticleReview>): List<CustomerArticleReview> {
        val blockedReviewerIds = getBlockedReviewerIdsUseCase.getBlockedReviewerIds()
        return reviews.filterNot { review ->
            blockedReviewerIds.any { blockedId -> blockedId == review.reviewerId }
        }
    }

    private fun filterByReview(reviews: List<CustomerArticleReview>): List<CustomerArticleReview> {
        val blockedReviewIds = getBlockedReviewIdsUseCase.getBlockedReviewIds()
        return reviews.filterNot { review ->
            blockedReviewIds.any { blockedId -> blockedId == review.reviewId }
        }
    }
}
