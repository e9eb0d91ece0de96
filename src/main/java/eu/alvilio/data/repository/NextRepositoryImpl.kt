/*
 * Wraps two recommendation endpoints and converts their entities into domain models through the
 * injected mappers.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.NextGraphRootMapper
import eu.alvilio.data.mapper.NextSearchRootMapper
import eu.alvilio.data.remote.article.ArticleRecommendationAPI
import eu.alvilio.data.remote.next.NextSearchAPI
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.domain.repository.NextRepository

import io.reactivex.Single

import javax.inject.Inject

class NextRepositoryImpl @Inject constructor(
    private val articleRecommendationAPI: ArticleRecommendationAPI,
    private val nextSearchAPI: NextSearchAPI,
    private val nextGraphRootMapper: NextGraphRootMapper,
    private val nextSearchRootMapper: NextSearchRootMapper
) : NextRepository {

    override fun getNextTree(creationsId: Long, articlesPerPage: Int, page: Int):
            Single<NextGraphRoot> {
        // Only articlesPerPage and creationsId are sent, in that order, and the whole response is
        // mapped into a NextGraphRoot.
        return articleRecommendationAPI
            .getArticleRecommendation(articlesPerPage, creationsId)
            .map { nextGraphRootMapper.mapFromEntity(it) }
    }

    override fun searchNext(term: String): Single<List<NextSearchArticle>> {
        // The term is sent as given, and of the mapped search root only its article list is
        // emitted.
        return nextSearchAPI
            .getRecommendationTree(term)
            .map { nextSearchRootMapper.mapFromEntity(it) }
            .map { it.articles }
    }

}
