/*
 * Exposes bookseller reviews for an article as a Flow of PagingData for page-by-page collection.
 */
package eu.alvilio.adp.domain.repository

import androidx.paging.PagingData
import eu.alvilio.domain.model.review.BooksellerArticleReview
import kotlinx.coroutines.flow.Flow

interface BooksellerReviewPagedRepository {
    fun getBooksellerReviewsPaged(
        matNr: String,
        creationsId: Long?,
    ): Flow<PagingData<BooksellerArticleReview>>
}
