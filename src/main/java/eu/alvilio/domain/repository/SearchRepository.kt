package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.SearchResultLiveData

/**
 * Every search takes its own ArticleResultListParameter subtype plus a nullable pagingPage.
 * pagingPage defaults to null when no page has been stored yet.
 */
interface SearchRepository {

    /**
     * Loads and returns quick search results by using [parameter] and paging with the page
     * stored in [pagingPage]
     */
    fun quickSearch(parameter: ArticleResultListParameter.QuickSearchParameter, pagingPage: Int? = null): SearchResultLiveData

    /**
     * Loads and returns expert search results by using [parameter] and paging with the page
     * stored in [pagingPage]
     */
    fun expertSearch(parameter: ArticleResultListParameter.ExpertSearchParameter, pagingPage: Int? = null): SearchResultLiveData

    /**
     * Loads and returns more-of search results by using [parameter] and paging with the page
     * stored in [pagingPage]
     */
    fun moreOfSearch(parameter: ArticleResultListParameter.MoreOfSearchParameter, pagingPage: Int? = null): SearchResultLiveData

    /**
     * Loads and returns kombaustein articles
     */
    fun kompetenzbausteinSearch(
        parameter: ArticleResultListParameter.Kompetenzbaustein,
        pagingPage: Int? = null
    ): SearchResultLiveData
}
