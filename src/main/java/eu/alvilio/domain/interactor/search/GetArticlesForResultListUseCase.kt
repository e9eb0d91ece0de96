/*
 * Builds the data behind an article result list, together with the store it belongs to. execute
 * first fills a missing favoriteStore on the parameter from the temporary-or-favorite store use
 * case. It then routes that same parameter by its subtype to one of four repositories. Finally it
 * wraps the repository's SearchResultLiveData with the store in one response.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryOrFavoriteStoreUseCase
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.domain.repository.SearchRepository
import eu.alvilio.domain.repository.SeriesArticlesRepository
import eu.alvilio.domain.repository.SharedArticlesRepository
import eu.alvilio.domain.util.Result

import javax.inject.Inject

class GetArticlesForResultListUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val productLineRepository: ProductLineRepository,
    private val seriesArticlesRepository: SeriesArticlesRepository,
    private val getTemporaryOrFavoriteStoreUseCase: GetTemporaryOrFavoriteStoreUseCase,
    private val sharedArticlesRepository: SharedArticlesRepository,
) {

    /**
     * Picks the repository call by the parameter's subtype. Product line and series lookups
     * receive only their id field, while the other branches receive the whole parameter. Because
     * this when expression has no else branch, any new subtype needs its own branch here.
     */
    private fun getSearchResultLiveData(params: ArticleResultListParameter): SearchResultLiveData =
        when (params) {
            is ArticleResultListParameter.ProductLineParameter ->
                productLineRepository.getProductLineResponse(params.cmsId)

            is ArticleResultListParameter.SeriesParameter ->
                seriesArticlesRepository.getArticleResponse(params.matNr)

            is ArticleResultListParameter.MoreOfSearchParameter ->
                searchRepository.moreOfSearch(params)

            is ArticleResultListParameter.QuickSearchParameter ->
                searchRepository.quickSearch(params)

            is ArticleResultListParameter.ExpertSearchParameter ->
                searchRepository.expertSearch(params)

            is ArticleResultListParameter.Kompetenzbaustein ->
                searchRepository.kompetenzbausteinSearch(params)

            is ArticleResultListParameter.SharedArticlesParameter ->
                sharedArticlesRepository.getSharedArticles(params)
        }


    suspend fun execute(params: ArticleResultListParameter): ArticleResultListResponse {
        // The store is looked up only when the caller supplied none. If the lookup fails, the
        // store stays null and the search still runs.
        if (params.favoriteStore == null) {
            when (val result = getTemporaryOrFavoriteStoreUseCase.execute()) {
                is Result.Success -> params.favoriteStore = result.value
                is Result.Failure -> Unit
            }
        }

        // This runs after the store lookup, so repositories that receive params see the filled-in
        // store.
        val searchResultLiveData = getSearchResultLiveData(params)

        return ArticleResultListResponse(
            searchResultLiveData = searchResultLiveData,
            favoriteStore = params.favoriteStore,
        )
    }

    data class ArticleResultListResponse(
        val searchResultLiveData: SearchResultLiveData,
        val favoriteStore: StoreInfo? = null,
    )
}
