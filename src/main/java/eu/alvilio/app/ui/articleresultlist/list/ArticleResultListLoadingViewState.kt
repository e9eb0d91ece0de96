/*
 * Holds the title shown while the article result list loads.
 */
package eu.alvilio.app.ui.articleresultlist.list

data class ArticleResultListLoadingViewState(
    val title: String,
)
