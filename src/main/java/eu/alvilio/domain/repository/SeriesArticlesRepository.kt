package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.model.SeriesArticles

/**
 * Series details load once by a suspend call. The article list for a series pages separately by
 * matNr.
 */
interface SeriesArticlesRepository {

    /**
     * Loads series articles of the given article
     */
    suspend fun getSeriesArticles(article: Article): SeriesArticles

    /**
     * Loads articles of given series matNr and paging position (next)
     */
    fun getArticleResponse(matNr: String, pagingPage: Int? = null): SearchResultLiveData
}
