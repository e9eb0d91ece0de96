/*
 * Callbacks a search screen implements to show its loading, content, empty, error and connectivity
 * states, receive result items and navigate.
 */
package eu.alvilio.next.ui.search

import eu.alvilio.domain.model.NextSearchArticle

interface INEXTSearchView {
    fun showError(e: Throwable?)
    fun showLoading()
    fun showContent()
    fun showNoDataFound()
    fun showConnectivityIssuesAlert()
    fun setList(list: List<NextItemViewModel>)
    fun navigateToRegularSearch(query: String)
    fun navigateToNEXTGraph(article: NextSearchArticle)
}
