package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import javax.inject.Inject

/**
 * Use case to get all blocked review ids from the preferences.
 */
class GetBlockedReviewIdsUseCase @Inject constructor(
    private val reviewRepository: BlockedReviewPreferencesRepository,
) {
    /**
     * Returns all blocked review ids.
     */
    fun getBlockedReviewIds(): List<Int> = reviewRepository.getBlockedReviewIds()
}
