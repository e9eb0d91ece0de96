/*
 * Pages through the articles of one series, identified by matNr, asking the series API for pages
 * of its default size and starting at its first page number. Each response is mapped to a domain
 * result, and its articles are wrapped with their page number and stock information. The first
 * keyless load hands its result or error to the subject as well. Later pages, and refreshes keyed
 * from an existing page, go to the pager alone.
 */
package eu.alvilio.data.repository.datasource

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import eu.alvilio.data.mapper.SeriesContentResultMapper
import eu.alvilio.data.remote.series.SeriesArticlesAPI
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.ArticlePagingInformation

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.Subject

class SeriesContentPagingSource constructor(private val matNr: String,
                                            private val api: SeriesArticlesAPI,
                                            private val seriesContentResultMapper: SeriesContentResultMapper,
                                            private val subject: Subject<ArticleListResult>,
                                            private val executionScheduler: Scheduler,
                                            private val scheduler: Scheduler) : RxPagingSource<Int, ArticlePagingInformation>() {
    /**
     * Returns the anchor page's own key by stepping forward from its prevKey or back from its
     * nextKey. Null makes the refresh a keyless first-page load, which publishes to the subject
     * again.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticlePagingInformation>): Int? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                    anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
                }
            }

    private fun nextPageAvailable(entity: ArticleListResult): Boolean = entity.pagination?.nextPageAvailable == true

    /**
     * Only pages after the API's first page get a prevKey.
     */
    private fun previousPageAvailable(pageNumber: Int): Boolean = pageNumber > SeriesArticlesAPI.FIRST_PAGE

    /**
     * The API call runs on executionScheduler, while the mapping and the subject callbacks run on
     * scheduler. doOnError sits before onErrorReturn, so the subject sees the raw failure while
     * the pager gets an error result.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ArticlePagingInformation>> {
        val pageNumber = params.key ?: SeriesArticlesAPI.FIRST_PAGE

        // Only the initial load (no key) is published to the subject
        return api.getSeriesArticlesSingle(matNr, SeriesArticlesAPI.DEFAULT_ARTICLES_PER_PAGE, pageNumber)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .map(seriesContentResultMapper::mapFromEntity)
                .doOnSuccess { result -> if (params.key == null) subject.onNext(result) }
                .doOnError { error -> if (params.key == null) subject.onError(error) }
                .map<LoadResult<Int, ArticlePagingInformation>> { entityList ->
                    LoadResult.Page(
                            nextKey = if (nextPageAvailable(entityList)) pageNumber + 1 else null,
                            prevKey = if (previousPageAvailable(pageNumber)) pageNumber - 1 else null,
                            data = entityList.articles
                                    .map { ArticlePagingInformation(it, pageNumber, entityList.stockInformation) })
                }.onErrorReturn { LoadResult.Error(it) }
    }
}
