/*
 * Declares what the local history screen must render beyond a list view: cart and wishlist
 * results, detail navigation, a clear-history confirmation, closing a floating alert, layout
 * switching and replacing the viewed list.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.util.Pair

import eu.alvilio.app.ui.presenters.IListView
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.sortiment.ArticlesLayoutType

interface ILocalHistoryView<T> : IListView<T> {
    fun showArticleAddedToShoppingCartError(error: Throwable)
    fun showArticleAddedToShoppingCartConfirmation()
    fun showArticleAddedToWishlistError(error: Throwable)
    fun navigateToArticleDetailPage(article: Article, position: Int)
    fun showConfirmationDialogForClearingViewedArticlesHistory()
    fun closeFloatingAlert()
    fun toggleArticlesLayout(layout: ArticlesLayoutType, range: Pair<Int, Int>)
    fun setViewedArticlesList(list: List<T>, notify: Boolean)
}
