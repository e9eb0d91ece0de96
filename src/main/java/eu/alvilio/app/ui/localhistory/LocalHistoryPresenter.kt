/*
 * Drives the local history screen. It turns the manager's cached articles into a flat list of item
 * view models and hands that list to the view. The same list backs click handling by position, so
 * it must match what the view shows. It also forwards cart, wishlist, remove and clear actions and
 * redraws after each change. load only fills the manager's cache and switches the view to content.
 * The list is built in updateUI, which should run after load succeeds and after setSpanCounts, so
 * headers and footer get the current span.
 */
package eu.alvilio.app.ui.localhistory

import android.util.Log
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.LocalHistoryArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert
import java.util.Calendar
import java.util.Date

open class LocalHistoryPresenter constructor(val view: ILocalHistoryView<ItemViewModel>,
                                             private val eventBus: EventBus,
                                             private val defaultWishlistInteractor: WishlistInteractor,
                                             private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
                                             private val trackingFacade: TrackingFacade,
                                             protected val localHistoryManager: LocalHistoryManager) : LegacyFloatingAlert.CloseListener {

    companion object {
        private val TAG = LocalHistoryPresenter::class.java.simpleName
    }

    /**
     * Last valid span count reported by the view; it is copied into maxSpanCount only when
     * updateUI runs.
     */
    private var listSpanCount: Int = 0
    /**
     * Span given to full-width rows (section header, day headers, footer); article rows always
     * span 1.
     */
    private var maxSpanCount = 1
    /**
     * Rebuilt from scratch on every refresh; the positions passed to onViewedArticleClicked index
     * into this list.
     */
    private var viewedArticlesViewModels: MutableList<ItemViewModel> = mutableListOf()

    /**
     * With an empty cache the list is left empty and the no-data state is shown, so the view gets
     * an empty list right after.
     */
    private fun updateArticlesViewModels() {
        viewedArticlesViewModels = mutableListOf()
        if (!localHistoryManager.isEmpty()) {
            updateViewedArticleModels()
        } else {
            view.showNoDataFound()
        }
    }

    fun addArticleToShoppingCart(article: Article,
                                        buttonToggler: LocalHistoryListArticleViewHolder.WishlistButtonToggler?) {
        // Sends the single article as a one-element tracking list tagged with the wishlist-history
        // origin; both outcomes restore the add-to-cart button so it does not stay in its pending
        // state.
        addArticleListToCartUseCase
                .execute(AddArticleListToCartUseCase.AddArticleListParameter(
                        articles = listOf(TrackingArticle.mapFromArticle(article = article)),
                        originProductList = TrackingConst.OriginProductList.WISHLIST_HISTORY),
                        object : InteractionListener<Unit> {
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

    fun addArticleToWishlist(article: Article) {
        // The click is tracked before the wishlist call, so it is recorded even when adding fails.
        trackingFacade.trackCustomEvent(CustomEvent.ClickEvent(TrackingConst.Component.HISTORY,
         "merken"))
        defaultWishlistInteractor.addArticleToWishlist(article,
                object : AddItemToWishlistListener {
                    override fun onItemAddError(error: Throwable) {
                        view.showArticleAddedToWishlistError(error)
                    }

                    override fun onItemAdded() {
                        // Other screens learn of the change through the event bus; this screen
                        // does not redraw itself.
                        eventBus.send(Event.WishlistChanged)
                    }
                })
    }

    /**
     * Two-step clear: a call with false only asks the view for confirmation, and the confirmed
     * path is expected to call again with true.
     */
    fun clearViewedArticlesHistory(approved: Boolean) {
        if (approved) {
            localHistoryManager.clearViewedArticlesHistory(object : InteractionListener<Int> {
                override fun onSuccess(result: Int) {
                    // The manager has already emptied its cache, so this yields an empty list; the
                    // no-data state follows.
                    updateViewedArticleModels()
                    view.setViewedArticlesList(viewedArticlesViewModels, true)
                    if (localHistoryManager.isEmpty()) {
                        view.showNoDataFound()
                    }
                }

                override fun onError(error: Throwable) {

                }
            })
        } else {
            view.showConfirmationDialogForClearingViewedArticlesHistory()
        }
    }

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

    override fun onFloatingAlertClose(floatingAlertIdentifier: Int?) {
        view.closeFloatingAlert()
    }

    /**
     * position counts header and footer rows, so it differs from the article's index in the
     * manager's list. Example: section header at 0, day header at 1, first article at 2, so
     * position 2 resolves to articleIndex 0. position must be inside the current list or the
     * lookup throws.
     */
    fun onViewedArticleClicked(position: Int) {
        val articles: Iterable<LocalHistoryArticle> = localHistoryManager.viewedArticles
        val articleList = articles.mapNotNull {
            it.article
        }
        val viewModel = viewedArticlesViewModels[position]
        // Taps on header and footer rows are ignored.
        if (viewModel.type === ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST) {
            val articleViewModel = viewModel as? ArticleItemViewModel
            var articleIndex = -1
            // The match is the first article with the same matNr; when matNr is null or not found,
            // articleIndex stays -1.
            articleViewModel?.article?.matNr?.let { matNr ->
                articleIndex = articleList.indexOfFirst {
                    it.matNr == matNr
                }
            }
            // getOrNull(-1) is null, so an unresolved tap quietly returns instead of navigating.
            val anchorArticle = articleList.getOrNull(articleIndex) ?: return
            view.navigateToArticleDetailPage(anchorArticle, articleIndex)
        }
    }

    fun removeSingleViewedArticle(article: Article) {
        // Articles without a matNr cannot be removed, so the call returns without doing anything.
        val matNr = article.matNr ?: return
        localHistoryManager.removeViewedArticle(matNr,
                object : InteractionListener<Unit> {
                    override fun onSuccess(result: Unit) {
                        // Runs after the manager has dropped the entry, so the rebuilt list no
                        // longer contains it.
                        updateViewedArticleModels()
                        view.setViewedArticlesList(viewedArticlesViewModels, true)
                        if(localHistoryManager.isEmpty()) {
                            view.showNoDataFound()
                        }
                    }
                    override fun onError(error: Throwable) {
                        Log.e("InteractionListener", "Error while removing article from local history", error)
                    }
                })
    }

    fun setSpanCounts(list: Int) {
        // Zero or negative counts are ignored so that the last valid count stays in effect.
        if (list <= 0) {
            return
        }
        listSpanCount = list
    }

    fun updateUI() {
        Log.d(TAG, "Update UI.")
        view.closeFloatingAlert()
        maxSpanCount = listSpanCount
        updateArticlesViewModels()
        view.setViewedArticlesList(viewedArticlesViewModels, true)
    }

    /**
     * Builds section header, day headers, articles and footer in cache order. Example: articles
     * viewed Mon, Mon, Tue give section header, Mon header, article, article, Tue header, article,
     * and a footer with count 3, seven rows in all.
     */
    protected fun updateViewedArticleModels() {
        viewedArticlesViewModels = mutableListOf()
        // Starts at the day of Date(0) so the first article gets a day header unless it falls on
        // that day.
        var previousDay: Calendar = DateTimeUtil.getDatePart(Date(0))
        val viewedArticles = localHistoryManager.viewedArticles
        for (i in viewedArticles.indices) {

            // add section header before the first article
            if (i == 0) {
                val sectionHeaderViewModel: ItemViewModel = ArticleItemViewModel()
                sectionHeaderViewModel.type = ItemViewModel.ItemType.HEADER_SECTION_ARTICLES
                sectionHeaderViewModel.spanCount = maxSpanCount
                viewedArticlesViewModels.add(sectionHeaderViewModel)
            }

            val (article, date) = viewedArticles[i]
            val day = DateTimeUtil.getDatePart(date)

            // add day header for every different day
            if (day.before(previousDay)
                    || day.after(previousDay)) {
                val headerViewModel = ArticleItemViewModel()
                headerViewModel.type = ItemViewModel.ItemType.HEADER_DAY
                headerViewModel.dayLookedAt = DateTimeUtil.dayToString(day)
                headerViewModel.spanCount = maxSpanCount
                viewedArticlesViewModels.add(headerViewModel)
                previousDay = day
            }

            // add article
            val articleItemViewModel = ArticleItemViewModel()
            articleItemViewModel.article = article
            articleItemViewModel.type = ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST
            articleItemViewModel.spanCount = 1
            viewedArticlesViewModels.add(articleItemViewModel)
        }
        if (viewedArticles.isNotEmpty()) {
            // add footer for the case we found at least one item
            val articleItemViewModel = ArticleItemViewModel()
            articleItemViewModel.type = ItemViewModel.ItemType.FOOTER_ARTICLES
            articleItemViewModel.spanCount = maxSpanCount
            articleItemViewModel.count = viewedArticles.size
            viewedArticlesViewModels.add(articleItemViewModel)
        }
    }

}
