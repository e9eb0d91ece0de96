/*
 * Contract for streaming an article's customer reviews in pages as a Flow of PagingData;
 * creationsId is nullable.
 */
package eu.alvilio.adp.domain.repository

import androidx.paging.PagingData
import eu.alvilio.adp.domain.model.CustomerArticleReview
import kotlinx.coroutines.flow.Flow

interface CustomerArticleReviewPagedRepository {
    fun getCustomerReviewsPaged(
        matNr: String,
        creationsId: Long?
    ): Flow<PagingData<CustomerArticleReview>>
}
