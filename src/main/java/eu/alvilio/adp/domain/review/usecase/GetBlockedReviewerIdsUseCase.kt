package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import javax.inject.Inject

/**
 * Use case to get all blocked reviewer ids from the preferences.
 */
class GetBlockedReviewerIdsUseCase @Inject constructor(
    private val reviewRepository: BlockedReviewPreferencesRepository,
) {
    /**
     * Returns all blocked reviewer ids.
     */
    fun getBlockedReviewerIds(): List<Int> = reviewRepository.getBlockedReviewerIds()
}
