/*
 * Turns results from a pluggable strategy into LiveData state for an article slider and handles
 * the user actions on it. The constructor sets Hidden or Loading, then collects the strategy's
 * data flow. Each success builds item states with their wishlist flags and wires callbacks back
 * into this holder; each failure shows an error with a retry, or hides the slider. After a
 * success, a second coroutine keeps the wishlist flags current until the next emission cancels it
 * through the shared job field. Cart and wishlist results and article clicks reach the UI as
 * one-shot LiveDataEvent values on the snackbar and navigation streams, while startObserving and
 * reload only forward to the strategy inside the given scope.
 */
package eu.alvilio.ui.articleslider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst.OriginProductList
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.utils.ArticleListImpressionTracker
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

class ArticleSliderStateHolder<INPUT>(
    private val strategy: ArticleSliderStrategy<INPUT>,
    private val coroutineScope: CoroutineScope,
    private val trackingFacade: TrackingFacade,
    private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
    private val addToWishlistUseCase: AddToWishlistUseCase,
    private val removeFromWishlist: RemoveFromWishlistUseCase,
    private val observeAreArticlesOnWishlistUseCase: ObserveAreArticlesOnWishlistUseCase,
    private val getIsArticleOnWishlistUseCase: GetIsArticleOnWishlistUseCase,
    private val impressionTracker: ArticleListImpressionTracker? = null
) {
    /**
     * Starts as Hidden, so a slider whose config disables loading shows nothing until the first
     * result arrives.
     */
    private val _viewState: MutableLiveData<ArticleSliderViewState> =
        MutableLiveData(ArticleSliderViewState.Hidden)
    val viewState: LiveData<ArticleSliderViewState> = _viewState
    /**
     * Wrapped in LiveDataEvent so the UI can handle each snackbar or navigation request once, even
     * after it re-subscribes.
     */
    private val _snackBarViewState = MutableLiveData<LiveDataEvent<SnackBarViewState>>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>> = _snackBarViewState
    private val _navigationEvent = MutableLiveData<LiveDataEvent<OpenAdpData>>()
    val navigationEvent: LiveData<LiveDataEvent<OpenAdpData>> = _navigationEvent

    /**
     * Holds the wishlist observer started by the latest success, so the next flow emission can
     * stop it before new state is written.
     */
    private var observeWishlistJob: Job? = null

    init {
        if (strategy.articleSliderConfig.showLoading) {
            _viewState.value = ArticleSliderViewState.Loading(
                showArticleInformation = strategy.articleSliderConfig.showArticleInformation
            )
        }

        // Collection runs for the scope's lifetime, and every later emission, including those
        // caused by reload or startObserving, replaces the whole view state.
        coroutineScope.launch {
            // Cancelling first keeps an observer tied to the previous article list from patching
            // the new state; after a failure no new observer is started.
            strategy.dataFlow.collect { result ->
                observeWishlistJob?.cancel()

                when (result) {
                    is Result.Success -> handleSuccess(result.value)
                    is Result.Failure -> handleError(error = result.error)
                }
            }
        }
    }

    /**
     * Runs in the collector's coroutine, calling the wishlist lookup once per article in order
     * before building the success state and starting the live wishlist observer.
     */
    private suspend fun handleSuccess(result: ArticleSliderResult) {
        // distinctBy keeps the first item per matNr, so articles A, B, A yield the items A, B,
        // although the wishlist lookup has already run three times.
        val items = result.articles.map {
            ArticleSliderItemViewState(
                uiArticle = it,
                isArticleOnWishList = getIsArticleOnWishlistUseCase.execute(it.matNr),
                articleSliderConfig = strategy.articleSliderConfig
            )
        }.distinctBy { it.uiArticle.matNr }

        val title = result.title
        val originProductList = result.originProductList

        // The callbacks capture this holder and this result's originProductList, so clicks are
        // tracked against the list that produced the items.
        _viewState.value = ArticleSliderViewState.ArticleSliderSuccessViewState(
            items = items,
            title = title,
            showArticleInformation = strategy.articleSliderConfig.showArticleInformation,
            originProductList = originProductList,
            events = ArticleSliderSuccessEvents(
                onArticleVisible = { uiArticle, index ->
                    onArticleVisible(uiArticle, index)
                },
                onArticleClick = { uiArticle, index ->
                    onArticleClick(uiArticle, index, result.originProductList)
                },
                onAddToCartClick = { uiArticle ->
                    onAddToCartClick(uiArticle.trackingArticle, result.originProductList)
                },
                onWishlistClick = { item ->
                    onWishlistClick(item)
                },
                onStop = {
                    onStop()
                }
            )
        )

        // Observes all matNrs of the result, including duplicates that distinctBy dropped from the
        // items.
        observeWishlistJob = coroutineScope.launch {
            // The first emission is skipped; the initial wishlist state is already set above.
            observeAreArticlesOnWishlistUseCase.execute(
                matNrs = result.articles.map { it.matNr }
            ).drop(1).collect { wishlistResults ->
                val currentState = _viewState.value
                // Updates are skipped if the state has meanwhile become Hidden, Loading or Error.
                if (currentState is ArticleSliderViewState.ArticleSliderSuccessViewState) {

                    // Items absent from an emission keep their previous flag, and the order of the
                    // current items is preserved.
                    val updatedItems = currentState.items.map { item ->
                        val result = wishlistResults
                            .find { it.matNr == item.uiArticle.matNr }

                        if (result != null) {
                            item.copy(
                                isArticleOnWishList = result.isOnWishlist
                            )
                        } else item
                    }.distinctBy { it.uiArticle.matNr }

                    // Only the items change; title, events and originProductList stay from the
                    // state built in handleSuccess.
                    _viewState.value = currentState.copy(items = updatedItems)
                }
            }
        }
    }

    private suspend fun onRetryClick() {
        strategy.reloadData()
    }

    /**
     * showError picks between an error view with a retry and hiding the slider entirely; the error
     * text depends only on whether the failure is NoInternet.
     */
    private suspend fun handleError(error: DefaultError) {
        if (strategy.articleSliderConfig.showError) {
            _viewState.value = ArticleSliderViewState.Error(
                text = when (error) {
                    is DefaultError.NoInternet -> StringResource(R.string.error_page_no_internet_title)
                    is DefaultError.Error -> StringResource(R.string.error_page_service_title)
                },
                showArticleInformation = strategy.articleSliderConfig.showArticleInformation,
                events = ArticleSliderErrorEvents(
                    onRetryClick = {
                        coroutineScope.launch {
                            // A retry asks the strategy to reload, and the new result reaches the
                            // UI through the data flow collector, not through this call.
                            onRetryClick()
                        }
                    }
                )
            )
        } else {
            _viewState.value = ArticleSliderViewState.Hidden
        }
    }

    fun onAddToCartClick(trackingArticle: TrackingArticle, originProductList: OriginProductList) {
        // With add-to-cart disabled in the config, clicks do nothing, so neither the use case nor
        // a snackbar is triggered.
        if (strategy.articleSliderConfig.showAddToCart.not()) return

        addArticleListToCartUseCase.execute(
            AddArticleListToCartUseCase.AddArticleListParameter(
                articles = listOf(trackingArticle),
                originProductList = originProductList
            )
        ) {
            // The snackbar's action calls this method again with the same article and list,
            // repeating the whole add, including the config check.
            _snackBarViewState.value = LiveDataEvent(
                SnackBarViewState.createFromError(
                    throwable = it,
                    notificationCallback = {
                        onAddToCartClick(trackingArticle, originProductList)
                    }
                )
            )
        }
    }

    fun onArticleClick(uiArticle: UIArticle, index: Int, originProductList: OriginProductList) {
        // The event is tracked before navigation, with index as the reported position in the list
        // named by originProductList.
        trackingFacade.trackECommerceEvent(
            event = ECommerceEvent.ArticleClickedEvent(
                article = uiArticle.trackingArticle,
                listName = originProductList.trackingListName,
                position = index
            )
        )

        // The article detail is opened by matNr, and retNr, shopType and the origin list are
        // carried along.
        _navigationEvent.value = LiveDataEvent(
            OpenAdpData(
                articleParameter = ServiceParameter.ArticleParameter.MatNrParam(
                    matNr = uiArticle.matNr
                ),
                retNr = uiArticle.retNr,
                shopType = uiArticle.shopType,
                originProductList = originProductList
            )
        )
    }

    fun onArticleVisible(uiArticle: UIArticle, index: Int) {
        // Without an impression tracker, visibility reports are ignored.
        impressionTracker?.addImpression(index, uiArticle)
    }

    /**
     * Impressions are sent only while a success state is shown, using that state's list name; in
     * any other state they are not sent.
     */
    fun onStop() {
        (_viewState.value as? ArticleSliderViewState.ArticleSliderSuccessViewState)?.run {
            impressionTracker?.sendTracking(originProductList.trackingListName)
        }
    }

    fun onWishlistClick(articleSliderItemViewState: ArticleSliderItemViewState) {
        // The click toggles based on the item's current flag: an item on the wishlist is removed
        // by matNr, any other item is added with its tracking data.
        if (strategy.articleSliderConfig.showAddToWishlist.not()) return

        if (articleSliderItemViewState.isArticleOnWishList) {
            // Whenever the use case invokes the callback, a negative snackbar with the matching
            // error text is shown; the item's flag itself changes only through the wishlist
            // observer.
            removeFromWishlist.execute(articleSliderItemViewState.uiArticle.matNr) {
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createNegative(
                        notificationText = StringResource(
                            R.string.article_error_removed_from_wishlist
                        ),
                    )
                )
            }
        } else {
            addToWishlistUseCase.execute(articleSliderItemViewState.uiArticle.trackingArticle) {
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createNegative(
                        notificationText = StringResource(
                            R.string.article_error_added_to_wishlist
                        ),
                    )
                )
            }
        }

    }

    /**
     * Launched in the holder's scope so callers need not be in a coroutine.
     */
    fun reload() {
        coroutineScope.launch {
            strategy.reloadData()
        }
    }

    /**
     * The input is handed to the strategy unchanged; the holder itself keeps no copy of it.
     */
    fun startObserving(input: INPUT) {
        coroutineScope.launch {
            strategy.startObserving(input)
        }
    }

    /**
     * Every state exposes the title and the article information flag, so the UI can read them
     * without checking the concrete state; non-success states use an empty title.
     */
    sealed interface ArticleSliderViewState {
        val showArticleInformation: Boolean
        val title: StringProvider

        /**
         * Also used when a failure occurs while the config has showError off.
         */
        data object Hidden : ArticleSliderViewState {
            override val showArticleInformation: Boolean = false
            override val title: StringProvider = EmptyString
        }

        /**
         * Set only at construction, when the config enables loading.
         */
        data class Loading(
            override val showArticleInformation: Boolean
        ) : ArticleSliderViewState {
            override val title: StringProvider = EmptyString
        }

        data class Error(
            val text: StringProvider,
            val events: ArticleSliderErrorEvents,
            override val showArticleInformation: Boolean
        ) : ArticleSliderViewState {
            override val title: StringProvider = EmptyString
        }

        /**
         * The only state whose items the wishlist observer rewrites, and the only one in which
         * onStop sends impressions.
         */
        data class ArticleSliderSuccessViewState(
            val items: List<ArticleSliderItemViewState>,
            override val title: StringProvider,
            override val showArticleInformation: Boolean,
            val originProductList: OriginProductList,
            val events: ArticleSliderSuccessEvents
        ) : ArticleSliderViewState
    }

    /**
     * Filled by handleSuccess with lambdas that forward to this holder's public methods.
     */
    data class ArticleSliderSuccessEvents(
        val onArticleVisible: (uiArticle: UIArticle, position: Int) -> Unit,
        val onArticleClick: (uiArticle: UIArticle, position: Int) -> Unit,
        val onAddToCartClick: (uiArticle: UIArticle) -> Unit,
        val onWishlistClick: (ArticleSliderItemViewState) -> Unit,
        val onStop: () -> Unit
    )

    data class ArticleSliderErrorEvents(
        val onRetryClick: () -> Unit
    )

    /**
     * Assisted factory: the caller passes the strategy and its scope, the remaining dependencies
     * are injected (implemented by ArticleSliderStateHolder_ArticleSliderStateHolderFactory_Impl).
     */
    interface ArticleSliderStateHolderFactory {
        /**
         * The generic INPUT lets each strategy define its own start parameter for startObserving.
         */
        fun <INPUT> create(
            strategy: ArticleSliderStrategy<INPUT>,
            coroutineScope: CoroutineScope,
        ): ArticleSliderStateHolder<INPUT>
    }

    /**
     * Supplies the data and the config; the holder reads articleSliderConfig on every action, so
     * it is consulted each time rather than copied once.
     */
    interface ArticleSliderStrategy<INPUT> {
        val dataFlow: Flow<Result<ArticleSliderResult, DefaultError>>
        val articleSliderConfig: ArticleSliderConfig
        suspend fun reloadData()
        suspend fun startObserving(input: INPUT)
    }

    /**
     * showRatingBar is passed on with each item state and is not read by the holder itself.
     */
    data class ArticleSliderConfig(
        val showAddToCart: Boolean,
        val showAddToWishlist: Boolean,
        val showRatingBar: Boolean,
        val showArticleInformation: Boolean,
        val showLoading: Boolean,
        val showError: Boolean
    )

    /**
     * The articles may hold repeated matNrs; handleSuccess drops the later duplicates.
     */
    data class ArticleSliderResult(
        val articles: List<UIArticle>,
        val title: StringProvider,
        val originProductList: OriginProductList
    )
}
