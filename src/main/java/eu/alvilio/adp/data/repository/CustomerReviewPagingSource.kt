/*
 * Loads customer reviews for one article page by page for the Paging library, using integer page
 * keys that start at 0. load asks the review API for the requested page and passes creationId only
 * when it is set. A failed request becomes an error result. Otherwise the neighbour keys are built
 * from the page number and the reported page count. getRefreshKey picks a key near the page
 * closest to the anchor after invalidation, and PAGING_CONFIG holds the page size and prefetch
 * distance.
 */
package eu.alvilio.adp.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper
import eu.alvilio.adp.data.model.CustomerArticleReviewResponseEntity
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.domain.model.review.CustomerArticleReview

class CustomerReviewPagingSource(
    private val matNr: String,
    private val creationId: Long?,
    private val api: ReviewAPI,
    private val mapper: CustomerArticleReviewMapper,
) : PagingSource<Int, CustomerArticleReview>() {

    override fun getRefreshKey(state: PagingState<Int, CustomerArticleReview>): Int? {
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { page ->
            if (page.prevKey != null) {
                // Recovers the anchored page's own key from a neighbour: a prevKey of 2 gives 3,
                // or with no previous page a nextKey of 1 gives 0.
                page.prevKey?.let { it + 1 }
            } else {
                page.nextKey?.let { it - 1 }
            }
        }
    }

    /**
     * With seite 3 and anzahlSeiten 3 no next key is produced, which stops further appending.
     */
    private fun nextPageAvailable(entity: CustomerArticleReviewResponseEntity): Boolean =
        entity.seite < entity.anzahlSeiten

    private fun previousPageAvailable(page: Int): Boolean = page > 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerArticleReview> {
        val page = params.key ?: 0
        // Only the request itself is turned into an error result; mapping failures propagate
        val entity = try {
            if (creationId != null) {
                api.getCustomerReviews(matNr, creationId, page = page)
            } else {
                api.getCustomerReviews(matNr, page = page)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        val nextKey = if (nextPageAvailable(entity)) page + 1 else null
        val prevKey = if (previousPageAvailable(page)) page - 1 else null
        // Entries without a bewertung are dropped, so a page can hold fewer items than the page
        // size.
        return LoadResult.Page(
            data = entity.elemente.mapNotNull { it.bewertung?.let { e -> mapper.mapFromEntity(e) } },
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    companion object {
        val PAGING_CONFIG = PagingConfig(
            pageSize = 10,
            prefetchDistance = 5
        )
    }
}
