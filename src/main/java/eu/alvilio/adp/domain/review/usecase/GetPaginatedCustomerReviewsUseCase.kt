/*
 * Builds a paged stream of an article's customer reviews with the chosen sort and filters. Any
 * review whose reviewer id or review id is blocked is hidden.
 */
package eu.alvilio.adp.domain.review.usecase

import androidx.paging.PagingData
import androidx.paging.filter
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import eu.alvilio.adp.domain.review.model.FilterOption
import eu.alvilio.adp.domain.review.model.SortOption
import eu.alvilio.adp.domain.review.repository.CustomerArticleReviewPagedRepository
import eu.alvilio.domain.model.review.CustomerArticleReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetPaginatedCustomerReviewsUseCase @Inject constructor(
    private val repository: CustomerArticleReviewPagedRepository,
    private val reviewRepository: BlockedReviewPreferencesRepository
) {
    fun execute(
        matNr: String,
        creationsId: Long?,
        selectedSortOption: SortOption?,
        filters: List<FilterOption>
    ): Flow<PagingData<CustomerArticleReview>> {
        // Pull both blocked lists once at the start
        val blockedReviewerIds = reviewRepository.getBlockedReviewerIds()
        // Because the lists are read when execute runs, not per page, an id blocked afterwards
        // stays visible until execute is called again.
        val blockedReviewIds = reviewRepository.getBlockedReviewIds()
        return repository.getCustomerReviewsPaged(matNr, creationsId, filters, selectedSortOption)
            .map { pagingData ->
                pagingData.filter { userReview ->
                    !blockedReviewerIds.contains(userReview.reviewerId) &&
                            !blockedReviewIds.contains(userReview.reviewId)
                }
            }
    }
}
