/*
 * Drives the local history screen: loading history through LocalHistoryManager, building the flat
 * list of row view models, and reacting to taps, removals, clearing, cart and wishlist actions.
 * updateViewedArticleModels turns the manager's viewedArticles into header, day, article and
 * footer rows in viewedArticlesViewModels, which the view receives through setViewedArticlesList.
 * The row list is rebuilt only by updateUI and by the remove and clear success paths; load itself
 * switches only between loading, content and error states. Header and footer widths come from
 * maxSpanCount, which updateUI copies from the value stored by setSpanCounts.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.util.Log
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.LocalHistoryArticle
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * This presenter is responsible for handling user interactions with the local history fragment.
 */
open class LocalHistoryPresenter(val view: ILocalHistoryView<ItemViewModel>,
                                 private val eventBus: EventBus,
                                 private val defaultWishlistInteractor: WishlistInteractor,
                                 private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
                                 protected val localHistoryManager: LocalHistoryManager) : LegacyFloatingAlert.CloseListener {
    /**
     * Span width for headers and footers; changed only when updateUI copies listSpanCount into it.
     */
    private var maxSpanCount: Int = 1
    private var listSpanCount: Int = 0
    private var viewedArticlesViewModels: MutableList<ItemViewModel> = ArrayList()

    /**
     * An empty history leaves the row list empty and shows the empty state instead of building
     * rows.
     */
    private fun updateArticlesViewModels() {
        viewedArticlesViewModels = ArrayList()
        if (!localHistoryManager.isEmpty()) {
            updateViewedArticleModels()
        } else {
            view.showNoDataFound()
        }
    }

    /**
     * The single article is wrapped in a one-item tracking list tagged with the wishlist history
     * origin. The toggler restores the cart button on both success and error, so the row does not
     * stay in its pending state.
     */
    fun addArticleToShoppingCart(article: Article, buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler?) {
        val parameter = AddArticleListToCartUseCase.AddArticleListParameter(listOf(TrackingArticle.mapFromArticle(article)), TrackingConst.OriginProductList.WISHLIST_HISTORY)
        addArticleListToCartUseCase.execute(parameter, object : InteractionListener<Unit> {
                override fun onSuccess(result: Unit) {
                    view.showArticleAddedToShoppingCartConfirmation()
                    buttonToggler?.showAddToShoppingCartButton()
                }

                override fun onError(error: Throwable) {
                    buttonToggler?.showAddToShoppingCartButton()
                    view.showArticleAddedToShoppingCartError(error)
                }
            })
    }

    /**
     * Success only announces WishlistChanged on the event bus; the history list itself is left
     * unchanged.
     */
    fun addArticleToWishlist(article: Article) {
        defaultWishlistInteractor.addArticleToWishlist(article, object : AddItemToWishlistListener {
            override fun onItemAddError(error: Throwable) {
                view.showArticleAddedToWishlistError(error)
            }

            override fun onItemAdded() {
                eventBus.send(Event.WishlistChanged)
            }
        })
    }

    /**
     * Called with false it only asks for confirmation; with true it clears. The manager empties
     * its list before this callback runs, so the rebuild yields no rows and the empty state is
     * always shown. Errors are dropped silently.
     */
    fun clearViewedArticlesHistory(approved: Boolean) {
        if (approved) {
            localHistoryManager.clearViewedArticlesHistory(object : InteractionListener<Int> {
                override fun onSuccess(result: Int) {
                    updateViewedArticleModels()
                    view.setViewedArticlesList(viewedArticlesViewModels, true)

                    if (localHistoryManager.isEmpty()) {
                        view.showNoDataFound()
                    }
                }

                override fun onError(error: Throwable) {
                    //ignore error.
                }
            })
        } else {
            view.showConfirmationDialogForClearingViewedArticlesHistory()
        }
    }

    /**
     * Rows are not built here; the view shows content once data arrives, and the rows come from a
     * later updateUI.
     */
    fun load() {
        view.showLoading()
        localHistoryManager.load(object : InteractionListener<List<LocalHistoryArticle>> {
            override fun onSuccess(result: List<LocalHistoryArticle>) {
                view.showContent()
            }

            override fun onError(error: Throwable) {
                view.showError(error)
            }
        })
    }

    /**
     * The alert identifier is ignored; any closing alert closes the view's floating alert.
     */
    override fun onFloatingAlertClose(floatingAlertIdentifier: Int?) {
        view.closeFloatingAlert()
    }

    /**
     * position indexes the row list, which includes headers, so it is mapped back to the manager's
     * article list by matNr. For example, position 2 (after the section and day headers) holding
     * matNr X navigates with the first article whose matNr is X, at index 0. Header rows, a
     * missing matNr or no match give no navigation.
     */
    fun onViewedArticleClicked(position: Int) {
        val articles = ArrayList(localHistoryManager.viewedArticles.mapNotNull(LocalHistoryArticle::article))
        val viewModel = viewedArticlesViewModels[position]
        if (viewModel.type == ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST) {
            val articleItemViewModel = viewModel as? ArticleItemViewModel

            val matNr = articleItemViewModel?.article?.matNr
            val realPosition = matNr?.let { mat ->
                articles.indexOfFirst { article -> article.matNr == mat }
            } ?: -1

            if (realPosition >= 0) view.navigateToArticleDetailPage(articles[realPosition], realPosition)
        }
    }

    /**
     * An article without matNr is ignored; on success the rows are rebuilt from the already shrunk
     * manager list.
     */
    fun removeSingleViewedArticle(article: Article) {
        val matNr = article.matNr ?: return
        localHistoryManager.removeViewedArticle(matNr, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                updateViewedArticleModels()
                view.setViewedArticlesList(viewedArticlesViewModels, true)

                if (localHistoryManager.isEmpty()) {
                    view.showNoDataFound()
                }
            }

            override fun onError(error: Throwable) {
                Log.e("InteractionListener", "Error while removing article from local history", error)
            }
        })
    }

    /**
     * Non-positive values are ignored, keeping the last positive span count.
     */
    fun setSpanCounts(list: Int) {
        if (list > 0) {
            listSpanCount = list
        }
    }

    /**
     * maxSpanCount is copied before the rows are rebuilt so that new headers and footers use the
     * current span count.
     */
    fun updateUI() {
        Log.d(TAG, "Update UI.")
        view.closeFloatingAlert()
        maxSpanCount = listSpanCount
        updateArticlesViewModels()
        view.setViewedArticlesList(viewedArticlesViewModels, true)
    }

    /**
     * Prepares the articles to be displayed by the section adapter.
     */
    protected fun updateViewedArticleModels() {
        viewedArticlesViewModels = ArrayList()

        // Starting from the epoch date means the first article normally differs and gets a day
        // header. For articles viewed Mon, Mon, Tue the rows are: section header, Mon, article,
        // article, Tue, article, footer with count 3.
        var latestDateLookedAt = DateTimeUtil.getDatePart(Date(0))
        localHistoryManager.viewedArticles.apply {
            val size = size
            for (i in 0 until size) {
                if (i == 0) {
                    viewedArticlesViewModels.addArticleSectionItem(maxSpanCount)
                }
                val localHistoryArticle = get(i)

                val dateLookedAt = DateTimeUtil.getDatePart(localHistoryArticle.dateLookedAt)
                // Only the previous article's day is compared, so interleaved days produce
                // repeated day headers rather than merged groups.
                val isDifferentDay = dateLookedAt.before(latestDateLookedAt) || dateLookedAt.after(latestDateLookedAt)
                if (isDifferentDay) {
                    latestDateLookedAt = dateLookedAt
                    viewedArticlesViewModels.addDaySectionItem(latestDateLookedAt, maxSpanCount)
                }
                // Articles take one span each, while headers and footers use the full maxSpanCount
                // width.
                viewedArticlesViewModels.addArticleItem(localHistoryArticle, 1)
            }

            // The footer carries the total article count and is left out for an empty history, as
            // is the section header.
            if (isNotEmpty()) {
                viewedArticlesViewModels.addArticleSectionFooterItem(maxSpanCount, size)
            }
        }
    }

    private fun MutableList<ItemViewModel>.addArticleSectionItem(maxSpanCount: Int) {
        val articleItemViewModel = ArticleItemViewModel()
        articleItemViewModel.type = ItemViewModel.ItemType.HEADER_SECTION_ARTICLES
        articleItemViewModel.spanCount = maxSpanCount
        add(articleItemViewModel)
    }

    private fun MutableList<ItemViewModel>.addDaySectionItem(dateLookedAt: Calendar, maxSpanCount: Int) {
        with(ArticleItemViewModel()) {
            type = ItemViewModel.ItemType.HEADER_DAY
            dayLookedAt = DateTimeUtil.dayToString(dateLookedAt)
            spanCount = maxSpanCount
            add(this)
        }
    }

    /**
     * The article reference set here is what onViewedArticleClicked later reads to find the matNr.
     */
    private fun MutableList<ItemViewModel>.addArticleItem(localHistoryArticle: LocalHistoryArticle, spanCount: Int) {
        with(ArticleItemViewModel()) {
            article = localHistoryArticle.article
            type = ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST
            this.spanCount = spanCount
            add(this)
        }
    }

    private fun MutableList<ItemViewModel>.addArticleSectionFooterItem(maxSpanCount: Int, articlesCount: Int) {
        with(ArticleItemViewModel()) {
            type = ItemViewModel.ItemType.FOOTER_ARTICLES
            spanCount = maxSpanCount
            count = articlesCount
            add(this)
        }
    }

    companion object {
        private val TAG = LocalHistoryPresenter::class.java.simpleName
    }
}
