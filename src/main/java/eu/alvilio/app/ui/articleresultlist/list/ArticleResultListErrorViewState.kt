/*
 * Describes why the result list shows no articles: an empty filtered result with a header text, or
 * a failed response with its error.
 */
package eu.alvilio.app.ui.articleresultlist.list

import eu.alvilio.ui.utils.StringProvider

import java.io.Serializable

sealed class ArticleResultListErrorViewState : Serializable {

    data class EmptyResultWithFilterViewState(
        val headerText: StringProvider,
    ) : ArticleResultListErrorViewState()

    data class ResponseErrorViewState(
        val error: Throwable,
    ) : ArticleResultListErrorViewState()
}
