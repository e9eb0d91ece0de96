/*
 * Shares an article from its number, title and optional cover, or from an Article.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.model.Article

interface ShareArticleOpenerInterface {
    fun shareArticle(
        matNr: String,
        title: String,
        coverUrl: String?,
    )

    fun shareArticle(article: Article)
}
