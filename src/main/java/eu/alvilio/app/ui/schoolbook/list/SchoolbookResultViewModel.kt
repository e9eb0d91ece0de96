/*
 * Drives a schoolbook result list. On creation it reads an "all in cart" flag, article identifiers
 * or an error from the SavedStateHandle, then either shows that state or loads the articles by
 * EAN. Loaded articles are tracked as a list view, mapped to view states and split into a
 * deliverable section and a store-only section, published through viewState. Checking articles,
 * adding them to the cart and toggling wishlist icons each rebuild the item list from the current
 * view state; one-shot toasts, alerts and snackbars go out through event. showArticles writes the
 * remaining purchasable identifiers back to the saved state, so a recreated ViewModel resumes with
 * what is left.
 */
package eu.alvilio.app.ui.schoolbook.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.list.ListItemViewState.NonPurchasableArticleViewState
import eu.alvilio.app.ui.schoolbook.list.ListItemViewState.PurchasableArticleViewState
import eu.alvilio.app.ui.schoolbook.list.ListItemViewState.ShippableHeaderViewState
import eu.alvilio.app.ui.schoolbook.list.ListItemViewState.StoreOnlyHeaderViewState
import eu.alvilio.app.ui.schoolbook.scanner.NoSchoolbooksException
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarViewStateFactory

/**
 * Dagger supplies the use cases, tracker, mapper and wishlist interactor; only the
 * SavedStateHandle is passed in when the ViewModel is created.
 */
class SchoolbookResultViewModel @AssistedInject constructor(
    private val getArticleList: GetArticlesUseCase,
    private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
    private val trackingFacade: TrackingFacade,
    private val schoolbookArticleMapper: SchoolbookArticleMapper,
    private val wishlistInteractor: WishlistInteractor,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Lets the saved-state factory build this ViewModel with the handle of the current screen,
     * while Dagger fills in the other constructor arguments.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SchoolbookResultViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): SchoolbookResultViewModel
    }

    /**
     * Starts from a default state rather than null because every update uses ?.copy; with a null
     * value each update would be dropped without effect.
     */
    private val _viewState = MutableLiveData<SchoolbookResultViewState?>(SchoolbookResultViewState())

    private val _event = MutableLiveData<LiveDataEvent<SchoolbookResultEvent>>()

    /**
     * Runs after _viewState and _event are initialised because they are declared above it; init
     * may write to both, so moving either declaration below this block would fail at construction.
     */
    init {
        // A missing key reads as null and so counts as false.
        val areAllArticlesInShoppingCartSelected =
            savedStateHandle.get<Boolean>("PARAM_ARE_ALL_ARTICLES_IN_SHOPPING_CART") == true
        val articleIdentifiers = savedStateHandle.get<Array<String>>("ISBN_LIST")
        val error = savedStateHandle.get<Throwable?>("ERROR")
        init(articleIdentifiers?.toList(), areAllArticlesInShoppingCartSelected, error)
    }

    val event: LiveData<LiveDataEvent<SchoolbookResultEvent>>
        get() = _event

    val hasCartArticles: Boolean
        get() {
            if (_viewState.value?.isCartButtonEnabled != true) {
                return false
            }
            val itemViewStates = _viewState.value?.itemViewStates ?: return false
            return itemViewStates.filterIsInstance<ListItemViewState.PurchasableArticleViewState>()
                .isNotEmpty()
        }

    val viewState: LiveData<SchoolbookResultViewState?>
        get() = _viewState

    /**
     * Checks are ordered: the "all in cart" flag wins, then an error, then a missing or empty
     * identifier list, and only then does loading start.
     */
    private fun init(
        articleIdentifiers: List<String>?,
        areAllArticlesInShoppingCartSelected: Boolean,
        error: Throwable?,
    ) {
        if (areAllArticlesInShoppingCartSelected) {
            _viewState.value = _viewState.value?.copy(
                areAllArticlesInShoppingCart = true
            )
            // Returns without loading, so the list keeps whatever the default state holds.
            return
        }
        if (error != null) {
            // The error page comes with no identifiers; it checks first, so its reason is seen.
            showError(error)
            // Only a NoSchoolbooksException with a non-null reason also raises an alert; every
            // other error only sets the error in the view state.
            if (error is NoSchoolbooksException) {
                val reason = error.reason
                if (reason != null) {
                    _event.value = LiveDataEvent(SchoolbookResultEvent.ShowErrorAlert(reason))
                }
            }
        } else if (articleIdentifiers.isNullOrEmpty()) {
            // A null or empty identifier list is shown as an error with an empty message.
            showError(Throwable(""))
        } else {
            loadArticles(articleIdentifiers)
        }
    }

    /**
     * Sets loading, then requests the articles by EAN; an empty result becomes a
     * NotFoundException, and use-case errors go straight to showError.
     */
    fun loadArticles(ids: List<String>) {
        showLoading()
        val request = ServiceParameter.ArticleParameter.EanParam(ids)
        getArticleList.execute(
            request,
            onSuccess = { articles ->
                if (articles.isEmpty()) {
                    showError(NotFoundException())
                } else {
                    // Pairs each article with its zero-based position, so three articles are
                    // tracked at indices 0, 1 and 2.
                    val trackingArticles = articles.mapIndexed { index, article ->
                        TrackingArticle.mapFromArticle(article) to index
                    }
                    trackingFacade.trackECommerceEvent(
                        ECommerceEvent.ViewArticleListEvent(
                            articlePairs = trackingArticles,
                            listName = TrackingConst.OriginProductList.SCHOOLBOOK.trackingListName
                        )
                    )

                    val itemViewStates =
                        articles.map { article -> schoolbookArticleMapper.map(article) }
                    // Mapped states of any other ListItemViewState subtype are dropped by these
                    // two filters.
                    val shippableItemViewStates =
                        itemViewStates.filterIsInstance<ListItemViewState.PurchasableArticleViewState>()
                    val nonShippableItemViewStates =
                        itemViewStates.filterIsInstance<ListItemViewState.NonPurchasableArticleViewState>()

                    showArticles(shippableItemViewStates, nonShippableItemViewStates)
                }
            },
            onError = {
                showError(it)
            }
        )
    }

    /**
     * Builds the flat list the screen shows: an optional deliverable header and its items, then
     * the store-only header and items when allowed, and derives the label, button state and "all
     * in cart" flag from it.
     */
    private fun showArticles(
        shippableItemViewStates: List<PurchasableArticleViewState>,
        nonShippableItemViewStates: List<NonPurchasableArticleViewState>,
    ) {
        val itemViewStates = mutableListOf<ListItemViewState>()
        itemViewStates.addIf(
            ShippableHeaderViewState,
            shippableItemViewStates.isNotEmpty()
        )
        itemViewStates.addAll(shippableItemViewStates)

        // Store-only articles are listed only next to deliverable ones or when the list is still empty
        if (shippableItemViewStates.isNotEmpty() || _viewState.value?.itemViewStates?.isEmpty() == true) {
            // Example: after every purchasable article went to the cart, the shippable list is
            // empty and the current list is not, so store-only items are left out, the list ends
            // empty and areAllArticlesInShoppingCart becomes true.
            itemViewStates.addIf(
                StoreOnlyHeaderViewState,
                nonShippableItemViewStates.isNotEmpty()
            )
            itemViewStates.addAll(nonShippableItemViewStates)
        }
        // Despite its name this is a count: the number of checked purchasable articles.
        val hasSelectedArticles = shippableItemViewStates.filter { it.checked }.size
        val onlyNonPurchasableArticles =
            shippableItemViewStates.isEmpty() && nonShippableItemViewStates.isNotEmpty()
        // With 0 purchasable and 2 store-only articles the headline text is used; with 3
        // purchasable, 2 of them checked, the label gets the count 2.
        val resultText = if (onlyNonPurchasableArticles) {
            StringResource(R.string.schoolbook_list_no_deliverable_headline)
        } else {
            StringResource(R.string.schoolbook_articles_selected_and_added, hasSelectedArticles)
        }

        // With only store-only articles the button is still enabled, and addToCart then answers
        // with the no-delivery toast because nothing is checked.
        val isAddToCartButtonVisible = hasSelectedArticles > 0 || onlyNonPurchasableArticles

        val areAllArticlesInShoppingCartSelected = itemViewStates.isEmpty()
        // The saved state is written before the view state is published, from the same list.
        updateSavedState(itemViewStates)
        _viewState.value = _viewState.value?.copy(
            itemViewStates = itemViewStates,
            areAllArticlesInShoppingCart = areAllArticlesInShoppingCartSelected,
            selectedArticleLabel = resultText,
            isCartButtonEnabled = isAddToCartButtonVisible,
            isLoading = false,
            error = null,
        )
    }

    private fun MutableList<ListItemViewState>.addIf(
        viewState: ListItemViewState,
        predicate: Boolean,
    ) {
        if (predicate) {
            add(viewState)
        }
    }

    /**
     * Keeps the current items; only clears loading and sets the error.
     */
    private fun showError(it: Throwable?) {
        _viewState.value = _viewState.value?.copy(
            isLoading = false,
            error = it,
        )
    }

    /**
     * Clears any earlier error so the loading state and an old error are not shown together.
     */
    private fun showLoading() {
        _viewState.value = _viewState.value?.copy(isLoading = true, error = null)
    }

    /**
     * Splits purchasable items into checked and unchecked; with none checked it only shows a
     * toast, otherwise it sends the checked items' tracking articles to the cart use case.
     */
    fun addToCart() {
        val itemViewStates = _viewState.value?.itemViewStates ?: return
        val (checkedViewStates, uncheckedViewStates) = itemViewStates
            .filterIsInstance<PurchasableArticleViewState>()
            .partition { it.checked }
        val nonPurchasableArticles =
            itemViewStates.filterIsInstance<NonPurchasableArticleViewState>()
        if (checkedViewStates.isEmpty()) {
            _event.value =
                LiveDataEvent(SchoolbookResultEvent.ShowToastEvent(stringRes = R.string.no_delivery_products))
            return
        }

        val trackingList =
            checkedViewStates.map { it.uiArticle.trackingArticle }
        val params = AddArticleListToCartUseCase.AddArticleListParameter(
            articles = trackingList,
            originProductList = TrackingConst.OriginProductList.SCHOOLBOOK
        )
        // In both outcomes the checked articles leave the list through showArticles and the same
        // "added to cart" toast is sent.
        addArticleListToCartUseCase.execute(
            params = params,
            onSuccess = {
                showArticles(uncheckedViewStates, nonPurchasableArticles)
                _event.value =
                    LiveDataEvent(SchoolbookResultEvent.ShowToastEvent(stringRes = R.string.added_to_cart))
            },
            onError = {
                showArticles(uncheckedViewStates, nonPurchasableArticles)
                _event.value =
                    LiveDataEvent(SchoolbookResultEvent.ShowToastEvent(stringRes = R.string.added_to_cart))
            }
        )
    }


    /**
     * Matches by matNr and puts in a copy of the passed state with the new flag, then rebuilds
     * through showArticles so headers, label, button and saved state follow the new selection.
     */
    fun articleSelected(articleViewState: PurchasableArticleViewState, checked: Boolean) {
        val itemViewStates = _viewState.value?.itemViewStates
        val newArticleStates = itemViewStates
            ?.filterIsInstance<PurchasableArticleViewState>()
            ?.map {
                if (it.uiArticle.matNr == articleViewState.uiArticle.matNr) {
                    articleViewState.copy(checked = checked)
                } else it
            } ?: emptyList()
        val nonShippableArticles =
            itemViewStates
                ?.filterIsInstance<ListItemViewState.NonPurchasableArticleViewState>()
                ?: emptyList()
        showArticles(newArticleStates, nonShippableArticles)
    }

    /**
     * The current isOnWishlist flag on the clicked state decides whether this removes or adds.
     */
    fun onWishlistIconClicked(
        articleViewState: NonPurchasableArticleViewState,
        position: Int
    ) {
        if (articleViewState.isOnWishlist) {
            removeArticleFromWishlist(articleViewState, position)
        } else {
            addArticleToWishlist(articleViewState, position)
        }
    }

    /**
     * Flips the icon off before the call returns; success shows a snackbar whose action adds the
     * article back, and failure shows a retry snackbar and flips the icon back on.
     */
    private fun removeArticleFromWishlist(
        articleViewState: NonPurchasableArticleViewState,
        position: Int
    ) {
        updateWishlistViewState(articleViewState, position, false)
        val matNr = articleViewState.uiArticle.matNr

        wishlistInteractor.removeArticleFromWishlist(
            matNr = matNr,
            reloadAfterRemoving = false,
            object : RemoveItemFromWishlistListener {
                override fun onItemRemoved() {
                    showSnackbar(
                        viewState = SnackbarViewStateFactory.createArticleRemovedFromWishlistViewState(
                            notificationCallback = {
                                addArticleToWishlist(
                                    articleViewState,
                                    position
                                )
                            }
                        )
                    )
                }

                override fun onItemRemoveError(error: Throwable) {
                    showSnackbar(
                        viewState = SnackBarViewState.createFromError(error, notificationCallback = {
                            removeArticleFromWishlist(
                                articleViewState,
                                position
                            )
                        })
                    )
                    updateWishlistViewState(articleViewState, position, true)
                }
            })
    }

    /**
     * Flips the icon on before the call returns; on failure a retry snackbar is shown and the icon
     * is flipped back off.
     */
    private fun addArticleToWishlist(
        articleViewState: NonPurchasableArticleViewState,
        position: Int
    ) {
        updateWishlistViewState(articleViewState, position, true)

        wishlistInteractor.addArticleToWishlist(
            articleViewState.originalArticle,
            object : AddItemToWishlistListener {
                override fun onItemAdded() {
                    showSnackbar(viewState = SnackbarViewStateFactory.createArticleAddedToWishlistViewState())
                }

                override fun onItemAddError(error: Throwable) {
                    showSnackbar(
                        viewState = SnackBarViewState.createFromError(error, notificationCallback = {
                            addArticleToWishlist(
                                articleViewState,
                                position
                            )
                        })
                    )
                    updateWishlistViewState(articleViewState, position, false)
                }
            })
    }

    /**
     * position indexes the full list including headers, so in [deliverable header, A, store-only
     * header, B] article B is at 3; a position out of range changes nothing, and the item there is
     * replaced by a copy of the passed state.
     */
    private fun updateWishlistViewState(
        articleViewState: NonPurchasableArticleViewState,
        position: Int,
        isOnWishlist: Boolean
    ) {
        val itemViewStates = _viewState.value?.itemViewStates
        _viewState.value = _viewState.value?.copy(
            itemViewStates = itemViewStates?.mapIndexed { pos: Int, itemViewState: ListItemViewState ->
                if (pos == position) {
                    return@mapIndexed articleViewState.copy(
                        isOnWishlist = isOnWishlist
                    )
                }
                itemViewState
            } ?: listOf()
        )
    }

    /**
     * Re-reads the wishlist flag of every store-only item from the interactor; returns without
     * publishing when there are none.
     */
    fun updateWishlistViewStates() {
        val itemViewStates = _viewState.value?.itemViewStates ?: listOf()
        val nonPurchaseableViewStates =
            itemViewStates.filterIsInstance<NonPurchasableArticleViewState>()
        if (nonPurchaseableViewStates.isEmpty()) {
            return
        }

        _viewState.value = _viewState.value?.copy(
            itemViewStates = itemViewStates.map { state ->
                if (state is NonPurchasableArticleViewState) {
                    val isOnWishlist =
                        wishlistInteractor.isArticleOnWishlist(state.uiArticle.matNr)
                    return@map state.copy(isOnWishlist = isOnWishlist)
                } else {
                    return@map state
                }
            }
        )
    }

    private fun showSnackbar(viewState: SnackBarViewState) {
        _event.value = LiveDataEvent(SchoolbookResultEvent.SnackBarEvent(snackBarViewState = viewState))
    }


    /**
     * Only purchasable article numbers are stored, so after recreation only those are requested
     * again; an empty list stores true, and init then returns early.
     */
    private fun updateSavedState(itemViewStates: List<ListItemViewState>) {
        val areAllArticlesInShoppingCartSelected = itemViewStates.isEmpty()
        savedStateHandle["PARAM_ARE_ALL_ARTICLES_IN_SHOPPING_CART"] =
            areAllArticlesInShoppingCartSelected
        val articleIdentifiers =
            itemViewStates.filterIsInstance<ListItemViewState.PurchasableArticleViewState>()
                .map { it.articleNumber }
                .toTypedArray()
        // The key must match the one read in the init block, or restored state would not reload.
        savedStateHandle["ISBN_LIST"] = articleIdentifiers
    }
}
