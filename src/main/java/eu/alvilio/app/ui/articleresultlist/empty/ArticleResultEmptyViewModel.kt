/*
 * Shows the screen for a search with no hits, filled with suggested categories and recommended
 * articles. The init block loads both lists once through the empty-result use case and replaces
 * the single LiveData view state. Clicks are tracked first and then sent as one-shot navigation
 * events. Wishlist clicks flip the item in the view state right away, then call the add or remove
 * use case. Impressions are gathered per position and sent under the recommendation list name.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewState
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper
import eu.alvilio.app.ui.articleresultlist.filter.tree.CategoryIconRes
import eu.alvilio.domain.interactor.search.EmptyArticleResultListUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.ArticleListImpressionTracker
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import java.io.Serializable

/**
 * The saved-state handle comes from the assisted factory and is not used in the class body.
 */
class ArticleResultEmptyViewModel @AssistedInject constructor(
    emptyArticleResultListUseCase: EmptyArticleResultListUseCase,
    articleResultItemViewStateMapper: ArticleResultItemViewStateMapper,
    private val impressionTracker: ArticleListImpressionTracker,
    private val addToWishlistUseCase: AddToWishlistUseCase,
    private val removeFromWishlistUseCase: RemoveFromWishlistUseCase,
    private val trackingFacade: TrackingFacade,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with only a header and empty lists, so the screen can render before the use case
     * answers.
     */
    private val _viewState = MutableLiveData(
        EmptyResultViewState(
            headerText = StringResource(R.string.empty_search_text, 0)
        )
    )
    val viewState: LiveData<EmptyResultViewState>
        get() = _viewState

    /**
     * Navigation is posted as a one-shot event, so a screen that subscribes again does not repeat
     * an old navigation.
     */
    private val _navigationEvent = MutableLiveEvent<EmptyNavigation>()
    val navigationEvent: LiveEvent<EmptyNavigation> = LiveEvent(_navigationEvent)

    init {
        // On success the whole state is rebuilt from the result. On error the initial header-only
        // state stays.
        emptyArticleResultListUseCase.execute(onSuccess = { emptyArticleResult ->
            val categoryViewStates = emptyArticleResult.categories.map { categoryNode ->
                CategorySuggestionItemViewState(
                    categoryId = categoryNode.katToolId,
                    name = categoryNode.name,
                    iconRes = CategoryIconRes.getIconResIdByCategoryId(categoryNode.katToolId.toString())
                )
            }
            _viewState.value = EmptyResultViewState(
                headerText = StringResource(R.string.empty_search_text, 0),
                categories = categoryViewStates,
                recommendationArticleViewStates = emptyArticleResult.recommendationArticle.map {
                    // Only the article and its retnr are passed to the mapper; the other three
                    // arguments are null.
                    articleResultItemViewStateMapper.mapArticle(it.article, null, null, it.retnr, null)
                }
            )
        }, onError = {})
    }

    /**
     * The click is tracked before the navigation event is posted, using the same category id for
     * both.
     */
    fun onCategoryClick(category: CategorySuggestionItemViewState) {
        trackingFacade.trackECommerceEvent(
            event = ECommerceEvent.CategoryClickedEvent(category.categoryId)
        )
        _navigationEvent.post(EmptyNavigation.Category(category.categoryId))
    }

    /**
     * The position passed in goes into the tracking event unchanged; only the article's ids and
     * shop type go into navigation.
     */
    fun onArticleClick(clicked: ArticleListItemViewState, position: Int) {
        trackingFacade.trackECommerceEvent(
            event = ECommerceEvent.ArticleClickedEvent(
                article = clicked.articleViewState.trackingArticle,
                listName = RECOMMENDATION_TRACKING_LIST_NAME,
                position = position
            )
        )
        _navigationEvent.post(
            EmptyNavigation.Article(
                matNr = clicked.articleViewState.matNr,
                retNr = clicked.articleViewState.retNr,
                shopType = clicked.shopType
            )
        )
    }

    /**
     * The argument is the item as it was before the click, because toggling builds new copies in
     * the view state. So isOnWishlist here is the old value. If it was false, the item is flipped
     * to true, the click is tracked as "merken" and the add use case runs; if it was true, the
     * reverse happens.
     */
    fun onWishlistIconClick(articleItemViewState: ArticleListItemViewState) {
        toggleWishlistState(articleItemViewState)
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                TrackingConst.Component.SEARCH_RESULT_EMPTY,
                if (articleItemViewState.isOnWishlist) "entmerken"
                else "merken"
            )
        )
        // The state was toggled optimistically; revert it if the request fails
        if (!articleItemViewState.isOnWishlist) {
            // An error toggles the same matNr again, which restores its earlier wishlist flag.
            addToWishlistUseCase.execute(
                articleItemViewState.articleViewState.trackingArticle,
                onSuccess = {},
                onError = { toggleWishlistState(articleItemViewState) })
        } else {
            removeFromWishlistUseCase.execute(
                articleItemViewState.articleViewState.matNr,
                onSuccess = {},
                onError = { toggleWishlistState(articleItemViewState) })
        }
    }

    /**
     * Matches items by matNr, so every recommendation with that matNr is flipped. If the state is
     * null, it stays null.
     */
    private fun toggleWishlistState(articleItemViewState: ArticleListItemViewState) {
        _viewState.value = _viewState.value?.copy(
            recommendationArticleViewStates = _viewState.value?.recommendationArticleViewStates?.map { viewState ->
                when (viewState.articleViewState.matNr) {
                    articleItemViewState.articleViewState.matNr -> viewState.copy(isOnWishlist = !viewState.isOnWishlist)
                    else -> viewState
                }
            } ?: emptyList()
        )
    }

    /**
     * Positions outside the list are ignored. For example, position 5 on a three-item list records
     * nothing.
     */
    fun addArticleForTracking(position: Int) {
        _viewState.value?.recommendationArticleViewStates?.getOrNull(position)?.articleViewState?.let {
            impressionTracker.addImpression(position, it)
        }
    }

    /**
     * Sends the gathered impressions under the same list name that article clicks use.
     */
    fun sendImpressionTracking() {
        impressionTracker.sendTracking(RECOMMENDATION_TRACKING_LIST_NAME)
    }

    /**
     * Lets dependency injection build the view model with a runtime SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ArticleResultEmptyViewModel> {
        override fun create(
            savedStateHandle: SavedStateHandle
        ): ArticleResultEmptyViewModel
    }

    /**
     * Both lists default to empty, so the loading state and the loaded state share one type.
     */
    data class EmptyResultViewState(
        val headerText: StringProvider,
        val categories: List<CategorySuggestionItemViewState> = emptyList(),
        val recommendationArticleViewStates: List<ArticleListItemViewState> = emptyList()
    )

    /**
     * The icon is looked up from the category id and may be null when no icon is found.
     */
    data class CategorySuggestionItemViewState(
        val categoryId: Long,
        val name: String,
        @DrawableRes
        val iconRes: Int?
    ) : Serializable

    /**
     * Category carries only the id. Article carries what the article screen needs, with retNr
     * optional.
     */
    sealed interface EmptyNavigation {
        data class Category(val id: Long) : EmptyNavigation

        data class Article(val matNr: String, val retNr: String?, val shopType: ShopType) : EmptyNavigation
    }

    companion object {
        /**
         * Shared by click tracking and impression tracking, so both report to the same list.
         */
        private const val RECOMMENDATION_TRACKING_LIST_NAME = "0 Treffer Empfehlungen"
    }
}
