/*
 * Models the two kinds of rows in the article result list: an article row tagged with its page,
 * and a footer carrying star references.
 */
package eu.alvilio.app.ui.articleresultlist.list

import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewState
import eu.alvilio.ui.mapper.StarReferenceProvider

sealed class ArticleResultItemViewState {

    data class ArticleResultListItemViewState(
        val articleListViewState: ArticleListItemViewState,
        val page: Int,
    ) : ArticleResultItemViewState()

    data class ArticleResultFooterViewState(
        val starReferenceProvider: StarReferenceProvider,
    ) : ArticleResultItemViewState()

}
