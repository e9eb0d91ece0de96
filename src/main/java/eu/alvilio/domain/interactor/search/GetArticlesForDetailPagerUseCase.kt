/*
 * Returns the paged article stream for the detail pager and picks its source by the kind of result
 * list parameter. Each parameter variant maps to one repository call, which receives the page
 * offset and yields a response whose pagedArticles observable is returned unchanged. Search-type
 * variants go to the search repository, while product lines, series and shared articles each use
 * their own repository. The IO and observer schedulers are passed to the ObservableUseCase base
 * class.
 */
package eu.alvilio.domain.interactor.search

import androidx.paging.PagingData

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ObservableUseCase
import eu.alvilio.domain.model.ArticlePagingInformation
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.domain.repository.SearchRepository
import eu.alvilio.domain.repository.SeriesArticlesRepository
import eu.alvilio.domain.repository.SharedArticlesRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetArticlesForDetailPagerUseCase @Inject constructor(private val searchRepository: SearchRepository,
                                                           private val productLineRepository: ProductLineRepository,
                                                           private val seriesArticlesRepository: SeriesArticlesRepository,
                                                           private val sharedArticlesRepository: SharedArticlesRepository,
                                                            @IOScheduler executor: Scheduler, @ObserverScheduler scheduler: Scheduler):
        ObservableUseCase<PagingData<ArticlePagingInformation>, GetArticlesForDetailPagerUseCase.PagedAdpParameter>(executor, scheduler) {

    /**
     * The product line and series branches pass only an identifier (cmsId or matNr); the other
     * branches pass the whole parameter object to the repository.
     */
    override fun buildUseCaseObservable(params: PagedAdpParameter): Observable<PagingData<ArticlePagingInformation>> {
        val articleResultListParameter = params.articleResultListParameter
        val offset = params.pagingPage
        // This when is used as an expression with no else branch, so it compiles only if it covers
        // every ArticleResultListParameter variant; adding a variant requires a branch here.
        return when (articleResultListParameter) {
            is ArticleResultListParameter.ProductLineParameter -> productLineRepository.getProductLineResponse(articleResultListParameter.cmsId, offset).pagedArticles
            is ArticleResultListParameter.MoreOfSearchParameter -> searchRepository.moreOfSearch(articleResultListParameter, offset).pagedArticles
            is ArticleResultListParameter.ExpertSearchParameter -> searchRepository.expertSearch(articleResultListParameter, offset).pagedArticles
            is ArticleResultListParameter.Kompetenzbaustein -> searchRepository.kompetenzbausteinSearch(articleResultListParameter, offset).pagedArticles
            is ArticleResultListParameter.SharedArticlesParameter -> sharedArticlesRepository.getSharedArticles(articleResultListParameter, offset).pagedArticles
            is ArticleResultListParameter.QuickSearchParameter -> searchRepository.quickSearch(articleResultListParameter, offset).pagedArticles
            is ArticleResultListParameter.SeriesParameter -> seriesArticlesRepository.getArticleResponse(articleResultListParameter.matNr, offset).pagedArticles
        }
    }

    /**
     * pagingPage defaults to 0 but may be null, and it is passed unchanged as the offset to every
     * repository call.
     */
    data class PagedAdpParameter(val articleResultListParameter: ArticleResultListParameter, val pagingPage: Int? = 0)
}
