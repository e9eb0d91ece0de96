/*
 * Contract for a paged stream of customer reviews for one article, narrowed by star filter options
 * and an optional sort. Pages arrive as a Flow of PagingData, so callers collect them over time
 * rather than receiving one list.
 */
package eu.alvilio.adp.domain.review.repository

import androidx.paging.PagingData
import eu.alvilio.adp.domain.review.model.FilterOption
import eu.alvilio.adp.domain.review.model.SortOption
import eu.alvilio.domain.model.review.CustomerArticleReview
import kotlinx.coroutines.flow.Flow

interface CustomerArticleReviewPagedRepository {

    fun getCustomerReviewsPaged(
        matNr: String,
        creationsId: Long?,
        stars: List<FilterOption>,
        sortOption: SortOption?,
    ): Flow<PagingData<CustomerArticleReview>>

}
