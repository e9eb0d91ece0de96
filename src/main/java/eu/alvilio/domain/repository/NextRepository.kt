package eu.alvilio.domain.repository

import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.domain.model.NextSearchArticle
import io.reactivex.Single

/**
 * Only getNextTree pages, using page 1 when callers omit it. searchNext has no paging and returns
 * every result in one list.
 */
interface NextRepository {

    /**
     * Returns the complete Next graph tree of an article's component articles.
     *
     * @param articlesPerPage number of articles to be returned per page
     * @param page the page number to retrieve. Defaults to 1.
     */
    fun getNextTree(
        creationsId: Long,
        articlesPerPage: Int,
        page: Int = 1
    ): Single<NextGraphRoot>

    /**
     * Returns - wherever available - article details of a specific Next article search result.
     *
     * @param term the search term.
     */
    fun searchNext(
        term: String,
    ): Single<List<NextSearchArticle>>
}
