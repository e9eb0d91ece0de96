/*
 * Loads everything the store selection dialog shows and exposes it as one LiveData view state. On
 * creation, and again on each loadNearestStores call, a coroutine posts Loading and then runs the
 * favorite, temporary, region and nearest-store use cases in turn. When an article is present, it
 * also runs the stock lookup. The coroutine finally posts one Success that holds whatever each
 * source returned. A source that fails does not stop the others. It only leaves its own field
 * null.
 */
package eu.alvilio.storelocator.ui.storeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase
import eu.alvilio.domain.interactor.storeinfo.GetNearestStoresUseCase
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.GetFavoriteStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryStoreUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.pos.ArticleStockData
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class StoreSelectorDialogViewModel @Inject constructor(
    private val getTemporaryStoreUseCase: GetTemporaryStoreUseCase,
    private val getFavoriteStoreUseCase: GetFavoriteStoreUseCase,
    private val getNearestStoresUseCase: GetNearestStoresUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getArticleStockInformationUseCase: GetArticleStockInformationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Carries both the Loading and the Success wrappers.
     */
    private val _nearestStoreViewState = MutableLiveData<ViewState<NearestStoreViewState>>()

    /**
     * Data shown in the store selection dialog:
     * - Temporary store
     * - Favorite store
     * - Nearest stores
     * - Regions
     * - Stock information of the article (if an article has been supplied)
     */
    data class NearestStoreViewState(
        val temporaryStore: StoreInfo?,
        val favoriteStore: StoreInfo?,
        val nearestStores: List<StoreInfo>?,
        val regions: List<Region>?,
        val articleStockInformation: ArticleStockData?
    )

    /**
     * Observers receive Loading first and then a Success. No other wrapper is posted by this
     * class.
     */
    fun getNearestStoreViewState(): LiveData<ViewState<NearestStoreViewState>> = _nearestStoreViewState

    /**
     * This is read under the key "article" and is null when the dialog was opened without one.
     * Declared above init, so it is assigned before the first load reads it.
     */
    private val article = savedStateHandle.get<Article>("article")

    /**
     * Assumes fine location permission at first. The dialog can call loadNearestStores(false) to
     * reload without it.
     */
    init {
        // By default, get stores based on location (if available)
        loadNearestStores(true)
    }

    /**
     * Only the nearest-store use case receives hasFinePermission. Each call starts its own
     * coroutine, so overlapping calls post their results in completion order and the last to
     * finish wins.
     */
    fun loadNearestStores(hasFinePermission: Boolean) {
        viewModelScope.launch {
            // postValue delivers on the main thread. Posts made close together may be merged, so
            // observers might see only the final Success.
            _nearestStoreViewState.postValue(Loading())
            val favoriteStoreResult = getFavoriteStoreUseCase.execute()
            val temporaryStoreResult = getTemporaryStoreUseCase.execute()
            val regionsResult = getRegionsUseCase.execute()
            val nearestStoresResult = getNearestStoresUseCase.execute(hasFinePermission)
            // When there is no article, this stays null and no stock request is made.
            val articleStockResult = article?.let { getArticleStockInformationUseCase.execute(it.matNr) }

            // Any non-Success result becomes null here. For example, a failed regions call yields
            // regions = null while the other fields still fill.
            val nearestStores = (nearestStoresResult as? Result.Success)?.value as List<StoreInfo>?
            val favoriteStore = (favoriteStoreResult as? Result.Success)?.value as StoreInfo?
            val temporaryStore = (temporaryStoreResult as? Result.Success)?.value as StoreInfo?
            val regions = (regionsResult as? Result.Success)?.value as List<Region>?
            val articleStockInformation = articleStockResult?.successValueOrNull as ArticleStockData?

            val nearestStoreViewState = NearestStoreViewState(
                temporaryStore,
                favoriteStore,
                nearestStores,
                regions,
                articleStockInformation
            )
            // Success is posted even when every source failed, so the dialog must handle each null
            // field itself.
            _nearestStoreViewState.postValue(Success(nearestStoreViewState))
        }
    }
}
