/*
 * Declares a suspending call that lists the ArticleBonusProgram entries for an Article.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.domain.model.Article

interface ArticleBonusProgramsRepository {
    suspend fun getBonusPrograms(article: Article): List<ArticleBonusProgram>
}
