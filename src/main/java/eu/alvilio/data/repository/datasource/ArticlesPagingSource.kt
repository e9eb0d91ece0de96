/*
 * Loads articles page by page through the injected request function and turns each response into a
 * Paging page of ArticlePagingInformation, tagging every article with its page number and the
 * response's stock information. Pages start at 1. Only the load without a key, the initial or
 * refresh load, passes its raw result or error on to firstResponseSubject, so a listener can read
 * that first response. The request runs on executionScheduler, and the subject calls and mapping
 * run on scheduler.
 */
package eu.alvilio.data.repository.datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.ArticlePagingInformation

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ArticlesPagingSource(
        private val firstResponseSubject: PublishSubject<ArticleListResult>,
        private val request: (Int) -> Single<ArticleListResult>,
        private val executionScheduler: Scheduler,
        private val scheduler: Scheduler
) : RxPagingSource<Int, ArticlePagingInformation>() {
    /**
     * Finds the page nearest the anchor and rebuilds that page's own key from its neighbours, so
     * prevKey 3 gives 4 and nextKey 5 gives 4. It returns null when there is no anchor or the page
     * has neither key, and loadSingle then starts again at FIRST_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticlePagingInformation>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.let { return it + 1 }
                anchorPage.nextKey?.let { return it - 1 }
            }
        }
    }

    /**
     * A response without pagination counts as the last page.
     */
    private fun ArticleListResult.nextPageAvailable() = pagination?.nextPageAvailable == true

    private fun previousPageAvailable(page: Int) = page > FIRST_PAGE

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ArticlePagingInformation>> {
        // A null key marks the initial or refresh load, and the subject calls below check for the
        // same case.
        val offset = params.key ?: FIRST_PAGE
        // Errors are first passed on to the subject and then become LoadResult.Error, so the
        // returned Single itself never fails.
        return request(offset)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .doOnSuccess { result ->
                    params.key ?: firstResponseSubject.onNext(result)
                }
                .doOnError { exception ->
                    params.key ?: firstResponseSubject.onError(exception)
                }
                .map { result ->
                    LoadResult.Page(
                            data = result.articles.map { article -> ArticlePagingInformation(article, offset, result.stockInformation) },
                            prevKey = if (previousPageAvailable(offset)) offset - 1 else null,
                            nextKey = if (result.nextPageAvailable()) offset + 1 else null
                    ) as LoadResult<Int, ArticlePagingInformation>
                }
                .onErrorReturn { LoadResult.Error(it) }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
