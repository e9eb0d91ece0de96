/*
 * Contract for the local history screen's view. Beyond the list display it inherits, it reports
 * cart and wishlist results, asks to confirm clearing the viewed history, opens article details,
 * switches the article layout for a position range, and closes a floating alert.
 */
package eu.alvilio.app.ui.localhistory

import android.util.Pair

import eu.alvilio.app.ui.presenters.IListView
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.sortiment.ArticlesLayoutType

interface ILocalHistoryView<T> : IListView<T> {
    fun showArticleAddedToShoppingCartConfirmation()
    fun showArticleAddedToShoppingCartError(error: Throwable)
    fun showArticleAddedToWishlistError(error: Throwable)
    fun showConfirmationDialogForClearingViewedArticlesHistory()
    fun navigateToArticleDetailPage(article: Article, position: Int)
    fun toggleArticlesLayout(layout: ArticlesLayoutType, range: Pair<Int, Int>)
    fun setViewedArticlesList(list: List<T?>, notify: Boolean)
    fun closeFloatingAlert()
}
