/*
 * Builds a paged article stream for the fixed list in parameter.matNrs. The list is split into
 * chunks of the page size, and each page the Pager asks for loads one chunk through
 * articleRepository and wraps the articles in an ArticleListResult. Every ArticlesPagingSource
 * made by the factory shares the same chunk map and subject, and the subject is returned alongside
 * the Pager's observable.
 */
package eu.alvilio.data.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.observable
import eu.alvilio.data.repository.datasource.ArticlesPagingSource
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.ArticleListPagination
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.repository.ArticleRepository
import eu.alvilio.domain.repository.SharedArticlesRepository
import eu.alvilio.domain.util.toChunkMap
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SharedArticlesRepositoryImpl @Inject constructor(
    private val articleRepository: ArticleRepository,
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler private val scheduler: Scheduler
) : SharedArticlesRepository {

    override fun getSharedArticles(
        parameter: ArticleResultListParameter.SharedArticlesParameter,
        pagingPage: Int?
    ): SearchResultLiveData {
        val subject = PublishSubject.create<ArticleListResult>()

        val config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 15
        )
        // The chunk size is read from config.pageSize, so changing the page size keeps chunks and
        // pages aligned.
        val paging = parameter.matNrs.toChunkMap(config.pageSize)

        // The factory can run again whenever the Pager needs a new source, and each new source
        // reuses this subject and chunk map.
        val pager = Pager(
            config = config,
            initialKey = pagingPage,
            pagingSourceFactory = {
                ArticlesPagingSource(
                    subject,
                    { page: Int ->
                        paging.getItemsAtPage(page - 1).let {
                            // Page keys are shifted down by one before indexing the chunks, so key
                            // 1 reads chunk 0.
                            Log.d(TAG, "request matnr (page ${page - 1}): $it.")
                            // The total count is the size of the whole matNrs list, not of this
                            // chunk, and the next-page flag is checked against the same shifted
                            // chunk index.
                            articleRepository.getArticles(ServiceParameter.ArticleParameter.MatNrParam(it))
                                .map { matNrs ->
                                    ArticleListResult(
                                        parameter.matNrs.size,
                                        matNrs,
                                        ArticleListPagination(paging.isNextPageAvailable(page - 1)),
                                        null,
                                        null,
                                        null,
                                        parameter.fallbackTitle,
                                        null
                                    )
                                }
                        }
                    },
                    executor,
                    scheduler
                )
            }
        )

        return SearchResultLiveData(pager.observable, subject)
    }
}
