package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import javax.inject.Inject

/**
 * Adds a given reviewer id to the blocked content preferences.
 */
class AddBlockedReviewerIdUseCase @Inject constructor(
    private val reviewRepository: BlockedReviewPreferencesRepository,
) {
    /**
     * Given a {@param reviewerId},  add it to the collection of blocked reviewer ids.
     */
    fun addBlockedReviewerId(reviewerId: Int) {
        // Called on the caller's thread; the id is passed on unchecked, even if already blocked.
        reviewRepository.addBlockedReviewerId(reviewerId)
    }
}
