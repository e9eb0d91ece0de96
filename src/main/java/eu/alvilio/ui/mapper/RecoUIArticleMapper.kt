/*
 * Maps a recommendation by running its article through the shared UIArticleMapper, then overriding
 * only retNr with the recommendation's retnr.
 */
package eu.alvilio.ui.mapper

import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.ui.model.UIArticle
import javax.inject.Inject

class RecoUIArticleMapper @Inject constructor(
    private val uiArticleMapper: UIArticleMapper
) {

    fun mapDomainToUI(recommendationArticle: RecommendationArticle): UIArticle {
        return uiArticleMapper.mapDomainToUI(recommendationArticle.article)
            .copy(retNr = recommendationArticle.retnr)
    }
}
