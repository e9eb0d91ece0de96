/*
 * Loads a bookseller's reviews from BooksellerAPI, 30 per page from page 1, and builds Paging
 * pages of BooksellerReview. Within a page, entries that share a matNr are merged into one. The
 * chosen entry takes the best available text, preferring langbewertung, then kurzbewertung, then
 * text, and is mapped to the domain model. Across pages, alreadyLoadedReviews keeps track of what
 * was already seen, so a matNr is emitted only once per source instance. A later copy with longer
 * text updates the text of the object that was already emitted.
 */
package eu.alvilio.data.repository.datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import eu.alvilio.data.mapper.BooksellerReviewMapper
import eu.alvilio.data.model.BooksellerReviewEntity
import eu.alvilio.data.model.BooksellerReviewSearchResultEntity
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.domain.model.review.BooksellerReview

import io.reactivex.Scheduler
import io.reactivex.Single

internal class BooksellerReviewPagingSource(
        private val booksellerId: Long,
        private val booksellerAPI: BooksellerAPI,
        private val mapper: BooksellerReviewMapper,
        private val executionScheduler: Scheduler,
        private val scheduler: Scheduler
) : RxPagingSource<Int, BooksellerReview>() {
    /**
     * Keeps every review this instance has emitted and is never cleared. If the same instance
     * loads a page again, it returns only the matNr values it has not seen before.
     */
    private val alreadyLoadedReviews: MutableList<BooksellerReview> = mutableListOf()

    /**
     * Rebuilds the anchor page's own key from its neighbour keys, for example prevKey 2 gives 3. A
     * null result makes loadSingle restart at FIRST_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, BooksellerReview>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.let { return it + 1 }
                anchorPage.nextKey?.let { return it - 1 }
            }
        }
    }

    /**
     * Determines the text of the review by following the order of preference (langbewertung > kurzbewertung > text)
     */
    private fun determineReviewText(review: BooksellerReviewEntity): String? {
        // The last fallback returns text even when it is null or empty.
        return if (review.langbewertung.isNullOrEmpty().not()) review.langbewertung
        else if (review.kurzbewertung.isNullOrEmpty().not()) review.kurzbewertung
        else review.text
    }

    /**
     * Reduces the API elements to reviews that have not yet been emitted by this instance, and
     * records them in alreadyLoadedReviews as a side effect.
     */
    private fun entityToResult(reviewResult: BooksellerReviewSearchResultEntity): List<BooksellerReview> {
        val copiedResult = reviewResult.elemente
                .groupBy { it.matNr }
                .map { (_, elemente) ->
                    var review = elemente.firstOrNull { it.langbewertung.isNullOrEmpty().not() }
                    // For a group [A with only kurzbewertung, B with langbewertung], B wins,
                    // because langbewertung is searched across the whole group first.
                    if (review == null) {
                        review = elemente.firstOrNull { it.kurzbewertung.isNullOrEmpty().not() }
                        if (review == null) {
                            // If no entry in the group has any non-empty text field, the result
                            // stays null and filterNotNull drops the whole matNr.
                            review = elemente.firstOrNull { it.text.isNullOrEmpty().not() }
                        }
                    }
                    // Writes the preferred field into text, so the mapper sees the best wording in
                    // text.
                    return@map review?.copy(
                            text = determineReviewText(review)
                    )
                }
                .filterNotNull()

        val copiedReviews = copiedResult
                .map { mapper.mapFromEntity(it) }

        val newReviews = mutableListOf<BooksellerReview>()
        for (review in copiedReviews) {
            // This is a linear search over every review loaded so far, done once for each incoming
            // review.
            val existingReview = alreadyLoadedReviews.firstOrNull { it.matNr == review.matNr }
            if (existingReview == null) {
                alreadyLoadedReviews.add(review)
            } else {
                // For example, if an existing text of 40 characters meets a new one of 120, the
                // existing object gets the 120-character text. Because it is not emitted again,
                // the change shows up in the object that was already delivered.
                if (existingReview.text.length < review.text.length) {
                    existingReview.text = review.text
                }
            }
            // Only a first sighting goes into the returned page, so a page can be empty while
            // nextKey still points further.
            if (existingReview == null) {
                newReviews.add(review)
            }
        }
        return newReviews
    }

    /**
     * For example, seite 3 of anzahlSeiten 3 gives no next key.
     */
    private fun BooksellerReviewSearchResultEntity.nextPageAvailable() = seite < anzahlSeiten

    private fun previousPageAvailable(currentPage: Int) = currentPage > FIRST_PAGE

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BooksellerReview>> {
        // Start refresh at page 1 if undefined.
        val currentPage = params.key ?: FIRST_PAGE

        return booksellerAPI.getReviews(booksellerId, currentPage, DEFAULT_PAGE_SIZE)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .map {
                    // entityToResult changes alreadyLoadedReviews here, on scheduler.
                    LoadResult.Page(
                            data = entityToResult(it),
                            prevKey = if (previousPageAvailable(currentPage)) currentPage - 1 else null,
                            nextKey = if (it.nextPageAvailable()) currentPage + 1 else null
                    ) as LoadResult<Int, BooksellerReview>
                }
                .onErrorReturn { LoadResult.Error(it) }
    }

    companion object {
        private const val FIRST_PAGE = 1
        /**
         * This constant is public, while FIRST_PAGE is private.
         */
        const val DEFAULT_PAGE_SIZE = 30
    }
}
