/*
 * Loads one article's detail page and keeps a single combined view state for it, built from many
 * per-section state holders. The article number is read from the saved state, changeArticle
 * decides whether to fetch again, and the fetch runs in a coroutine. On success the article is
 * tracked, a Success state is seeded, and the asynchronous holders are started. Their later
 * LiveData updates are merged into that state by the sources registered in init. Navigation events
 * from all holders are funnelled into one event stream, and the loaded article is shared through
 * currentLoadedArticle and the saved-state key.
 */
package eu.alvilio.adp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.adp.domain.interactor.GetArticleDetailPageDataUseCase
import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase
import eu.alvilio.adp.domain.model.ArticleDetailPageDataResult
import eu.alvilio.adp.ui.audioplayer.AudioPlayerStateHolder
import eu.alvilio.adp.ui.basestructure.ArticleDetailScreenScrollItem
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewStateHolder
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewViewState
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserStateHolder
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserViewState
import eu.alvilio.adp.ui.description.DescriptionStateHolder
import eu.alvilio.adp.ui.formatselection.FormatSelectionStateHolder
import eu.alvilio.adp.ui.gallery.GalleryStateHolder
import eu.alvilio.adp.ui.meta.MetaStateHolder
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionStateHolder
import eu.alvilio.adp.ui.price.PriceStateHolder
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolder
import eu.alvilio.adp.ui.recommendation.ArticleSliderAdpRecommendationStrategy
import eu.alvilio.adp.ui.series.ArticleSliderAdpSeriesStrategy
import eu.alvilio.adp.ui.stars.StarRatingStateHolder
import eu.alvilio.adp.ui.titlesection.TitleStateHolder
import eu.alvilio.adp.ui.toolbar.ArticleDetailToolbarStateHolder
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase
import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.toTrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.mapper.RecoUIArticleMapper
import eu.alvilio.ui.mapper.UIArticleMapper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The first seven constructor parameters are not kept as properties; they are only used while the
 * view model is built, to create the gallery, purchase box and two slider holders.
 */
@Suppress("LongParameterList")
@HiltViewModel
class ArticleDetailViewModel @Inject constructor(
    galleryStateHolderFactory: GalleryStateHolder.GalleryStateHolderFactory,
    purchaseBoxStateHolderFactory: PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory,
    articleSliderStateHolderFactory: ArticleSliderStateHolderFactory,
    getAdpPageRecommendations: GetArticleRecommendations,
    recoUIArticleMapper: RecoUIArticleMapper,
    getSeriesArticlesUseCase: GetSeriesArticlesUseCase,
    uiArticleMapper: UIArticleMapper,
    private val getIsArticleOnWishlistUseCase: GetIsArticleOnWishlistUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getArticleDetailPageDataUseCase: GetArticleDetailPageDataUseCase,
    private val addToLocalHistoryUseCase: AddToLocalHistoryUseCase,
    private val articleDetailToolbarStateHolder: ArticleDetailToolbarStateHolder,
    private val colorSelectionStateHolder: ColorSelectionStateHolder,
    private val formatSelectionStateHolder: FormatSelectionStateHolder,
    private val metaStateHolder: MetaStateHolder,
    private val customerReviewTeaserStateHolder: CustomerReviewTeaserStateHolder,
    private val booksellerReviewStateHolder: BooksellerReviewStateHolder,
    private val descriptionStateHolder: DescriptionStateHolder,
    private val titleStateHolder: TitleStateHolder,
    private val bonusProgramsStateHolder: BonusProgramsStateHolder,
    private val priceStateHolder: PriceStateHolder,
    private val starRatingStateHolder: StarRatingStateHolder,
    private val audioPlayerStateHolder: AudioPlayerStateHolder,
    private val trackingFacade: TrackingFacade,
) : ViewModel() {
    // Keys into the SavedStateHandle: the article number is read and written back on every load,
    // the RETNR value is only read and passed to tracking, and the origin product list is read
    // once at construction.
    companion object {
        // ADP information
        const val ADP_DATA_KEY_MATNR = "ADP_DATA_KEY_MATNR"
        const val ADP_DATA_KEY_RETNR = "ADP_DATA_KEY_RETNR"
        const val ADP_DATA_KEY_ORIGIN_PRODUCT_LIST = "ADP_DATA_KEY_ORIGIN_PRODUCT_LIST"
    }

    // Set only when a fetch succeeds and cleared when one fails, so while a new fetch is in flight
    // it still holds the previous article; changeArticle, reloadReviews and the wishlist toggle
    // all read it.
    private var currentLoadedArticle: Article? = null

    // A MediatorLiveData, so that the view states of the section holders can be added as sources
    // and copied into the one combined state.
    private val _viewState = MediatorLiveData<ArticleDetailViewState>()
    val viewState: LiveData<ArticleDetailViewState> = _viewState

    // Collects navigation events from every section holder, so the screen observes a single
    // stream.
    private val _navigateToEvent = MediatorLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    // Written only by the title holder's series branch, when scrolling to the series slider
    // replaces navigation.
    private val _scrollToEvent = MutableLiveData<LiveDataEvent<ArticleDetailScreenScrollItem>>()

    // Created with viewModelScope, so the holder's coroutines are cancelled together with the view
    // model.
    private val galleryStateHolder = galleryStateHolderFactory.create(viewModelScope)

    // The origin product list falls back to NOT_SET when the saved state has no entry for it.
    private val purchaseBoxViewStateHolder: PurchaseBoxStateHolder =
        purchaseBoxStateHolderFactory.create(
            viewModelScope,
            savedStateHandle.get<TrackingConst.OriginProductList>(ADP_DATA_KEY_ORIGIN_PRODUCT_LIST)
                ?: TrackingConst.OriginProductList.NOT_SET
        )

    // Both sliders come from the same factory and differ only in the strategy that loads their
    // articles.
    private val recommendationArticleSliderStateHolder: ArticleSliderStateHolder<Article> =
        articleSliderStateHolderFactory.create(
            ArticleSliderAdpRecommendationStrategy(getAdpPageRecommendations, recoUIArticleMapper),
            viewModelScope
        )

    private val seriesStateHolder: ArticleSliderStateHolder<Article> =
        articleSliderStateHolderFactory.create(
            ArticleSliderAdpSeriesStrategy(getSeriesArticlesUseCase, uiArticleMapper),
            viewModelScope
        )

    // The merge sources are registered before the first load so that their lambdas exist when
    // holders start emitting; as MediatorLiveData sources they only run while viewState has an
    // active observer.
    init {
        initDataObserving()
        initSnackBarStateObserving()
        initNavigationObserving()

        loadArticle()
    }

    // Does nothing when no article number is saved. It goes through changeArticle, so calling it
    // again after a successful load of the same number only resets the format selection. After a
    // failed load currentLoadedArticle is null, so the same call fetches again and acts as a
    // retry.
    fun loadArticle() {
        savedStateHandle.get<String>(ADP_DATA_KEY_MATNR)?.let {
            changeArticle(it)
        }
    }

    // Performs the real fetch for one article number, replacing whatever state was shown before.
    private fun loadArticle(matNr: String) {
        // add article to local history
        addToLocalHistoryUseCase.execute(matNr)

        // Writing the number back means a recreated view model reloads the article last switched
        // to, including one picked through the format selection, rather than the one the screen
        // was opened with.
        savedStateHandle[ADP_DATA_KEY_MATNR] = matNr
        // This key is never written here, so every article switched to within this screen is
        // tracked with the same value.
        val retNr = savedStateHandle.get<String>(ADP_DATA_KEY_RETNR)

        // Load default detail screen with new article
        _viewState.value = ArticleDetailViewState.Loading

        // viewModelScope runs on the main dispatcher, so assigning _viewState.value from inside
        // the coroutine is allowed.
        viewModelScope.launch {
            when (val detailPageResult: Result<ArticleDetailPageDataResult, Exception> =
                getArticleDetailPageDataUseCase.execute(matNr)) {
                is Result.Success -> {
                    val articleResult = detailPageResult.value
                    // track start point for this article
                    trackingFacade.trackECommerceEvent(
                        ECommerceEvent.ViewArticleEvent(
                            articleResult.article.toTrackingArticle(),
                            retNr
                        )
                    )

                    // Must be assigned before handleLoadedArticle, because that method ends with
                    // reloadReviews, which reads this field and would otherwise see the previous
                    // article or null.
                    currentLoadedArticle = articleResult.article
                    handleLoadedArticle(articleResult)
                }
                is Result.Failure -> {
                    // Clearing the article makes a later changeArticle or loadArticle with the
                    // same number fetch again instead of only resetting the format selection.
                    currentLoadedArticle = null
                    handleError(detailPageResult.error)
                }
            }
        }
    }

    // Replacing the whole state with Error also makes every merge source ignore later section
    // updates, since they only write while the state is Success.
    private fun handleError(error: Throwable) {
        _viewState.value = ArticleDetailViewState.Error(error)
    }

    // Sections that can be mapped synchronously from the article are filled at once, and the
    // asynchronous ones start as Loading placeholders. The Success state has to be set before the
    // holders are started below, because any emission that arrives while the state is still
    // Loading is dropped by the Success guard in the merge sources and is not replayed.
    private fun handleLoadedArticle(articleResult: ArticleDetailPageDataResult) {
        val article = articleResult.article
        // The wishlist flag is read synchronously from the use case when the state is built; later
        // changes arrive through the toolbar holder's LiveData.
        _viewState.value =
            ArticleDetailViewState.Success(
                matNr = article.matNr,
                toolbarViewState = ToolbarViewState(
                    isWishlistSelected =
                    getIsArticleOnWishlistUseCase.execute(article.matNr)
                ),
                galleryViewState = galleryStateHolder.loading,
                audioPlayerViewState = audioPlayerStateHolder.mapToViewState(article),
                colorSelectionViewState = colorSelectionStateHolder.mapToViewState(article),
                formatSelectionViewState = formatSelectionStateHolder.getInitialViewState(
                    article, article.creationArticles
                ),
                descriptionViewState = descriptionStateHolder.mapToViewState(article),

                customerReviewTeaserViewState = CustomerReviewTeaserViewState.Loading,
                booksellerReviewViewState = BooksellerReviewViewState.Loading,
                recommendationArticleSliderViewState = ArticleSliderStateHolder.ArticleSliderViewState.Loading(true),
                seriesArticleSliderViewState = ArticleSliderStateHolder.ArticleSliderViewState.Loading(true),
                titleViewState = titleStateHolder.mapToViewState(article),
                bonusProgramViewState = BonusProgramsStateHolder.BonusProgramsViewState(),
                metaViewState = metaStateHolder.mapToViewState(article),
                purchaseBoxViewState = purchaseBoxViewStateHolder.getInitViewState(articleResult),
                priceViewState = priceStateHolder.mapToViewState(articleResult),
                starRatingViewState = starRatingStateHolder.mapToViewState(article)
            )

        // init DataHolders async
        galleryStateHolder.initViewState(article)
        // The two sliders load on their own and report through the viewState sources registered in
        // initDataObserving.
        recommendationArticleSliderStateHolder.startObserving(article)
        seriesStateHolder.startObserving(article)

        // The toolbar observation and the bonus-program load run in separate coroutines, so
        // neither waits for the other.
        viewModelScope.launch {
            articleDetailToolbarStateHolder.observeWishlistInteractions(article.matNr)
        }

        // Bonus programs data
        viewModelScope.launch {
            bonusProgramsStateHolder.loadData(article)
        }

        // Starts both review loads for the article that was assigned to currentLoadedArticle just
        // before this call.
        reloadReviews()
    }

    // Each source copies one section's state into the current Success value with copy and leaves
    // the other sections untouched. While the state is Loading or Error the update is discarded.
    // For example, a gallery emission that arrives during Loading is lost, and galleryViewState
    // keeps the gallery holder's loading value until that holder emits again.
    private fun initDataObserving() {
        _viewState.addSource(articleDetailToolbarStateHolder.toolbarViewState) { newToolbarViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(toolbarViewState = newToolbarViewState)
            }
        }

        _viewState.addSource(customerReviewTeaserStateHolder.viewState) { newCustomerReviewTeaserViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value =
                    currentValue?.copy(customerReviewTeaserViewState = newCustomerReviewTeaserViewState)
            }
        }

        _viewState.addSource(booksellerReviewStateHolder.viewState) { newBooksellerReviewViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value =
                    currentValue?.copy(booksellerReviewViewState = newBooksellerReviewViewState)
            }
        }

        // Series and recommendation slider states replace the Loading(true) placeholders set in
        // handleLoadedArticle.
        _viewState.addSource(seriesStateHolder.viewState) { newSeriesArticleSliderViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value =
                    currentValue?.copy(seriesArticleSliderViewState = newSeriesArticleSliderViewState)
            }
        }

        _viewState.addSource(recommendationArticleSliderStateHolder.viewState) { newRecommendationArticleSliderViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value =
                    currentValue?.copy(recommendationArticleSliderViewState = newRecommendationArticleSliderViewState)
            }
        }

        _viewState.addSource(galleryStateHolder.viewState) { newGalleryViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(galleryViewState = newGalleryViewState)
            }
        }

        _viewState.addSource(bonusProgramsStateHolder.viewState) { newBonusProgramsViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(bonusProgramViewState = newBonusProgramsViewState)
            }
        }

        _viewState.addSource(purchaseBoxViewStateHolder.viewState) { newPurchaseBoxViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(purchaseBoxViewState = newPurchaseBoxViewState)
            }
        }

        // The format selection is both a section state and, through onArticleChange below, a
        // trigger that switches the displayed article.
        _viewState.addSource(formatSelectionStateHolder.viewState) { newFormatSelectionViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(formatSelectionViewState = newFormatSelectionViewState)
            }
        }

        _viewState.addSource(audioPlayerStateHolder.viewState) { newAudioPlayerViewState ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value =
                    currentValue?.copy(audioPlayerViewState = newAudioPlayerViewState)
            }
        }

        // switch to the article chosen in the format selection
        viewModelScope.launch {
            // Null values are ignored. The selection is reset before switching, and if the chosen
            // number equals the loaded article, changeArticle only calls resetToCurrentArticle
            // instead of fetching.
            formatSelectionStateHolder.onArticleChange.collect { matNr ->
                if (matNr != null) {
                    formatSelectionStateHolder.resetSelection()
                    changeArticle(matNr)
                }
            }
        }
    }

    // Slider events are unpacked with getContentIfNotHandled and rewrapped as AdpNavigation, so a
    // slider event that was already consumed produces nothing. Events from the other holders are
    // forwarded unchanged.
    private fun initNavigationObserving() {
        // series slider navigation
        _navigateToEvent.addSource(seriesStateHolder.navigationEvent) { event ->
            event.getContentIfNotHandled()?.let {
                _navigateToEvent.value = LiveDataEvent(ArticleDetailNavigationEvent.AdpNavigation(it))
            }
        }

        // recommendation slider navigation
        _navigateToEvent.addSource(recommendationArticleSliderStateHolder.navigationEvent) { event ->
            event.getContentIfNotHandled()?.let {
                _navigateToEvent.value = LiveDataEvent(ArticleDetailNavigationEvent.AdpNavigation(it))
            }
        }

        _navigateToEvent.addSource(customerReviewTeaserStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(booksellerReviewStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        // peekContent reads without consuming, so the same event object can still be forwarded for
        // the screen to handle. Only a "more of" event for the Series field with hasArticleSlider
        // set can become a scroll.
        _navigateToEvent.addSource(titleStateHolder.navigationEvent) { event ->
            when (val adpNavEvent = event.peekContent()) {
                is ArticleDetailNavigationEvent.MoreOfNavigation -> {
                    // check if the article slider is visible and scroll down if that is the case
                    if (adpNavEvent.field == ArticleResultListParameter.MoreOfField.Series) {
                        if (adpNavEvent.hasArticleSlider) {
                            // scroll to article slider
                            val currentValue = (_viewState.value as? ArticleDetailViewState.Success)
                            // The series slider counts as visible unless its state is Hidden. If
                            // the screen state is not Success, currentValue is null, and null !is
                            // Hidden is true, so a scroll event is emitted even then.
                            if (currentValue?.seriesArticleSliderViewState !is ArticleSliderStateHolder.ArticleSliderViewState.Hidden) {
                                _scrollToEvent.value =
                                    LiveDataEvent(ArticleDetailScreenScrollItem.Series)
                            } else {
                                _navigateToEvent.value = event
                            }
                        } else {
                            _navigateToEvent.value = event
                        }
                    } else {
                        _navigateToEvent.value = event
                    }
                }
                else -> {
                    _navigateToEvent.value = event
                }
            }
        }

        _navigateToEvent.addSource(galleryStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(bonusProgramsStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(purchaseBoxViewStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(starRatingStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(metaStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }

        _navigateToEvent.addSource(descriptionStateHolder.navigationEvent) { event ->
            _navigateToEvent.value = event
        }
    }

    // Each snack bar event is consumed with getContentIfNotHandled. When it was already handled,
    // return@addSource leaves the state unchanged instead of clearing the current snack bar.
    // Outside Success the event is dropped without being consumed.
    private fun initSnackBarStateObserving() {
        // only modify value if we are on success else we can loose data

        _viewState.addSource(galleryStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }
        _viewState.addSource(seriesStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }

        _viewState.addSource(recommendationArticleSliderStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }

        _viewState.addSource(purchaseBoxViewStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }

        _viewState.addSource(audioPlayerStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }

        _viewState.addSource(articleDetailToolbarStateHolder.snackBarViewState) { event ->
            if (_viewState.value is ArticleDetailViewState.Success) {
                val currentValue = _viewState.value as? ArticleDetailViewState.Success
                _viewState.value = currentValue?.copy(
                    snackBarViewState =
                    event.getContentIfNotHandled()
                        ?: return@addSource
                )
            }
        }
    }

    // Compares against the last successfully loaded article. For example, with article A loaded,
    // changeArticle with A only resets the format selection, and changeArticle with B fetches B.
    // While B is loading, a second call with B starts another fetch, because the field still holds
    // A.
    fun changeArticle(matNr: String) {
        if (currentLoadedArticle?.matNr != matNr) {
            loadArticle(matNr)
        } else {
            // same article is already loaded, only reset the format selection to it
            formatSelectionStateHolder.resetToCurrentArticle()
        }
    }

    // Exposed as read-only LiveData so that only this view model can publish navigation events.
    fun getNavigateEvent(): LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigateToEvent

    // Exposed as read-only LiveData in the same way, for scroll requests.
    fun getScrollToEvent(): LiveData<LiveDataEvent<ArticleDetailScreenScrollItem>> = _scrollToEvent

    // Delegates the store choice to the purchase box holder, which reports back through its
    // viewState and snack bar sources.
    fun onStoreSelected(storeId: Long) {
        purchaseBoxViewStateHolder.onStoreSelected(storeId)
    }

    // Does nothing when no article has loaded successfully. Otherwise the customer teaser and
    // bookseller reviews load in two independent coroutines, so either can finish or fail without
    // holding up the other. Results reach the screen through the review sources registered in
    // initDataObserving.
    fun reloadReviews() {
        // reload customer review teaser

        val teaserArticle = currentLoadedArticle
        if (teaserArticle != null) {
            viewModelScope.launch {
                customerReviewTeaserStateHolder.loadReviews(teaserArticle)
            }
        }

        // reload bookseller reviews

        val booksellerArticle = currentLoadedArticle

        if (booksellerArticle != null) {
            viewModelScope.launch {
                booksellerReviewStateHolder.loadReviews(booksellerArticle)
            }
        }
    }

    /**
     * Toggles the wishlist icon on the toolbar.
     */
    fun toggleWishlistIconOnToolbar() {
        // Passes the current article as it stands, which is null before any successful load or
        // after a failed one.
        articleDetailToolbarStateHolder.toggleWishlistIcon(currentLoadedArticle)
    }
}
