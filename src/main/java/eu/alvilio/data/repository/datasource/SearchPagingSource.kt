/*
 * Loads numbered pages of article search results for the Paging library through a caller-supplied
 * request function. Each response is mapped to a domain result, and each of its articles is
 * wrapped with the page number and that response's stock information. The first load, made without
 * a key, also pushes its mapped result or its error into a subject so other observers can read the
 * first response. Failures become error results, so the returned Single does not fail.
 */
package eu.alvilio.data.repository.datasource

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import eu.alvilio.data.mapper.ArticleSearchResultMapper
import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.ArticlePagingInformation

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class SearchPagingSource constructor(private val searchResultMapper: ArticleSearchResultMapper,
                                     private val firstResponseSubject: PublishSubject<ArticleListResult>,
                                     private val request: (Int) -> Single<ArticleSearchResultEntity>,
                                     private val executionScheduler: Scheduler,
                                     private val scheduler: Scheduler) : RxPagingSource<Int, ArticlePagingInformation>() {
    companion object {
        private const val FIRST_PAGE = 1
    }

    /**
     * Recovers the key of the page nearest the anchor. For example, a prevKey of 2 gives 3, and
     * with no prevKey a nextKey of 2 gives 1. A lone page with neither key yields null, so the
     * refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticlePagingInformation>): Int? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                    anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
                }
            }

    /**
     * A missing pagination block counts as the last page.
     */
    private fun nextPageAvailable(entity: ArticleListResult): Boolean = entity.pagination?.nextPageAvailable == true

    private fun previousPageAvailable(pageNumber: Int): Boolean = pageNumber > FIRST_PAGE

    /**
     * For example, page 2 with more pages available yields prevKey 1 and nextKey 3, while page 1
     * gets no prevKey.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ArticlePagingInformation>> {
        val pageNumber = params.key ?: FIRST_PAGE

        // Only the initial load (no key) is published to the subject
        return request(pageNumber)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .map(searchResultMapper::mapFromEntity)
                .doOnSuccess { result -> if (params.key == null) firstResponseSubject.onNext(result) }
                .doOnError { error -> if (params.key == null) firstResponseSubject.onError(error) }
                .map<LoadResult<Int, ArticlePagingInformation>> { entityList ->
                    LoadResult.Page(
                            nextKey = if (nextPageAvailable(entityList)) pageNumber + 1 else null,
                            prevKey = if (previousPageAvailable(pageNumber)) pageNumber - 1 else null,
                            data = entityList.articles
                                    .map { ArticlePagingInformation(it, pageNumber, entityList.stockInformation) })
                }.onErrorReturn { LoadResult.Error(it) }
    }
}
