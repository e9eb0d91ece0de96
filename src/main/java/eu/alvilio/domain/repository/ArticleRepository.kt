package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter
import eu.alvilio.domain.model.Article

import io.reactivex.Single

/**
 * A simple repository interface for handling [Article] retrieval.
 */
interface ArticleRepository {

    /**
     * Fetches a single [Article] based on the provided [ArticleParameter]. This method returns a
     * [Single] that will emit either the desired [Article] on success or an error if the retrieval fails.
     */
    fun getArticle(articleParameter: ArticleParameter): Single<Article>

    /**
     * Fetches an ArticleEntity list object based on the provided [ArticleParameter]. This method returns a
     * [Single] that will emit either the desired [List] of [Article] on success or an error if the retrieval fails.
     */
    fun getArticles(articleParameter: ArticleParameter): Single<List<Article>>
}
