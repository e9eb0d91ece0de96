/*
 * Loads the article list for cmsId from NavigationV2API, one page at a time starting from page 0
 * and always with an empty filter map. Each response is mapped to an ArticleListResult by
 * productLineContentMapper before anything else sees it. Only the load without a key passes that
 * result, or any error from the request or the mapper, on to subject. The result is then wrapped
 * in a Paging page with its page number and stock information, and any error becomes
 * LoadResult.Error instead of failing the Single.
 */
package eu.alvilio.data.repository.datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import eu.alvilio.data.mapper.ProductLineContentResultMapper
import eu.alvilio.data.remote.navigation.NavigationV2API
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.ArticlePagingInformation

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.Subject

class ProductLineContentPagingSource(
        private val cmsId: String,
        private val productLineContentMapper: ProductLineContentResultMapper,
        private val subject: Subject<ArticleListResult>,
        private val navigationAPI: NavigationV2API,
        private val executionScheduler: Scheduler,
        private val scheduler: Scheduler
) : RxPagingSource<Int, ArticlePagingInformation>() {

    /**
     * Rebuilds the anchor page's key from its neighbours, for example nextKey 1 gives 0. A null
     * result makes loadSingle restart at page 0.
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

    /**
     * Page 0 has no previous key, and page 2 gives prevKey 1.
     */
    private fun previousPageAvailable(page: Int) = page > 0

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ArticlePagingInformation>> {
        // Pages of this source start at 0.
        val currentPage = params.key ?: 0

        // A fresh empty filter map is passed on every load.
        return navigationAPI.getArticleList(cmsId, currentPage, filters = mutableMapOf())
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .map {
                    // Mapping comes before doOnSuccess, so subject receives the domain result, and
                    // an exception thrown by the mapper reaches doOnError.
                    productLineContentMapper.mapFromEntity(it)
                }
                .doOnSuccess { result ->
                    params.key ?: subject.onNext(result)
                }
                .doOnError { exception ->
                    params.key ?: subject.onError(exception)
                }
                .map { result ->
                    LoadResult.Page(
                            data = result.articles.map { article -> ArticlePagingInformation(article, currentPage, result.stockInformation) },
                            prevKey = if (previousPageAvailable(currentPage)) currentPage - 1 else null,
                            nextKey = if (result.nextPageAvailable()) currentPage + 1 else null
                    ) as LoadResult<Int, ArticlePagingInformation>
                }
                .onErrorReturn { LoadResult.Error(it) }
    }
}
