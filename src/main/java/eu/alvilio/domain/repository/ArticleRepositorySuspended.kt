package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter
import eu.alvilio.domain.model.Article

/**
 * A simple repository interface for handling [Article] retrieval.
 */
interface ArticleRepositorySuspended {

    /**
     * Fetches a single [Article] based on the provided [ArticleParameter].
     */
    suspend fun getArticle(articleParameter: ArticleParameter): Article

    /**
     * Fetches a [List] of [Article] based on the provided [ArticleParameter].
     */
    suspend fun getArticles(articleParameter: ArticleParameter): List<Article>
}
