package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import javax.inject.Inject

/**
 * Adds a given review id to the blocked content preferences.
 */
class AddBlockedReviewIdUseCase @Inject constructor(
    private val reviewRepository: BlockedReviewPreferencesRepository,
) {
    /**
     * Given a {@param reviewId}, add it to the collection of blocked review ids.
     */
    fun addBlockedReviewId(reviewId: Int) {
        // No duplicate check here; whether a repeated id is stored twice depends on the
        // repository.
        reviewRepository.addBlockedReviewId(reviewId)
    }
}
