/*
 * Provides a paged list of a series' content for one material number, and a single list of series
 * articles for a given article. Paging uses the same Pager setup as the search repository: a fresh
 * PublishSubject carries request errors and is shared by every SeriesContentPagingSource the
 * factory creates. The slider lookup is a suspend call that maps each slider entity into an
 * Article.
 */
package eu.alvilio.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.observable

import eu.alvilio.data.mapper.ArticleV4Mapper
import eu.alvilio.data.mapper.SeriesContentResultMapper
import eu.alvilio.data.remote.series.SeriesArticlesAPI
import eu.alvilio.data.repository.datasource.SeriesContentPagingSource
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.model.SeriesArticles
import eu.alvilio.domain.repository.SeriesArticlesRepository

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SeriesArticlesRepositoryImpl @Inject constructor(
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler private val scheduler: Scheduler,
    private val api: SeriesArticlesAPI,
    private val seriesContentResultMapper: SeriesContentResultMapper,
    private val mapper: ArticleV4Mapper,
) : SeriesArticlesRepository {

    /**
     * pagingPage is only the initial key. The factory lambda builds a new paging source whenever
     * the pager needs one, always for the same matNr, API and error subject.
     */
    override fun getArticleResponse(matNr: String, pagingPage: Int?): SearchResultLiveData {
        val networkRequestExceptions = PublishSubject.create<ArticleListResult>()
        val dataSourceFactory = Pager(
            PagingConfig(
                pageSize = 30,
                prefetchDistance = 15,
            ),
            initialKey = pagingPage,
        ) {
            SeriesContentPagingSource(
                matNr,
                api,
                seriesContentResultMapper,
                networkRequestExceptions,
                executor,
                scheduler,
            )
        }.observable
        return SearchResultLiveData(dataSourceFactory, networkRequestExceptions)
    }

    override suspend fun getSeriesArticles(article: Article): SeriesArticles {
        // A null matNr throws before any request is made.
        val matNr = article.matNr ?: throw IllegalArgumentException("Missing matNr.")
        // Only sliderArtikelList is used from the response. Each entry is mapped in order, so an
        // empty slider yields an empty SeriesArticles.
        val slider = api.getSeriesArticles(matNr).sliderArtikelList
        return SeriesArticles(
            slider.map {
                mapper.mapFromEntity(it)
            },
        )
    }
}
