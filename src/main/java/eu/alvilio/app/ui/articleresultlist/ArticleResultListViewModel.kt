/*
 * Drives the article result list screen. search takes a parameter, stores it in the saved state,
 * shows loading and runs the use case: its paged articles feed pagingData, and its first response
 * decides between a success state, a filtered-empty error, empty-result navigation or a deep link.
 * Filter, sort, store and reload actions clone the current parameter, change the clone and search
 * again. searchStack holds parameters that back and closeFilter return to. originalParameter keeps
 * the first searched parameter, which isFilterSelected compares against. Impressions and clicks
 * are tracked under a list name derived from the origin page type and the grid setting.
 */
package eu.alvilio.app.ui.articleresultlist

import android.annotation.SuppressLint
import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn

import app.navigation.LinkHandlerFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.ArticleListTrackingUtils.ArticleListOriginPageType
import eu.alvilio.app.ui.articleresultlist.ArticleListTrackingUtils.createOriginProductListEnum
import eu.alvilio.app.ui.articleresultlist.ArticleListTrackingUtils.createTrackingComponent
import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewState
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultFooterViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultListItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListErrorViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListLoadingViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListSuccessViewState
import eu.alvilio.app.ui.articleresultlist.list.ClickAndCollectViewStateMapper
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.ExpertSearchParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.Kompetenzbaustein
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.ProductLineParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.QuickSearchParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.SeriesParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.SharedArticlesParameter
import eu.alvilio.domain.interactor.search.GetArticlesForResultListUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ECommerceEvent.ArticleClickedEvent
import eu.alvilio.domain.tracking.ECommerceEvent.ArticleClickedInQuickSearchEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.tracking.TrackingParamBuilder
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.utils.ArticleListImpressionTracker
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.RememberableViewState

import java.util.Stack

import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * Built through Factory, which supplies only the SavedStateHandle; every other dependency is
 * injected.
 */
class ArticleResultListViewModel @AssistedInject constructor(
    private val getArticlesForResultListUseCase: GetArticlesForResultListUseCase,
    private val impressionTracker: ArticleListImpressionTracker,
    private val trackingFacade: TrackingFacade,
    private val wishlistInteractor: WishlistInteractor,
    private val articleMapper: ArticleResultItemViewStateMapper,
    private val quickFilterViewStateMapper: QuickFilterViewStateMapper,
    private val clickAndCollectViewStateMapper: ClickAndCollectViewStateMapper,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val configPreferences: ConfigPreferences,
    private val linkHandlerFacade: LinkHandlerFacade,
    private val setTemporaryStoreUseCase: SetTemporaryStoreUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ArticleResultListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ArticleResultListViewModel
    }

    /**
     * Parameters to fall back to. backPressed pops one and re-runs the new top, closeFilter
     * re-runs the top, submitFilter pushes the current parameter and resetFilter clears the stack.
     * search pushes only when addToStack is true.
     */
    private val searchStack = Stack<ArticleResultListParameter>()

    /**
     * Starts in the loading state with an empty title, so observers have a value before the first
     * search returns.
     */
    private val _viewState =
        MutableLiveData<RememberableViewState<ArticleResultListSuccessViewState, ArticleResultListLoadingViewState, ArticleResultListErrorViewState>>(
            RememberableViewState.createLoading(
                ArticleResultListLoadingViewState("")
            )
        )
    val viewState: LiveData<RememberableViewState<ArticleResultListSuccessViewState, ArticleResultListLoadingViewState, ArticleResultListErrorViewState>> = _viewState

    /**
     * Receives every PagingData emitted for the latest search: the article items plus one footer
     * item.
     */
    private val _pagingData = MutableLiveData<PagingData<ArticleResultItemViewState>>()
    val pagingData: LiveData<PagingData<ArticleResultItemViewState>> = _pagingData

    private val _navigationEvent: MutableLiveEvent<ArticleResultListNavigationType> =
        MutableLiveEvent()
    val navigationEvent: LiveEvent<ArticleResultListNavigationType> = LiveEvent(_navigationEvent)

    private val _scrollToTopEvent: MutableSimpleLiveEvent = MutableSimpleLiveEvent()
    val scrollToTopEvent: SimpleLiveEvent = SimpleLiveEvent(_scrollToTopEvent)

    private val _onSubmitFilterEvent: MutableSimpleLiveEvent = MutableSimpleLiveEvent()
    val onSubmitFilterEvent: SimpleLiveEvent = SimpleLiveEvent(_onSubmitFilterEvent)

    /**
     * Position of an item whose wishlist flag just changed, so the view can redraw only that item.
     */
    val onUpdateAdapterAtPosition = MutableLiveData<Int>()

    /**
     * Fixed once at construction from the parameter restored from saved state, and later searches
     * do not change it.
     */
    private val originPageType = getOriginPageType(
        savedStateHandle["search_parameter"]
    )

    /**
     * Only an expert search that has a preset category counts as a category page. An expert search
     * without one, a null parameter and every other type fall back to SEARCH.
     */
    private fun getOriginPageType(
        parameter: ArticleResultListParameter?
    ): ArticleListOriginPageType {
        return when {
            parameter is ExpertSearchParameter && presetCategoryId != null -> ArticleListOriginPageType.CATEGORY
            parameter is ProductLineParameter -> ArticleListOriginPageType.PRODUCT_CONTENT_LINE
            parameter is Kompetenzbaustein -> ArticleListOriginPageType.KOMPETENZBAUSTEIN
            parameter is SeriesParameter -> ArticleListOriginPageType.SERIES
            parameter is SharedArticlesParameter -> ArticleListOriginPageType.SHARED_ARTICLES
            else -> ArticleListOriginPageType.SEARCH
        }
    }

    /**
     * Read from the saved state on every access, so it reflects the parameter of the latest
     * search. It is null unless that parameter is an expert search whose search options hold a
     * kategorien entry.
     */
    private val presetCategoryId: String?
        get() = (savedStateHandle["search_parameter"] as ArticleResultListParameter?)
            ?.let { it as? ExpertSearchParameter }
            ?.searchOptions
            ?.get("kategorien")

    /**
     * Parameter of the search currently shown; the equality check at the start of search compares
     * against it.
     */
    @VisibleForTesting
    var articleResultListParameter: ArticleResultListParameter? = null

    /**
     * Set by the first call to search and never replaced afterwards. It is the baseline for
     * isFilterSelected and the target of resetFilter.
     */
    private var originalParameter: ArticleResultListParameter? = null

    /**
     * Taken from the latest initial response that did not turn into a deep link;
     * onConditionsInformationClicked opens the sheet only when this is set.
     */
    private var asteriskText: String? = null

    /**
     * Runs the search stored under the same key that search writes to, so a recreated instance
     * reloads its last parameter. When nothing is stored, no search starts.
     */
    init {
        savedStateHandle.get<ArticleResultListParameter?>("search_parameter")?.let {
            search(it)
        }
    }

    /**
     * Rebuilds the filters of newQuery from the server's active refinement elements. It first
     * resets the filter manager, then adds each active element that was not auto-selected and has
     * both a key and a value. If the response has no refinement navigation, the filters stay empty
     * after the reset. Nothing happens when newQuery or its filter manager is null.
     */
    private fun recreateFilterFromResponse(
        newQuery: ArticleResultListParameter?,
        articleListResult: ArticleListResult
    ) {
        newQuery?.filterManager?.reset()
        articleListResult.afterSearchNavigation
            ?.groups
            ?.forEach { group ->
                group.activeElements.filterNot { it.autoSelected }.forEach { after ->
                    val parameterKey = after.parameterKey
                    if (parameterKey != null) {
                        val parameterValue = after.parameterValue
                        if (parameterValue != null) {
                            newQuery?.filterManager?.addFilter(
                                parameterKey,
                                parameterValue
                            )
                        }
                    }
                }
            }
    }

    /**
     * Replaces the state with the filtered-empty error, whose title resource is formatted with a
     * count of 0.
     */
    private fun showErrorWithFilter() {
        _viewState.value =
            _viewState.value?.toFailure(
                ArticleResultListErrorViewState.EmptyResultWithFilterViewState(
                    StringResource(R.string.article_result_list_result_title_value, 0)
                )
            )
    }

    /**
     * The loading title is the current parameter's fallback title, or an empty string when there
     * is none.
     */
    private fun showLoading() {
        _viewState.value =
            _viewState.value?.toLoading(
                ArticleResultListLoadingViewState(
                    articleResultListParameter?.fallbackTitle ?: ""
                )
            )
    }

    private fun showResponseError(throwable: Throwable) {
        _viewState.value =
            _viewState.value?.toFailure(
                ArticleResultListErrorViewState.ResponseErrorViewState(
                    throwable
                )
            )
    }

    /**
     * The header shows the total. For example, a total of 42 formats the title resource with "42",
     * while a total of 0 or less yields EmptyString. The filter entry is offered only when the
     * response has refinement groups and at least one article.
     */
    private fun showSuccess(data: ArticleListResult, favoriteStore: StoreInfo?) {
        val resultTitle: StringProvider = if (data.total > 0) {
            StringResource(R.string.article_result_list_result_title_value, data.total.toString())
        } else {
            EmptyString
        }
        val hasRefinementGroups =
            data.afterSearchNavigation?.groups?.isNotEmpty() == true && data.articles.isNotEmpty()

        // A non-empty response title wins; otherwise the parameter's fallback title is used, and
        // an empty string if both are missing.
        var resultHeader = articleResultListParameter?.fallbackTitle
        if (data.title.isNotEmpty()) {
            resultHeader = data.title
        }
        // The quick filter counts sorting as user-selected whenever the current parameter has any
        // sorting option. The click and collect state uses the favorite store passed in with the
        // same response.
        _viewState.value = _viewState.value?.toShowing(
            ArticleResultListSuccessViewState(
                searchResult = data,
                title = resultHeader ?: "",
                headerText = resultTitle,
                asteriskText = data.asteriskText,
                isFilterItemVisible = hasRefinementGroups,
                isFilterSelected = isFilterSelected(),
                quickFilter = quickFilterViewStateMapper.mapQuickFilter(
                    articleListResult = data,
                    isUserSelectsSortingNode = articleResultListParameter?.sortingOption != null,
                    presetCategoryId = presetCategoryId
                ),
                clickAndCollectViewState = clickAndCollectViewStateMapper.mapClickAndCollectViewState(
                    data = data,
                    favoriteStore = favoriteStore
                )
            )
        )
    }

    /**
     * Sends the impressions collected so far, then sends a click event. A quick search gets the
     * event with search term, page and query id taken from the success state; every other
     * parameter type gets the plain article click.
     */
    private fun trackClickEvent(
        itemViewState: ArticleResultListItemViewState,
        position: Int
    ) {
        sendImpressionTracking()

        val originProductListEnum =
            createOriginProductListEnum(
                originPageType,
                configPreferences.isSortimentShowAsGrid()
            )

        // Null when the state is not showing data, and then the quick-search event carries a null
        // search term and a null query id.
        val searchResult =
            (viewState.value as? RememberableViewState<*, *, *>)
                ?.showingData
                ?.let { it as ArticleResultListSuccessViewState }
                ?.searchResult

        val ecommerceEvent: ECommerceEvent =
            if (articleResultListParameter is QuickSearchParameter) {
                ArticleClickedInQuickSearchEvent(
                    article = itemViewState.articleListViewState.articleViewState.trackingArticle,
                    listName = originProductListEnum.trackingListName,
                    position = position,
                    searchTerm = searchResult?.title,
                    page = itemViewState.page,
                    fusionQueryId = searchResult?.fusionQueryId
                )
            } else {
                ArticleClickedEvent(
                    article = itemViewState.articleListViewState.articleViewState.trackingArticle,
                    listName = originProductListEnum.trackingListName,
                    position = position
                )
            }

        trackingFacade.trackECommerceEvent(ecommerceEvent)
    }

    /**
     * The interaction string names the new wishlist state, and the component comes from the origin
     * page type and the grid setting.
     */
    private fun trackWishlistToggle(isOnWishlist: Boolean) {
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = createTrackingComponent(
                    originPageType,
                    configPreferences.isSortimentShowAsGrid()
                ),
                interaction = if (isOnWishlist) "merken" else "entmerken"
            )
        )
    }

    /**
     * Queues an impression for this position; sendImpressionTracking sends the queue, and
     * submitFilter clears it through clearArticleImpressions.
     */
    fun addArticleForTracking(
        position: Int,
        articleViewState: ArticleResultItemViewState.ArticleResultListItemViewState
    ) {
        impressionTracker.addImpression(position, articleViewState.articleListViewState.articleViewState)
    }

    /**
     * With fewer than two stacked parameters there is nothing to return to, so the screen is asked
     * to go back. Otherwise the top is dropped and closeFilter re-runs the new top without
     * stacking it. For example, the stack [original, filtered] becomes [original] and the original
     * search runs again.
     */
    fun backPressed() {
        if (searchStack.size < 2) {
            _navigationEvent.post(ArticleResultListNavigationType.Back)
        } else {
            searchStack.pop()
            closeFilter()
        }
    }

    /**
     * Applies one filter change to a clone of the current parameter and searches with it without
     * stacking. It returns silently when there is no current parameter, when the element has no
     * key, or when a checked element has no value. Checking adds the value for multi-value filters
     * and replaces it otherwise. Unchecking a tree filter clears every key that starts with this
     * key; for any other filter it removes just this value.
     */
    fun changeFilter(
        filter: AfterSearchNavigationElement,
        checked: Boolean,
        filterHasMultipleValues: Boolean = false,
        filterIsTree: Boolean = false,
        filterIsPriceSlider: Boolean = false,
        loadArticleData: Boolean = false
    ) {
        val newQuery = articleResultListParameter?.clone() ?: return
        val key = filter.parameterKey ?: return
        // Price slider changes are tracked with their own event in changePriceFilter, so no toggle
        // event is sent for them.
        if (!filterIsPriceSlider) {
            trackingFacade.trackCustomEvent(CustomEvent.ToggleFilterEvent(checked, key.lowercase(), filter.name))
        }

        if (checked) {
            val value = filter.parameterValue ?: return
            if (filterHasMultipleValues) {
                newQuery.filterManager?.addFilter(key, value)
            } else {
                newQuery.filterManager?.setFilter(key, value)
            }
        } else {
            if (filterIsTree) {
                val allFilter = newQuery.filterManager?.getAllFilter()
                // This is a prefix match, so for the key cat both cat and catX are cleared, along
                // with any other key that begins with cat.
                val keysOfSubElements = allFilter?.filter { it.key.startsWith(filter.parameterKey.toString()) }
                keysOfSubElements?.forEach { newQuery.filterManager?.clearFilter(it.key) }
            } else {
                newQuery.filterManager?.removeFilter(key, filter.parameterValue)
            }
        }

        // Takes the caller's flag, which defaults to false, into the parameter that the use case
        // receives.
        newQuery.loadArticleData = loadArticleData
        search(newQuery, false)
    }

    /**
     * Ignores a move that leaves the range unchanged, goes outside the absolute bounds, or puts
     * the minimum above the maximum. Otherwise it writes the range as the element's value and
     * applies it as a checked filter. For example, with bounds 0 to 500 and a current range of 10
     * to 100, moving to 20 and 80 gives the value "20 - 80".
     */
    fun changePriceFilter(filter: AfterSearchNavigationElement, currentMin: Int, currentMax: Int) {
        if (filter.minimum == currentMin && filter.maximum == currentMax)
            return

        if (currentMin < filter.absoluteMinimum || currentMax > filter.absoluteMaximum)
            return

        if (currentMin > currentMax)
            return

        // This changes the passed element itself, so later reads of its parameterValue return the
        // new range.
        filter.parameterValue = "$currentMin - $currentMax"

        trackingFacade.trackCustomEvent(
            CustomEvent.PriceFilterChangeTrackingEvent(true, currentMin, currentMax)
        )

        changeFilter(filter, true, filterIsPriceSlider = true)
    }

    /**
     * Sorting goes through a clone with loadArticleData off and is not stacked, the same way as a
     * filter change.
     */
    fun chooseOrder(order: SortingOptionNode) {
        val newQuery = articleResultListParameter?.clone() ?: return
        newQuery.sortingOption = order.parameterValue
        newQuery.loadArticleData = false
        trackingFacade.trackCustomEvent(CustomEvent.ArticleResultListSortation(order.parameterValue))
        search(newQuery, false)
    }

    /**
     * Re-runs the top of the stack without pushing it again; with an empty stack nothing happens.
     */
    fun closeFilter() {
        if (searchStack.isNotEmpty())
            search(searchStack.peek()!!, false)
    }

    /**
     * Null until a search has set a parameter. Otherwise the screen name follows the origin page
     * type. SEARCH adds a search param built from the fallback title, and CATEGORY adds the preset
     * category. The other typed pages add the current parameter's id, or an empty string when the
     * parameter has another type.
     */
    fun getScreenTrackInfo(): ScreenTrackInfo? {
        return articleResultListParameter?.let { param ->
            when (originPageType) {
                ArticleListOriginPageType.SEARCH ->
                    ScreenTrackInfo(
                        TrackingConst.ScreenName.SEARCH_RESULT_PAGE,
                        TrackingParamBuilder.buildSearchParam(param.fallbackTitle)
                    )
                ArticleListOriginPageType.CATEGORY ->
                    ScreenTrackInfo(TrackingConst.ScreenName.CATEGORY_PAGE, presetCategoryId)
                ArticleListOriginPageType.PRODUCT_CONTENT_LINE ->
                    ScreenTrackInfo(
                        TrackingConst.ScreenName.PRODUCT_CONTENT_LINE,
                        (param as? ProductLineParameter)?.cmsId ?: ""
                    )
                ArticleListOriginPageType.KOMPETENZBAUSTEIN ->
                    ScreenTrackInfo(
                        TrackingConst.ScreenName.KOMPETENZBAUSTEIN_RESULT_PAGE,
                        (param as? Kompetenzbaustein)?.kompetenzbausteinId ?: ""
                    )
                ArticleListOriginPageType.SERIES ->
                    ScreenTrackInfo(
                        TrackingConst.ScreenName.SERIES_RESULT_PAGE,
                        (param as? SeriesParameter)?.matNr ?: ""
                    )
                ArticleListOriginPageType.SHARED_ARTICLES ->
                    ScreenTrackInfo(TrackingConst.ScreenName.WISHLIST_SHARED)
            }
        }
    }

    /**
     * True whenever the current filters are not equal to those of the first search, including when
     * only one side is null. Before any search both sides are null, so the result is false.
     */
    fun isFilterSelected(): Boolean {
        val filterManager = originalParameter?.filterManager?.getAllFilter()
        val newfilterManager = articleResultListParameter?.filterManager?.getAllFilter()
        return filterManager != newfilterManager
    }

    /**
     * Does nothing until a response has supplied asterisk text.
     */
    fun onConditionsInformationClicked() {
        asteriskText?.let {
            _navigationEvent.fire(
                ArticleResultListNavigationType.ConditionInformationBottomSheet(
                    it
                )
            )
        }
    }

    /**
     * Impressions are sent before the flag flips, so they carry the list name of the layout they
     * were seen in. The presentation event then reports the new setting.
     */
    fun onGridListToggleClick() {
        sendImpressionTracking()
        configPreferences.setSortimentShowAsGrid(!configPreferences.isSortimentShowAsGrid())
        trackingFacade.trackCustomEvent(
            CustomEvent.ArticleResultListPresentation(
                configPreferences.isSortimentShowAsGrid()
            )
        )
    }

    /**
     * Gift cards open the gift card page and never the article details. Other items open details
     * with the full parameter, the position and the paging page. Without a current parameter, only
     * the article number is passed.
     */
    fun onItemClicked(position: Int, clicked: ArticleResultListItemViewState) {
        // Tracked before any branching, so gift card clicks are counted as well.
        trackClickEvent(clicked, position)

        if (clicked.articleListViewState.shopType == ShopType.GIFT_CARD) {
            _navigationEvent.post(ArticleResultListNavigationType.GiftCard)
            return
        }

        val originProductListEnum =
            createOriginProductListEnum(
                originPageType,
                configPreferences.isSortimentShowAsGrid()
            )

        val articleData = clicked.articleListViewState.articleViewState.matNr
        val openAdpData = articleResultListParameter?.let {
            OpenAdpData(
                articleResultListParameter = it,
                clickedArticleMatNr = articleData,
                currentPage = position,
                pagingPage = clicked.page,
                originProductList = originProductListEnum,
                shopType = clicked.articleListViewState.shopType
            )
        } ?: OpenAdpData(
            ServiceParameter.ArticleParameter.MatNrParam(articleData),
            originProductList = originProductListEnum
        )
        _navigationEvent.post(ArticleResultListNavigationType.Article(openAdpData))
    }

    /**
     * Saves the store as temporary in a background coroutine and, separately, searches again with
     * a clone that carries the store, without stacking it. The search does not wait for the use
     * case to finish.
     */
    fun onStoreSelected(storeInfo: StoreInfo) {
        viewModelScope.launch { setTemporaryStoreUseCase.execute(storeInfo.sapStoreNumber) }
        articleResultListParameter?.clone()?.run {
            this.favoriteStore = storeInfo
            search(this, false)
        }
    }

    /**
     * Updates the item optimistically: it flips the flag and redraws before calling the
     * interactor, and the error listeners undo that flip.
     */
    fun onWishlistIconClick(
        searchArticleItemViewState: ArticleListItemViewState,
        position: Int
    ) {
        val searchArticle = searchArticleItemViewState.originalArticle
        searchArticleItemViewState.isOnWishlist = !searchArticleItemViewState.isOnWishlist
        onUpdateAdapterAtPosition.value = position
        trackWishlistToggle(searchArticleItemViewState.isOnWishlist)

        if (searchArticleItemViewState.isOnWishlist) {
            wishlistInteractor.addArticleToWishlist(searchArticle, object : AddItemToWishlistListener {
                override fun onItemAdded() {
                    // nothing
                }

                override fun onItemAddError(error: Throwable) {
                    // in case of error show last set value
                    searchArticleItemViewState.isOnWishlist = !searchArticleItemViewState.isOnWishlist
                    onUpdateAdapterAtPosition.value = position
                }
            })
        } else {
            wishlistInteractor.removeArticleFromWishlist(searchArticle.matNr, false, object : RemoveItemFromWishlistListener {
                override fun onItemRemoved() {
                    // nothing
                }

                override fun onItemRemoveError(error: Throwable) {
                    // in case of error show last set value
                    searchArticleItemViewState.isOnWishlist = !searchArticleItemViewState.isOnWishlist
                    onUpdateAdapterAtPosition.value = position
                }
            })
        }
    }

    /**
     * Clearing the current parameter first gets past the equality check at the start of search, so
     * an identical query is loaded again instead of being skipped.
     */
    fun reloadCurrentQuery() {
        articleResultListParameter?.clone()?.run {
            articleResultListParameter = null
            search(this, false)
        }
    }

    /**
     * Returns to the first parameter but keeps the current sorting by writing it into that
     * parameter. It then clears the stack, and the search pushes the parameter again, leaving a
     * stack of one.
     */
    fun resetFilter() {
        trackingFacade.trackCustomEvent(CustomEvent.FilterResetEvent)
        originalParameter?.apply {
            sortingOption = articleResultListParameter?.sortingOption
            searchStack.clear()
            search(this, true)
        }
    }

    /**
     * Skips a parameter equal to the current one, records the first parameter as the original and
     * stacks the parameter when asked. It then saves the parameter under the restore key and shows
     * loading before the use case runs. Errors from either result stream are logged unless they
     * are missing-connection errors, and are then shown as a response error.
     */
    @SuppressLint("CheckResult")
    fun search(
        newParameter: ArticleResultListParameter,
        addToStack: Boolean = true
    ) {
        if (articleResultListParameter != null && articleResultListParameter == newParameter) {
            return
        }

        if (originalParameter == null) {
            originalParameter = newParameter
        }

        if (addToStack) {
            searchStack.push(newParameter)
        }

        this.articleResultListParameter = newParameter
        // Written on every search, so presetCategoryId and a recreated instance both see the
        // latest parameter.
        savedStateHandle.set("search_parameter", newParameter)
        showLoading()

        viewModelScope.launch {
            val response = getArticlesForResultListUseCase.execute(newParameter)
            // One provider is shared by every article mapping of this search and by the footer
            // item appended after the last article.
            val referenceProvider = StarReferenceProvider()
            // Each PagingData is mapped to list items tagged with their page and then gets the
            // footer. cachedIn keeps the paged stream in viewModelScope, so a new subscriber does
            // not restart loading.
            response.searchResultLiveData.pagedArticles.map {
                it.map<_, ArticleResultItemViewState> {
                    val articleViewState =
                        articleMapper.mapArticle(
                            article = it.article,
                            starReferenceProvider = referenceProvider,
                            stockInformation = it.stockInformation,
                            favoriteStore = response.favoriteStore
                        )
                    ArticleResultListItemViewState(
                        articleListViewState = articleViewState,
                        page = it.page
                    )
                }.insertFooterItem(item = ArticleResultFooterViewState(referenceProvider))
            }.cachedIn(viewModelScope).subscribe(
                {
                    _pagingData.value = it
                },
                { error ->
                    if (!error.isNoInternetException()) {
                        crashlyticsRepository.logException(Throwable("Failure in ArticleResultList", error))
                    }
                    showResponseError(error)
                }
            )

            // The identity check drops a response whose parameter object is no longer the current
            // one, such as a search that a later one has replaced.
            response.searchResultLiveData.initialResponse.subscribe(
                { result ->
                    if (newParameter !== articleResultListParameter) return@subscribe
                    // A first search campaign with a valid URL that the link handler resolves
                    // takes over: the screen follows the deep link and no result state is shown.
                    val deepLinkUrl = result.searchCampaigns?.firstOrNull()?.targetUrl
                    if (!deepLinkUrl.isNullOrBlank() && URLUtil.isValidUrl(deepLinkUrl)) {
                        val deepLink = linkHandlerFacade.resolveLink(deepLinkUrl)
                        if (deepLink != null) {
                            _navigationEvent.post(ArticleResultListNavigationType.DeepLink(deepLink))
                            return@subscribe
                        }
                    }
                    asteriskText = result.asteriskText

                    // There are three outcomes. Articles rebuild the filters from the response and
                    // show success. No articles with changed filters shows the filtered-empty
                    // error. No articles otherwise asks the screen to open the empty result with
                    // the fallback title.
                    if (result.articles.isNotEmpty()) {
                        recreateFilterFromResponse(articleResultListParameter, result)
                        showSuccess(result, response.favoriteStore)
                    } else if (isFilterSelected()) {
                        showErrorWithFilter()
                    } else {
                        _navigationEvent.post(
                            ArticleResultListNavigationType.EmptyResult(
                                articleResultListParameter?.fallbackTitle
                            )
                        )
                    }
                },
                { error ->
                    if (!error.isNoInternetException()) {
                        crashlyticsRepository.logException(Throwable("Failure in ArticleResultList", error))
                    }
                    showResponseError(error)
                }
            )
        }
    }

    /**
     * Sends the queued impressions under the list name for the origin page type and the current
     * grid setting.
     */
    fun sendImpressionTracking() {
        impressionTracker.sendTracking(
            createOriginProductListEnum(originPageType, configPreferences.isSortimentShowAsGrid()).trackingListName
        )
    }

    /**
     * Stacks the current parameter, scrolls to the top, and searches a clone with loadArticleData
     * on without stacking it again. It then clears the impressions and notifies observers.
     */
    fun submitFilter() {
        searchStack.push(articleResultListParameter)

        _scrollToTopEvent.value = LiveDataEvent(Unit)

        articleResultListParameter?.clone()?.let {
            it.loadArticleData = true
            search(it, false)
        }

        impressionTracker.clearArticleImpressions()
        _onSubmitFilterEvent.fire()
    }

    /**
     * Moves the current state to failure without supplying a new error view state.
     */
    fun updateFailure() {
        _viewState.value = _viewState.value?.toFailure()
    }
}
