/*
 * Supplies an article's paged customer reviews with blocked content removed. The blocked reviewer
 * ids and the blocked review ids are fetched once per execute call. Each PagingData the repository
 * flow emits is then filtered against those two collections.
 */
package eu.alvilio.adp.domain.interactor.review

import androidx.paging.filter
import androidx.paging.PagingData
import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import eu.alvilio.domain.model.review.CustomerArticleReview
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPaginatedCustomerReviews @Inject constructor(
    private val repository: ArticleReviewRepository,
    private val reviewRepository: BlockedReviewPreferencesRepository,
) {
    fun execute(matNr: String, creationsId: Long?): Flow<PagingData<CustomerArticleReview>> {
        val blockedReviewerIds = reviewRepository.getBlockedReviewerIds()
        val blockedReviewIds = reviewRepository.getBlockedReviewIds()
        // Filtering runs on each emitted page as it loads, so a shown page may hold fewer reviews
        // than the configured page size.
        return repository.getCustomerReviewsPaged(matNr, creationsId)
            .map { pagingData ->
                // Hide reviews that were blocked directly or whose reviewer was blocked
                pagingData.filter { review ->
                    !blockedReviewerIds.contains(review.reviewerId) &&
                            !blockedReviewIds.contains(review.reviewId)
                }
            }
    }
}
