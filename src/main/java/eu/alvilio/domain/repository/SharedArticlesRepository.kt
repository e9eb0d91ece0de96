/*
 * Declares paged loading of shared articles for the given parameter; when no page is passed,
 * pagingPage defaults to null.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.SearchResultLiveData

interface SharedArticlesRepository {

    /**
     * Loads and returns shared articles
     */
    fun getSharedArticles(
        parameter: ArticleResultListParameter.SharedArticlesParameter,
        pagingPage: Int? = null
    ): SearchResultLiveData
}
