/*
 * Builds, refreshes and publishes the ordered list of modules shown on the inspiration screen as a
 * LiveData view state. Four article sliders are created once at construction, and their navigation
 * events are merged into one shared stream. They are added again each time the module list is
 * rebuilt. setup either rebuilds the list or re-emits the existing one, while updateContent and
 * the reload action make every module fetch its data again. Being offline produces a failure state
 * instead of modules, and the login floating alert can be removed without a rebuild.
 */
package eu.alvilio.app.ui.inspiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderInspirationRecommendationStrategy
import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderRecyclingData
import eu.alvilio.app.ui.inspiration.banner.BannerRecyclingData
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.bestseller.BestsellerRecyclingData
import eu.alvilio.app.ui.inspiration.bookseller.InspirationBooksellerRecyclingData
import eu.alvilio.app.ui.inspiration.contentbanner.ContentBannerRecyclingData
import eu.alvilio.app.ui.inspiration.featurecard.FeatureCardRecyclingData
import eu.alvilio.app.ui.inspiration.featurecardminibanner.FeatureCardMiniRecyclingData
import eu.alvilio.app.ui.inspiration.floatingalert.LoginFloatingAlertRecyclingData
import eu.alvilio.app.ui.inspiration.sortiment.SortimentNavigationRecyclingData
import eu.alvilio.data.util.WifiStateProvider
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.banner.GetBannerUseCase
import eu.alvilio.domain.interactor.bestseller.GetBestsellerUseCase
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerForInspiration
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.inspiration.InspirationUpdateNecessaryUseCase
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.viewstate.ViewState
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import java.net.UnknownHostException
import javax.inject.Named
import kotlinx.coroutines.launch

class InspirationViewModel@AssistedInject constructor(
    private val inspirationPrudsysInteractor: InspirationPrudsysInteractor,
    private val getFavoriteBooksellerForInspiration: GetFavoriteBooksellerForInspiration,
    private val inspirationUpdateNecessary: InspirationUpdateNecessaryUseCase,
    private val getTopLevelNavigationUseCase: GetProductLineTopLevelUseCase,
    private val userPrefs: UserPreferences,
    private val configPrefs: ConfigPreferences,
    private val loadCartUseCase: LoadCartUseCase,
    private val wishlistInteractor: WishlistInteractor,

    private val wifiProvider: WifiStateProvider,
    private val getBannerUseCase: GetBannerUseCase,
    private val getBestsellerUseCase: GetBestsellerUseCase,
    private val featureConfig: FeatureConfig,
    private val articleSliderStateHolderFactory: ArticleSliderStateHolderFactory,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    private val recommendationStrategyFactory: ArticleSliderInspirationRecommendationStrategy.Factory,
    private val applicationPreferencesRepository: ApplicationPreferencesRepository,
    @Named("updateProvIdByBooksellerUseCase")
    private val updateProvIdByBooksellerUseCase: CompletableUseCase<String>,

    // Injection of SavedState
    @Assisted private val savedStateHandle: SavedStateHandle,
): ViewModel() {

    /**
     * Carries Loading, Success or Failure; setup always sets Loading synchronously before either
     * outcome is emitted.
     */
    private val _viewState = MutableLiveData<ViewState<InspirationViewState>>()
    /**
     * A mediator, so the navigation events of every slider state holder reach observers through
     * one LiveData; one source is added per slider in createArticleSliderRecyclingData.
     */
    private val _navigationEvent = MediatorLiveData<LiveDataEvent<OpenAdpData>>()

    /**
     * Modules in display order. Success is given this same list object, not a copy, so later clear
     * or removeIf calls change the list already handed to observers.
     */
    private var dataItems = mutableListOf<ModuleRecyclingData>()
    /**
     * Built once in init and never rebuilt, so every setupModules call adds the same slider
     * instances along with their observers and state.
     */
    private val fourArticleSliders : List<ArticleSliderRecyclingData>

    init {
        // Indexes 0 to 3 give exactly four sliders; each index goes to startObserving and also
        // selects the tracking component.
        fourArticleSliders = (0..3).map { index ->
            this.createArticleSliderRecyclingData(index)
        }
    }

    /**
     * Each slider gets its own recommendation strategy built on the shared interactor, and a state
     * holder bound to viewModelScope.
     */
    private fun createArticleSliderRecyclingData(index: Int): ArticleSliderRecyclingData {
        val articleSliderStateHolder = articleSliderStateHolderFactory.create(
            recommendationStrategyFactory.create(inspirationPrudsysInteractor),
            viewModelScope
        )
        _navigationEvent.addSource(articleSliderStateHolder.navigationEvent) {
            _navigationEvent.value = it
        }
        articleSliderStateHolder.startObserving(index)

        // Shifts the zero-based index to a slider number, e.g. index 2 becomes 3 and selects
        // SLIDER3; any index outside 0..3 yields a null component, which init never produces.
        val trackingComponent = when (index + 1) {
            1 -> TrackingConst.Component.INSPIRATION_RECON_INTREST_SLIDER1
            2 -> TrackingConst.Component.INSPIRATION_RECON_INTREST_SLIDER2
            3 -> TrackingConst.Component.INSPIRATION_RECON_INTREST_SLIDER3
            4 -> TrackingConst.Component.INSPIRATION_RECON_INTREST_SLIDER4
            else -> null
        }
        return ArticleSliderRecyclingData(articleSliderStateHolder, trackingComponent = trackingComponent)
    }


    val navigationEvent: LiveData<LiveDataEvent<OpenAdpData>>
        get() = _navigationEvent
    val viewState: LiveData<ViewState<InspirationViewState>>
        get() = _viewState

    data class InspirationViewState(val listItems: List<ModuleRecyclingData> = listOf())

    fun onCloseFloatingAlertClick() {
        hideFloatingAlert()
    }

    /**
     * When offline nothing happens, so the error state stays. When online it drops the alert,
     * forces a full rebuild, and reloads the cart and the wishlist.
     */
    fun onReloadClick() {
        if (wifiProvider.isAppOnline) {
            hideFloatingAlert()
            setup(true)
            loadCartUseCase.execute(null)
            wishlistInteractor.loadWishlistFromRepositoryToLocalState(null)
        }
    }

    /**
     * The interactor reload is launched but not awaited, so modules may start loading before it
     * finishes.
     */
    fun setup(forceUpdate: Boolean) {
        _viewState.value = Loading()
        viewModelScope.launch {
            inspirationPrudsysInteractor.reload()
        }

        // Short-circuits, so the update use case is consulted only when a list exists and no
        // rebuild is forced. The last-update time is refreshed even when setupModules ended in the
        // offline error.
        if (dataItems.isEmpty() || forceUpdate || inspirationUpdateNecessary.execute()) {
            setupModules()
            applicationPreferencesRepository.refreshLastUpdateTimeForInspiration()
        } else {
            showData()
        }
    }

    /**
     * Refreshes data in place; the list and the view state are left unchanged.
     */
    fun updateContent() {
        viewModelScope.launch {
            inspirationPrudsysInteractor.reload()
        }
        dataItems.forEach { module -> module.obtainData(true) }
    }

    /**
     * Reaches only the modules currently listed; after an offline setup the list is empty and
     * nothing is cleared.
     */
    fun clearDataUpdatedListener() {
        dataItems.forEach { module -> module.clearDataUpdatedListener() }
    }


    private fun createOptionalLoginFLA(): ModuleRecyclingData? {
        // The alert appears only for logged-out users while the config flag is on; null means no
        // alert module is added.
        return if (!userPrefs.isUserLoggedIn() && configPrefs.getFloatingAlertInspirationCTALoginEnabled()) {
            LoginFloatingAlertRecyclingData()
        } else {
            null
        }
    }

    private fun hideFloatingAlert() {
        // Removal by type works wherever the alert sits; showData then re-emits so observers get
        // the shorter list.
        dataItems.removeIf { it is LoginFloatingAlertRecyclingData }
        showData()
    }

    private fun setupModules() {
        // Clearing before the offline check leaves an empty list, which makes the next setup
        // rebuild because isEmpty is true.
        dataItems.clear()

        if (!wifiProvider.isAppOnline) {
            showError()
            return
        }

        // The order of the adds is the display order, with the optional alert first and sortiment
        // navigation last.
        createOptionalLoginFLA()?.let { dataItems.add(it) }
        dataItems.add(BannerRecyclingData(getBannerUseCase))

        // getOrNull skips a missing slider; since init always builds four, all four are added
        // here.
        fourArticleSliders.getOrNull(0)?.let { dataItems.add(it) }
        dataItems.add(FeatureCardMiniRecyclingData(featureConfig, isMandantFeatureFlagEnabledUseCase))
        fourArticleSliders.getOrNull(1)?.let { dataItems.add(it) }
        fourArticleSliders.getOrNull(2)?.let { dataItems.add(it) }
        dataItems.add(FeatureCardRecyclingData())
        dataItems.add(InspirationBooksellerRecyclingData(getFavoriteBooksellerForInspiration, updateProvIdByBooksellerUseCase))
        fourArticleSliders.getOrNull(3)?.let { dataItems.add(it) }
        dataItems.add(BestsellerRecyclingData(getBestsellerUseCase))
        dataItems.add(ContentBannerRecyclingData(ContentBannerRecyclingData.Type.GIFT_CARD))
        dataItems.add(ContentBannerRecyclingData(ContentBannerRecyclingData.Type.STORE))
        dataItems.add(SortimentNavigationRecyclingData(getTopLevelNavigationUseCase))




        // Every module is told to load with force set to true only after the whole list is
        // assembled, then the list is emitted.
        dataItems.forEach { m -> m.obtainData(true) }

        showData()
    }

    private fun showData() {
        viewModelScope.launch {
            _viewState.value = Success(InspirationViewState(dataItems))
        }
    }

    private fun showError() {
        // Offline is reported as an UnknownHostException failure without any network call being
        // made.
        _viewState.value = Failure(UnknownHostException())
    }

    /**
     * Dependency injection supplies all constructor dependencies, while the caller passes in the
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<InspirationViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): InspirationViewModel
    }
}
