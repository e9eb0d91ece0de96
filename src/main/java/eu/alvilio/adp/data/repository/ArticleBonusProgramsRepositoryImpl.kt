/*
 * Builds a bonus program request from the article's matNr, price fixing flag, shop id and retail
 * price amount plus the stored user id, then maps the API response to the list of domain bonus
 * programs.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.ArticleBonusProgramsMapper
import eu.alvilio.adp.data.remote.BonusProgramsAPI
import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository
import eu.alvilio.domain.extensions.getShopId
import eu.alvilio.domain.extensions.hasPricefixing
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class ArticleBonusProgramsRepositoryImpl @Inject constructor(
    private val api: BonusProgramsAPI,
    private val articleBonusProgramsMapper: ArticleBonusProgramsMapper,
    private val userPreferences: UserPreferences,
) : ArticleBonusProgramsRepository {

    override suspend fun getBonusPrograms(article: Article): List<ArticleBonusProgram> {
        // Ids of zero or below count as no card, so null is sent; for example, an id of 0 sends
        // null and 42 sends 42L.
        val card = userPreferences.alvilioUserId.takeIf { it > 0 }?.toLong()

        val response = api.getBonusPrograms(
            article.matNr,
            article.hasPricefixing(),
            article.getShopId(),
            article.retailPrice?.amount,
            card
        )

        return articleBonusProgramsMapper.mapFromEntity(response)
    }
}
