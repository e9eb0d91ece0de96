/*
 * Drives the wishlist screen: loads the wishlist articles, turns them into item view states and
 * publishes one WishListViewState through LiveData, with snackbar messages and one-shot navigation
 * events on their own channels. Every reload goes through reloadWishlistArticles, which keeps the
 * current view type, action mode and selection, and sorts the items by the sort key saved in
 * UserPreferences. Selection, grid action mode and view type are edited by copying the current
 * FilledWishlist, so these edits only take effect while that state is shown. Remove, re-add and
 * add-to-cart calls report back through snackbars, and failed remove or re-add calls offer a retry
 * that repeats the same call.
 */
package eu.alvilio.app.ui.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink.SharedArticlesLinkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewStateMapper
import eu.alvilio.app.ui.wishlist.tools.WishlistArticleComparator
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist
import eu.alvilio.domain.interactor.wishlist.RemoveMultipleArticlesFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class WishlistViewModel @Inject
constructor(
    private val userPreferences: UserPreferences,
    private val trackingFacade: TrackingFacade,
    private val wishlistInteractor: WishlistInteractor,
    private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
    private val wishlistItemViewStateMapper: WishlistItemViewStateMapper,
    private val removeMultipleArticlesFromWishlistUseCase: RemoveMultipleArticlesFromWishlistUseCase,
    private val addArticlesToWishlist: AddArticlesToWishlist,
    private val httpSharedArticlesLinkHelper: SharedArticlesLinkHelper,
    private val mandant: Mandant,
) : ViewModel() {

    // Starts as true because the init block begins a load right away; it is set back to false only
    // when the wishlist call finishes, whether it succeeds or fails.
    private val _isRefreshing = MutableStateFlow(true)

    // Navigation goes through a one-shot event instead of view state, so the event is fired once
    // per call and is not part of the screen state.
    private val _navigationEvent = MutableLiveEvent<WishlistNavigationEvent>()
    val navigationEvent = LiveEvent(_navigationEvent)
    private val _viewState = MutableLiveData<WishListViewState>(WishListViewState.Initial)
    // Holds null when no snackbar is pending; resetSnackbarViewState writes null again once the
    // view has shown the message.
    private val _snackbarViewState = MutableLiveData<SnackBarViewState?>()
    val snackbarViewState: LiveData<SnackBarViewState?> = _snackbarViewState
    val viewState: LiveData<WishListViewState>
        get() = _viewState

    // Loads the wishlist as soon as the view model is created, so the screen leaves Initial
    // without waiting for a call from the view.
    init {
        reloadWishlistArticles()
    }

    // Unlike toggleGridActionMode, this only switches action mode on, so calling it while the mode
    // is already active changes nothing.
    private fun activateGridActionMode() {
        when (val wishlistViewState = _viewState.value) {
            is WishListViewState.FilledWishlist -> {
                _viewState.value = wishlistViewState.copy(
                    isGridItemActionMode = true,
                )
            }
            else -> Unit
        }
    }

    // The article count in the message is the size of the list passed in, while the count of items
    // that can't be bought is read from the current selection when the success callback runs.
    private fun addToCart(
        trackingArticles: List<TrackingArticle>,
    ) {
        addArticleListToCartUseCase.execute(
            AddArticleListToCartUseCase.AddArticleListParameter(
                trackingArticles,
                TrackingConst.OriginProductList.WISHLIST,
            ),
            onSuccess = {
                val articleToCartSize = trackingArticles.size
                val nonPurchasableItemCount = countSelectedNonPurchasableItems()
                _snackbarViewState.value = if (nonPurchasableItemCount == 0) {
                    SnackBarViewState.createPositive(
                        StringQuantityResource(
                            R.plurals.add_article_to_cart_confirmation,
                            articleToCartSize,
                        )
                    )
                } else {
                    SnackBarViewState.createPositive(
                        StringQuantityResource(
                            R.plurals.add_article_to_cart_confirmation_with_non_purchasable_items,
                            articleToCartSize,
                            articleToCartSize,
                        )
                    )
                }
            },
            onError = { error ->
                _snackbarViewState.value = SnackBarViewState.createFromError(error)
            },
        )
    }

    // Returns 0 when no FilledWishlist is shown, so the plain cart message is chosen in that case.
    private fun countSelectedNonPurchasableItems(): Int {
        val wishlistViewState = (_viewState.value as? WishListViewState.FilledWishlist) ?: return 0
        return wishlistViewState.wishlistItems
            .filter { it.isSelected }
            .count { !it.isPurchasable }
    }

    // Matches the saved preference against each sortKey; a missing or unknown key falls back to
    // LAST_ADDED.
    private fun getCurrentSelectedSortOptionFromUser(): SortOption {
        return SortOption.entries.firstOrNull { option ->
            option.sortKey == userPreferences.wishlistOrder
        } ?: SortOption.LAST_ADDED
    }

    // Returns an empty list when no FilledWishlist is shown or nothing is selected, so the share,
    // remove and add-to-cart actions then work on no articles.
    private fun getSelectedArticles(): List<TrackingArticle> {
        val filledWishlist = _viewState.value as? WishListViewState.FilledWishlist
        return filledWishlist?.wishlistItems
            ?.filter { it.isSelected }
            ?.map { it.trackingArticle }
            ?: emptyList()
    }

    // Tracks the click with the item's list position before firing the navigation event to the
    // article page, which is opened by material number.
    private fun openAdp(
        wishlistItem: WishlistItemViewState,
        index: Int,
    ) {
        val trackingArticle = wishlistItem.trackingArticle
        trackingFacade.trackECommerceEvent(
            ECommerceEvent.ArticleClickedEvent(
                article = trackingArticle,
                listName = TrackingConst.OriginProductList.WISHLIST.trackingListName,
                position = index,
            ),
        )
        navigate(
            WishlistNavigationEvent.WishlistNavigateToAdp(
                adpOpenData = OpenAdpData(
                    articleParameter = ServiceParameter.ArticleParameter.MatNrParam(
                        matNr = wishlistItem.matNr,
                    ),
                    shopType = wishlistItem.shopType,
                    originProductList = TrackingConst.OriginProductList.WISHLIST,
                ),
            ),
        )
    }

    // Serves as the undo for removeArticles and as its own retry, since the error snackbar's
    // callback calls this again with the same numbers.
    private fun reAddArticlesToWishlist(matNrs: List<String>) {
        addArticlesToWishlist.execute(
            matNrs,
            onSuccess = {
                reloadWishlistArticles()

                val filledViewState = _viewState.value as? WishListViewState.FilledWishlist
                if (filledViewState?.selectedSortOption == SortOption.LAST_ADDED) {
                    _snackbarViewState.value = SnackBarViewState.createPositive(
                        StringQuantityResource(
                            R.plurals.re_added_article_to_last_added_position,
                            matNrs.size,
                        )
                    )
                }
            },
            onError = { error ->
                _snackbarViewState.value = SnackBarViewState.createFromError(
                    throwable = error,
                    notificationCallback = {
                        reAddArticlesToWishlist(matNrs)
                    },
                )
            }
        )
    }

    // Removes all given numbers in one call; on success the wishlist is reloaded and a snackbar
    // offers an undo that re-adds the same numbers.
    private fun removeArticles(matNrs: List<String>) {
        removeMultipleArticlesFromWishlistUseCase.execute(
            matNrs,
            onSuccess = {
                reloadWishlistArticles()
                _snackbarViewState.value = SnackBarViewState.createPositive(
                    notificationText = StringQuantityResource(
                        R.plurals.removed_article_from_wishlist,
                        matNrs.size,
                    ),
                    notificationCallbackText = StringResource(
                        R.string.undo_remove_article_from_wishlist
                    ),
                    notificationCallback = {
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ClickEvent(
                                component = TrackingConst.Component.WISHLIST_SNACK_BAR,
                                interaction = "Rückgängig",
                            ),
                        )
                        reAddArticlesToWishlist(matNrs)
                    }
                )
            },
            onError = { error ->
                _snackbarViewState.value = SnackBarViewState.createFromError(
                    throwable = error,
                    notificationCallback = {
                        removeArticles(matNrs)
                    },
                )
            }
        )
    }

    // Only flips the flag and leaves selection as it is; onGridMenuClick clears the selection
    // right after.
    private fun toggleGridActionMode() {
        when (val wishlistViewState = _viewState.value) {
            is WishListViewState.FilledWishlist -> {
                _viewState.value = wishlistViewState.copy(
                    isGridItemActionMode = !wishlistViewState.isGridItemActionMode,
                )
            }
            else -> Unit
        }
    }

    // Items are matched by matNr, so every item sharing that number flips its selected flag and
    // all others stay unchanged.
    private fun toggleItemIsSelectedState(wishlistItem: WishlistItemViewState) {
        when (val wishlistViewState = _viewState.value) {
            is WishListViewState.FilledWishlist -> {
                val updatedList = wishlistViewState.wishlistItems.map { item ->
                    if (item.matNr != wishlistItem.matNr) {
                        item
                    } else {
                        item.copy(isSelected = !item.isSelected)
                    }
                }
                _viewState.value = wishlistViewState.copy(
                    wishlistItems = updatedList,
                )
            }
            else -> Unit
        }
    }

    // Clears the selected flag on every item while keeping order and all other fields.
    private fun unSelectAllArticles() {
        when (val wishlistViewState = _viewState.value) {
            is WishListViewState.FilledWishlist -> {
                val updatedList = wishlistViewState.wishlistItems.map { item ->
                    item.copy(isSelected = false)
                }
                _viewState.value = wishlistViewState.copy(
                    wishlistItems = updatedList,
                )
            }
            else -> Unit
        }
    }

    // Builds the share link from the material numbers of the selected items only; with nothing
    // selected an empty list is passed to the link helper.
    fun getShareArticleUniversalLink(): String {
        val articleMatNrs = getSelectedArticles().map { it.matNr }
        return httpSharedArticlesLinkHelper.buildSharedArticlesUrl(articleMatNrs, mandant)
    }

    // Exposes a read-only view of the refresh flag so only this class can change it.
    fun isRefreshing() = _isRefreshing.asStateFlow()

    fun navigate(event: WishlistNavigationEvent) = _navigationEvent.fire(event)

    fun onAddArticleToCartClick(trackingArticle: TrackingArticle) {
        addToCart(listOf(trackingArticle))
    }

    fun onAddSelectedArticlesToCartClick() {
        addToCart(getSelectedArticles())
    }

    // Order matters: the mode is toggled first, then all selections are cleared, so both entering
    // and leaving action mode start with no selected item.
    fun onGridMenuClick() {
        toggleGridActionMode()
        unSelectAllArticles()
    }

    fun onItemClick(
        wishlistItem: WishlistItemViewState,
        index: Int,
    ) {
        // Clicks are ignored unless a FilledWishlist is shown; in action mode a click toggles
        // selection, otherwise it opens the article page.
        val filledViewState = (_viewState.value as? WishListViewState.FilledWishlist) ?: return
        if (filledViewState.isGridItemActionMode) {
            toggleItemIsSelectedState(wishlistItem)
        } else {
            openAdp(wishlistItem, index)
        }
    }

    // A long press always ends in action mode and flips the pressed item, so a second long press
    // on a selected item unselects it.
    fun onItemLongClick(wishlistItem: WishlistItemViewState) {
        activateGridActionMode()
        toggleItemIsSelectedState(wishlistItem)
    }

    fun onRemoveArticleClick(matNr: String) {
        removeArticles(listOf(matNr))
    }

    // Maps the selected items to their material numbers and removes them in one call.
    fun onRemoveSelectedArticlesClick() {
        val selectedArticleMatNrs = getSelectedArticles().map { article -> article.matNr }
        removeArticles(selectedArticleMatNrs)
    }

    fun openInspiration() {
        _navigationEvent.fire(WishlistNavigationEvent.WishlistNavigateToInspiration)
    }

    // Each reload marks the screen as refreshing and replaces the view state with Empty, Filled or
    // Error depending on the result.
    fun reloadWishlistArticles() {
        _isRefreshing.value = true
        wishlistInteractor.getWishlist(
            listener = object : InteractionListener<List<Article>> {
                override fun onSuccess(result: List<Article>) {
                    _isRefreshing.value = false

                    // An empty result gives EmptyWishlist, which drops any view type, action mode
                    // and selection kept so far.
                    if (result.isEmpty()) {
                        _viewState.value = WishListViewState.EmptyWishlist
                        return
                    }

                    // One provider is created per reload and shared by the mapper for every item
                    // and by the new state.
                    val starReferenceProvider = StarReferenceProvider()
                    // An existing FilledWishlist keeps its view type across reloads; otherwise the
                    // saved grid preference decides, with false giving LIST.
                    val viewType = (_viewState.value as? WishListViewState.FilledWishlist)?.viewType
                        ?: if (userPreferences.wishlistShowGrid) ViewType.GRID else ViewType.LIST

                    val isGridItemActionMode =
                        (_viewState.value as? WishListViewState.FilledWishlist)?.isGridItemActionMode
                            ?: false

                    val wishlistItems = result
                        .mapNotNull {
                            // The old state is still current while mapping, so an article stays
                            // selected if its matNr was selected before the reload; articles for
                            // which the mapper returns null are dropped.
                            wishlistItemViewStateMapper.map(
                                article = it,
                                starReferenceProvider = starReferenceProvider,
                                isSelected = getSelectedArticles().any { trackingArticle -> trackingArticle.matNr == it.matNr },
                            )
                        }
                        .sortedWith(WishlistArticleComparator(getCurrentSelectedSortOptionFromUser()))

                    // The sort option is read from preferences again, so the state records the
                    // same option the comparator used unless the preference changed in between.
                    val currentSelectedSortOption = getCurrentSelectedSortOptionFromUser()
                    val filledViewState = WishListViewState.FilledWishlist(
                        wishlistItems = wishlistItems,
                        selectedSortOption = currentSelectedSortOption,
                        starReferenceProvider = starReferenceProvider,
                        viewType = viewType,
                        isGridItemActionMode = isGridItemActionMode,
                    )
                    _viewState.value = filledViewState
                }

                // An error replaces the whole state, so selection, view type and action mode are
                // lost until a later successful reload.
                override fun onError(error: Throwable) {
                    _isRefreshing.value = false
                    _viewState.value = WishListViewState.Error(error)
                }
            },
        )
    }

    // LiveData hands its last value to new observers, so clearing it keeps an already shown
    // snackbar from being delivered again.
    fun resetSnackbarViewState() {
        _snackbarViewState.value = null
    }

    // The option's display title is sent as the tracked interaction, then its key is saved; the
    // new order is only applied by the reload that follows.
    fun selectSortOption(selectedSortingOption: SortOption) {
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = TrackingConst.Component.WISHLIST,
                interaction = selectedSortingOption.uiTitle,
            ),
        )
        userPreferences.wishlistOrder = selectedSortingOption.sortKey
        reloadWishlistArticles()
    }

    // Switching view type always leaves action mode, but keeps each item's selected flag.
    fun toggleViewType() {
        (_viewState.value as? WishListViewState.FilledWishlist)?.let { listView ->
            val newListViewType = if (listView.viewType == ViewType.LIST) {
                ViewType.GRID
            } else {
                ViewType.LIST
            }
            _viewState.value = listView.copy(
                viewType = newListViewType,
                isGridItemActionMode = false,
            )
        }
        // The preference is written from the state after the switch; when no FilledWishlist is
        // shown, the comparison with GRID is false, so LIST is saved.
        val filledViewState = _viewState.value as? WishListViewState.FilledWishlist
        userPreferences.wishlistShowGrid = filledViewState?.viewType == ViewType.GRID
    }

    enum class ViewType {
        LIST,
        GRID,
    }

    // sortKey is the value stored in the wishlist order preference and matched on load, and
    // uiTitle is the label sent to tracking when the option is picked.
    enum class SortOption(
        val sortKey: String,
        val uiTitle: String,
    ) {
        LAST_ADDED(
            sortKey = "Last_added",
            uiTitle = "Zuletzt hinzugefügt",
        ),
        RELEASE_DATE_ASC(
            sortKey = "Erscheinungsdatum_asc",
            uiTitle = "Erscheinungsdatum: aufsteigend",
        ),
        RELEASE_DATE_DESC(
            sortKey = "Erscheinungsdatum_desc",
            uiTitle = "Erscheinungsdatum: absteigend",
        ),
        TITLE_ASC(
            sortKey = "Titel_asc",
            uiTitle = "Titel: A-Z",
        ),
        TITLE_DESC(
            sortKey = "Titel_desc",
            uiTitle = "Titel: Z-A",
        ),
        PRICE_ASC(
            sortKey = "Preis_asc",
            uiTitle = "Preis: aufsteigend",
        ),
        PRICE_DESC(
            sortKey = "Preis_desc",
            uiTitle = "Preis: absteigend",
        ),
        ;
    }

    // Initial is only used until the first load finishes; after that each reload gives one of the
    // other three states.
    sealed interface WishListViewState {

        data object Initial : WishListViewState

        /**
         * sortOptions defaults to every SortOption in declaration order, and reloads always pass
         * viewType and isGridItemActionMode explicitly instead of using the defaults.
         */
        data class FilledWishlist(
            val wishlistItems: List<WishlistItemViewState>,
            val sortOptions: List<SortOption> = SortOption.entries,
            val selectedSortOption: SortOption,
            val starReferenceProvider: StarReferenceProvider,
            val viewType: ViewType = ViewType.GRID,
            val isGridItemActionMode: Boolean = false,
        ) : WishListViewState {
            /**
             * Counts selected items; this is 0 when action mode is on but nothing has been picked.
             */
            fun getSelectedArticlesCount(): Int {
                return wishlistItems.count { it.isSelected }
            }

            /**
             * True when at least one selected item is purchasable; with no selection it returns
             * false.
             */
            fun isAnySelectedItemPurchasable(): Boolean {
                return wishlistItems.filter { it.isSelected }.any { it.isPurchasable }
            }
        }

        data object EmptyWishlist : WishListViewState

        data class Error(
            val error: Throwable,
        ) : WishListViewState
    }
}
