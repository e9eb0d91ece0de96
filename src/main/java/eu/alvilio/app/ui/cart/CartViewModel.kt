/*
 * Drives the cart screen: it subscribes to the cart stream, turns each emitted Cart into a Success
 * view state that also carries the wishlist slider state, and asks for a remote reload at
 * construction. User actions (removing a position, changing a count, toggling wishlist membership,
 * checkout) call use cases whose success and error callbacks publish snackbar, scroll and
 * navigation events as one-shot LiveDataEvents. Actions that reach the server first show a
 * transparent blocking overlay and, after a delay, a progress bar; each callback must cancel that
 * delayed job and hide both. Removing by position and scrolling read the current Success state and
 * do nothing while it is Loading or Failure.
 */
package eu.alvilio.app.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.domain.exception.EmptyCartException
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.exception.PositionNotInCartException
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase
import eu.alvilio.domain.interactor.cart.RemoveArticleFromCartUseCase
import eu.alvilio.domain.interactor.cart.UpdateArticleCountInCartUseCase
import eu.alvilio.domain.interactor.cart.UpdateArticleCountParams
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory
import eu.alvilio.ui.articleslider.ArticleSliderWishlistStrategy
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarViewStateFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import io.reactivex.exceptions.CompositeException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * View model for presenting cart information to the user
 */
class CartViewModel @AssistedInject constructor(
    private val observeCartUseCase: ObserveCartUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val updateArticleCountInCartUseCase: UpdateArticleCountInCartUseCase,
    private val removeArticleFromCartUseCase: RemoveArticleFromCartUseCase,
    private val wishlistInteractor: WishlistInteractor,
    private val getArticlesUseCase: GetArticlesUseCase,
    private val trackingFacade: TrackingFacade,
    private val userPreferences: UserPreferences,
    wishlistStrategy: ArticleSliderWishlistStrategy,
    articleSliderStateHolderFactory: ArticleSliderStateHolderFactory,
    private val cartViewStateMapper: CartViewStateMapper,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as Loading, becomes Success in handleCartSuccess or Failure in handleCartError; a
     * mediator is used so slider updates can be merged into an existing Success state.
     */
    private val _viewState = MediatorLiveData<ViewState<CartViewState>>(Loading())
    val viewState: LiveData<ViewState<CartViewState>>
        get() = _viewState

    /**
     * Both overlay and progress bar start visible, so the screen stays blocked until the first
     * unblockingUi call from fetchRemoteCart.
     */
    private val _loadingProgressBarViewState = MutableLiveData(CartLoadingProgressBarViewState(true, true))
    val loadingProgressBarViewState: LiveData<CartLoadingProgressBarViewState>
        get() = _loadingProgressBarViewState

    private val _snackBarViewState = MutableLiveData<LiveDataEvent<SnackBarViewState>>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>>
        get() = _snackBarViewState

    private val _onScrollToPositionLiveEvent = MutableLiveData<LiveDataEvent<Int>>()
    val onScrollToPositionLiveEvent: LiveData<LiveDataEvent<Int>>
        get() = _onScrollToPositionLiveEvent

    /**
     * Bound to viewModelScope, so the slider's work ends when this view model is cleared.
     */
    private val articleSliderStateHolder = articleSliderStateHolderFactory.create(
        wishlistStrategy,
        viewModelScope
    )

    private val _navigationEvent =
        MediatorLiveData<LiveDataEvent<CartNavigator.CartNavigationTarget>>()
    val navigationEvent: LiveData<LiveDataEvent<CartNavigator.CartNavigationTarget>> =
        _navigationEvent

    init {
        // Screen content comes from this stream; the subscription is disposed in onCleared.
        observeCartUseCase.execute(onNext = ::handleCartSuccess, onError = ::handleCartError)

        // Slider updates only patch a state that is already Success; while Loading or Failure they
        // are dropped here, but handleCartSuccess reads the slider's latest value, so the next
        // cart emission picks them up.
        _viewState.addSource(articleSliderStateHolder.viewState) {
            (_viewState.value as? Success<CartViewState>)?.data?.copy(wishlistSlider = CartItemViewState.WishlistSlider(it))?.let { result ->
                _viewState.value = Success(result)
            }
        }

        _navigationEvent.addSource(articleSliderStateHolder.navigationEvent) {
            // Each slider navigation event is forwarded at most once; events already consumed
            // elsewhere are skipped.
            val event = it.getContentIfNotHandled() ?: return@addSource

            _navigationEvent.value = LiveDataEvent(CartNavigator.CartNavigationTarget.ArticleDetailPage(event))
        }
        articleSliderStateHolder.startObserving(Unit)

        // The success callback of this load sets no content itself; the loaded cart is expected to
        // reach the screen through the observed stream.
        fetchRemoteCart()
    }

    /**
     * Removes article from cart.
     * @param position position of article in cart list.
     */
    fun removeArticleFromCart(position: Int, deleteType: TrackingConst.DeleteType) {
        // position is an index into the displayed list, which can include a slider row, not a cart
        // position id; it must be within range of cartItems.
        val cartArticleItem =
            (viewState.value as? Success<CartViewState>)?.data?.cartItems?.get(position) ?: return
        removeArticleFromCart(cartArticleItem, deleteType)
    }

    /**
     * Removes article from cart.
     * @param cartArticleItem  article to be removed from cart.
     */
    private fun removeArticleFromCart(cartArticleItem: CartItemViewState, deleteType: TrackingConst.DeleteType) {
        // Slider rows are not cart positions, so they return before any tracking or request.
        val (position, matNr, removedArticle) = when (cartArticleItem) {
            is CartItemViewState.Article -> Triple(
                cartArticleItem.cartPositionId,
                cartArticleItem.matNr,
                cartArticleItem.mapToTrackingArticle(),
            )

            is CartItemViewState.DigitalGiftCard -> Triple(
                cartArticleItem.cartPositionId,
                cartArticleItem.matNr,
                cartArticleItem.mapToTrackingArticle(),
            )

            is CartItemViewState.WishlistSlider -> return
        }

        // Tracking fires before the request, whatever its outcome.
        trackDeletedArticle(removedArticle, deleteType)

        val blockingUiJob = blockingUi()
        // The cart position id is sent. PositionNotInCartException is swallowed without a
        // snackbar; other errors show a snackbar whose action retries the same removal, and the
        // list scrolls back to the article by matNr because its index may have changed.
        removeArticleFromCartUseCase.execute(
            onSuccess = {
                unblockingUi(blockingUiJob)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createPositive(
                        StringResource(R.string.message_you_removed_article_from_cart)
                    )
                )
            },
            onError = {
                unblockingUi(blockingUiJob)
                if (it is PositionNotInCartException) return@execute

                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createFromError(
                        it,
                        notificationCallback = { removeArticleFromCart(cartArticleItem, deleteType) })
                )
                fireScrollToPositionEvent(matNr)
            },
            params = position
        )
    }

    /**
     * Enables/Disables increase/decrease numbers of articles for an item in the cart
     * @return [Job] to cancel either to enable again increase/decrease buttons after fetch data from local/remote sources.
     */
    private fun blockingUi(indicatorDelay: Long = DELAY_TO_SHOW_PROGRESS_BAR): Job {
        // The overlay appears at once to stop further taps; the progress bar only appears if the
        // request outlasts the delay. With the default 500 ms and a response after 200 ms, the job
        // is cancelled first and the bar never shows.
        _loadingProgressBarViewState.value =
            CartLoadingProgressBarViewState(isTransparentBlockingViewVisible = true, isLoadingProgressBarVisible = false)

        return viewModelScope.launch {
            delay(indicatorDelay)
            _loadingProgressBarViewState.value =
                CartLoadingProgressBarViewState(isTransparentBlockingViewVisible = true, isLoadingProgressBarVisible = true)
        }
    }

    private fun fireScrollToPositionEvent(matNr: String) {
        // Looks the article up by matNr rather than index, since rows may have shifted since the
        // action began.
        val cartList = (_viewState.value as? Success<CartViewState>)?.data?.cartItems ?: return

        // indexOfFirst is inline, so the return in the slider branch leaves
        // fireScrollToPositionEvent itself and no event is sent.
        val index = cartList.indexOfFirst {
            when (it) {
                is CartItemViewState.Article -> it.matNr == matNr
                is CartItemViewState.DigitalGiftCard -> it.matNr == matNr
                is CartItemViewState.WishlistSlider -> return
            }
        }

        // -1 means no row with that matNr is present any more.
        if (index != -1) {
            _onScrollToPositionLiveEvent.value = LiveDataEvent(index)
        }
    }

    private fun handleCartError(error: Throwable) {
        _viewState.value = Failure(error)
    }

    private fun handleCartSuccess(cart: Cart) {
        // Before the slider has emitted anything, the cart is mapped with the slider Hidden.
        val wishlistSlider =
            articleSliderStateHolder.viewState.value ?: ArticleSliderStateHolder.ArticleSliderViewState.Hidden
        _viewState.value = Success(cartViewStateMapper.mapCartToCartViewState(cart, wishlistSlider))
    }

    private fun trackDeletedArticle(
        trackingArticle: TrackingArticle,
        deleteType: TrackingConst.DeleteType
    ) {
        // Two events per removal: a custom event carrying the delete type, then an e-commerce
        // removal event for the article.
        trackingFacade.trackCustomEvent(CustomEvent.CartDeleteItemEvent(deleteType))

        trackingFacade.trackECommerceEvent(ECommerceEvent.RemoveFromCartEvent(trackingArticle))
    }

    private fun unblockingUi(blockingUiJob: Job) {
        // The delayed job is cancelled before hiding, otherwise it could turn the progress bar
        // back on after the request has finished.
        blockingUiJob.cancel()
        _loadingProgressBarViewState.value =
            CartLoadingProgressBarViewState(isTransparentBlockingViewVisible = false, isLoadingProgressBarVisible = false)
    }

    companion object {
        /**
         * Used for avoiding show progress bar immediately when user interaction requires server connection
         */
        const val DELAY_TO_SHOW_PROGRESS_BAR = 500L
        const val MAX_ARTICLE_COUNT = 249
    }

    /**
     * Adds article to wishlist
     */
    fun addArticleToWishlist(articleItem: CartItemViewState.Article, response: (Boolean) -> Unit) {
        // Optimistic update: the flag flips and the new value is reported at once; the error path
        // flips it back. Because it toggles rather than sets, calling this on an item already
        // marked would unmark it.
        toggleWishlistState(articleItem, response)

        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                TrackingConst.Component.CART,
                "merken"
            )
        )

        // On error the flag is reverted and the snackbar action calls addArticleToWishlist again,
        // which toggles optimistically once more.
        val addItemToWishlistListener = object : AddItemToWishlistListener {
            override fun onItemAddError(error: Throwable) {
                toggleWishlistState(articleItem, response)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createFromError(
                        error,
                        notificationCallback = { addArticleToWishlist(articleItem, response) })
                )
            }

            override fun onItemAdded() {
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createPositive(StringResource(R.string.notify_someone_wish_for_an_article_success))
                )
            }
        }

        // The wishlist needs the full article, so it is fetched by matNr; an empty result is
        // treated as NotFoundException and only the first match is used.
        getArticlesUseCase.execute(onSuccess = { articles ->
            if (articles.isEmpty()) {
                addItemToWishlistListener.onItemAddError(NotFoundException())
            } else {
                wishlistInteractor.addArticleToWishlist(articles.first(), addItemToWishlistListener)
            }
        },
            onError = { error ->
                addItemToWishlistListener.onItemAddError(error)
            },
            params = ServiceParameter.ArticleParameter.MatNrParam(articleItem.matNr)
        )
    }

    private fun toggleWishlistState(
        articleItem: CartItemViewState.Article, response: (Boolean) -> Unit
    ) {
        // articleItem is mutated in place, so the view state's item reflects the change without
        // emitting a new state.
        articleItem.isOnWishlist = !articleItem.isOnWishlist
        response(articleItem.isOnWishlist)
    }

    fun removeArticleFromWishlist(articleItem: CartItemViewState.Article, response: (Boolean) -> Unit) {
        toggleWishlistState(articleItem, response)

        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                TrackingConst.Component.CART,
                "entmerken"
            )
        )

        // The wishlist is not reloaded after removal; the success snackbar's action undoes the
        // removal through addArticleToWishlist.
        wishlistInteractor.removeArticleFromWishlist(articleItem.matNr, reloadAfterRemoving = false, listener = object : RemoveItemFromWishlistListener {
            override fun onItemRemoveError(error: Throwable) {
                toggleWishlistState(articleItem, response)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createFromError(
                        error,
                        notificationCallback = {
                            removeArticleFromWishlist(
                                articleItem,
                                response
                            )
                        })
                )
            }

            override fun onItemRemoved() {
                _snackBarViewState.value = LiveDataEvent(
                    SnackbarViewStateFactory.createArticleRemovedFromWishlistViewState {
                        addArticleToWishlist(
                            articleItem,
                            response
                        )
                    })
            }
        })
    }
    /**
     * Increases or decrease article count for an item in the cart.
     * @param cartArticleItem article within the cart which count should be changed.
     * @param countDelta number which should be changed in the count.
     */
    fun changeItemCount(cartArticleItem: CartItemViewState.Article, countDelta: Int) {
        // The delta itself is passed as count; the error snackbar's retry repeats the same delta.
        // Nothing here checks the result against MAX_ARTICLE_COUNT.
        trackingFacade.trackCustomEvent(CustomEvent.CartChangeItemCountEvent(countDelta))

        val blockingUiJob = blockingUi()
        updateArticleCountInCartUseCase.execute(
            onSuccess = {
                unblockingUi(blockingUiJob)
            },
            onError = {
                unblockingUi(blockingUiJob)
                _snackBarViewState.value =
                    LiveDataEvent(SnackBarViewState.createFromError(it,
                        notificationCallback = { changeItemCount(cartArticleItem, countDelta) }))
            },
            params = UpdateArticleCountParams(
                positionId = cartArticleItem.cartPositionId,
                count = countDelta
            )
        )
    }

    /**
     * Fetches cart data from remote source.
     */
    fun fetchRemoteCart() {
        // A zero delay shows the progress bar as soon as the launched coroutine runs, since this
        // is a full-screen load.
        val blockingUiJob = blockingUi(indicatorDelay = 0)

        loadCartUseCase.execute({
            unblockingUi(blockingUiJob)

            // Tracking reads the state at callback time, which may still be the previous cart; if
            // it is not Success an empty article list is tracked.
            val cartViewState = _viewState.value as? Success<CartViewState>
            val cart = cartViewState?.data?.cartItems

            val trackingArticles = mutableListOf<TrackingArticle>()
            if (cartViewState != null && cart != null) {
                for (item in cart) {
                    // Rows without a tracking article are skipped.
                    item.toTrackingArticle()?.let { trackingArticles.add(it) }
                }
            }
            trackingFacade.trackECommerceEvent(ECommerceEvent.ViewCartEvent(articles = trackingArticles))
        },
        { throwable ->
            unblockingUi(blockingUiJob)

            // An empty cart is not a failure; the current state is kept.
            if (throwable is EmptyCartException) return@execute

            // If any wrapped exception is an HTTP 401, the error state is not set.
            if (throwable is CompositeException) {
                // a 401 response is not reported to the user
                val exceptions = throwable.exceptions
                for (ex in exceptions) {
                    if (ex is HttpException && ex.code() == 401) {
                        return@execute
                    }
                }
            }
            handleCartError(throwable)
        })
    }

    fun onCheckoutClick() {
        // Only Article rows with isDigital set are checked; a state other than Success counts as
        // false and leads to the regular checkout.
        val containsDigitalGiftCard = (_viewState.value as? Success<CartViewState>)?.data?.cartItems?.any {
            it is CartItemViewState.Article && it.isDigital
        } ?: false

        _navigationEvent.value = LiveDataEvent(
            if (containsDigitalGiftCard) {
                CartNavigator.CartNavigationTarget.AlternativeBillingInformation
            } else {
                CartNavigator.CartNavigationTarget.Checkout
            }
        )
    }

    override fun onCleared() {
        // Ends the cart subscription started in init.
        observeCartUseCase.dispose()
    }

    /**
     * Dagger assisted factory that takes the SavedStateHandle at creation time, while all other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CartViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): CartViewModel
    }
}
