package app.di;
import android.webkit.CookieManager;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;
import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeInAppReadingFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesCartArticleListFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesSearchSuggestionFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesStartScreenFragment;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.cart.CartFragment_MembersInjector;
import eu.alvilio.app.ui.cart.CartNavigator;
import eu.alvilio.app.ui.cart.CartViewModel;
import eu.alvilio.app.ui.cart.CartViewStateMapper;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment_MembersInjector;
import eu.alvilio.app.ui.inappreading.InAppReadingViewModel;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment_MembersInjector;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionModule;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionModule_ViewModelFactoryFactory;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionViewModel;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpenCloseController;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener;
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.cart.RemoveArticleFromCartUseCase;
import eu.alvilio.domain.interactor.cart.UpdateArticleCountInCartUseCase;
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase;
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryNowUseCase;
import eu.alvilio.domain.interactor.search.DeleteSearchHistoryUseCase;
import eu.alvilio.domain.interactor.search.GetSearchHistoryUserCase;
import eu.alvilio.domain.interactor.search.GetSearchSuggestionsUseCase;
import eu.alvilio.domain.interactor.search.InsertSearchHistoryUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.SearchHistoryRepository;
import eu.alvilio.domain.repository.SearchSuggestionRepository;
import eu.alvilio.domain.repository.TokenInfoRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.articleslider.ArticleSliderWishlistStrategy;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.infobanner.InAppReadingConsumerAppSmallBannerController;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;
import eu.alvilio.ui.web.WebViewViewModelDelegate;

import io.reactivex.Scheduler;
import java.util.Map;

/**
 * Holds the fragment-level subcomponents. Each one resolves bindings through three parents:
 * appComponent for app-wide ones, activityComponent for activity-retained ones and screenComponent
 * for those tied to the current activity.
 */
public final class DaggerAppComponent {
  /**
   * Object graph for one CartFragment. The helper methods below build a new object on every call
   * and keep none of them. Two callers therefore never share an instance created here; only what
   * the parent providers return can be shared.
   */
  private static final class CartFragmentComponent implements MainFragmentBuilderModule_ContributesCartArticleListFragment.CartFragmentSubcomponent {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl screenComponent;

    /**
     * Self-reference handed to SwitchingProvider, so the factories it builds can call this
     * component's private helpers.
     */
    private final CartFragmentComponent cartFragmentComponent = this;

    private f5.g_2 defaultViewModelFactoryProvider;

    private f5.g_2 cartViewModelFactoryProvider;

    private ArticleListImpressionTracker articleListImpressionTracker() {
      return new ArticleListImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
    }

    private UIArticleMapper uiArticleMapper() {
      // BadgeMapper and UiPriceMapper need no dependencies and are built inline, a fresh pair for
      // every mapper.
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(), new BadgeMapper(), new UiPriceMapper());
    }

    private ArticleSliderWishlistStrategy articleSliderWishlistStrategy() {
      // Calls uiArticleMapper(), so every strategy gets its own mapper. FeatureConfig is fetched
      // twice: once for the mapper and once for the strategy.
      return new ArticleSliderWishlistStrategy((WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityComponent).get(), uiArticleMapper(), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get());
    }

    private AddArticleListToCartUseCase addArticleListToCartUseCase() {
      // Both trailing arguments are Scheduler, with io first and main second. A swap still
      // compiles and silently hands each slot the other scheduler, so keep this order in every use
      // case built here.
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private AddToWishlistUseCase addToWishlistUseCase() {
      return new AddToWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private ObserveAreArticlesOnWishlistUseCase observeAreArticlesOnWishlistUseCase() {
      return new ObserveAreArticlesOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get());
    }

    private GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase() {
      return new GetIsArticleOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get());
    }

    private ArticleSliderStateHolderFactory articleSliderStateHolderFactory() {
      // Argument order must follow the constructor. The remove-from-wishlist use case comes
      // straight from activityComponent, while the other wishlist use cases are built in this
      // component.
      return new ArticleSliderStateHolderFactory((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), addArticleListToCartUseCase(), addToWishlistUseCase(), ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityComponent), observeAreArticlesOnWishlistUseCase(), getIsArticleOnWishlistUseCase(), articleListImpressionTracker());
    }

    private CartViewStateMapper cartViewStateMapper() {
      return new CartViewStateMapper((WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityComponent).get(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityComponent));
    }

    private CartNavigator cartNavigator() {
      // All four openers come from screenComponent, so the navigator is tied to the activity this
      // component was created for.
      return new CartNavigator(ActivityComponentImpl.adpOpenerProvider(screenComponent), ActivityComponentImpl.inspirationFragmentOpenerProvider(screenComponent), ActivityComponentImpl.webViewOpener(screenComponent), ActivityComponentImpl.alternativeBillingInformationOpenerProvider(screenComponent));
    }

    private RemoveArticleFromCartUseCase removeArticleFromCartUseCase() {
      // Same io-then-main scheduler order as addArticleListToCartUseCase.
      return new RemoveArticleFromCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private UpdateArticleCountInCartUseCase updateArticleCountInCartUseCase() {
      return new UpdateArticleCountInCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(screenComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(appComponent));
    }

    /**
     * Base-class members are injected before CartFragment's own. defaultViewModelFactoryProvider
     * must already be set by initialize, or the get() call below throws NullPointerException.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The cast holds because id 0 of SwitchingProvider returns an
      // InjectingSavedStateViewModelFactory.
      CartFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) defaultViewModelFactoryProvider.get());
      CartFragment_MembersInjector.injectCartNavigator(instance, cartNavigator());
      return instance;
    }

    /**
     * Accepts any object but casts it to CartFragment; any other type throws ClassCastException.
     */
    @Override
    public void inject(Object arg0) {
      injectFragment((CartFragment) arg0);
    }

    public void injectFragment(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    /**
     * Maps each view model class to its assisted factory. ImmutableMap.of rejects duplicate keys
     * with IllegalArgumentException, so each class may appear only once. Reads
     * cartViewModelFactoryProvider, which must be non-null by the time this runs.
     */
    private Map createViewModelFactories() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(screenComponent).get(), CartViewModel.class, (AssistedSavedStateViewModelFactory) cartViewModelFactoryProvider.get());
    }

    /**
     * cartViewModelFactoryProvider is assigned before defaultViewModelFactoryProvider because the
     * default factory's map reads it. Keep this order when adding further view model entries.
     */
    private void initialize(final CartFragment cartFragmentParam) {
      this.cartViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(appComponent, activityComponent, screenComponent, cartFragmentComponent, 1));
      this.defaultViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(appComponent, activityComponent, screenComponent, cartFragmentComponent, 0));
    }

    // Builds the binding chosen by id: 0 is the default view model factory, 1 the assisted CartViewModel factory.
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl screenComponent;

      private final CartFragmentComponent cartFragmentComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
          CartFragmentComponent cartFragmentComponent, int id) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
        this.cartFragmentComponent = cartFragmentComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          // Only the first map is filled; the second is passed empty.
          case 0: return new InjectingSavedStateViewModelFactory(cartFragmentComponent.createViewModelFactories(), ImmutableMap.of());

          // The returned factory keeps no state. Every create call builds a new CartViewModel with
          // fresh use cases, mappers and strategy, bound to the SavedStateHandle it is given.
          case 1: return new CartViewModel.Factory() {
            @Override
            public CartViewModel create(SavedStateHandle savedStateHandle) {
              return new CartViewModel(ActivityComponentImpl.observeCartUseCase(screenComponent), ActivityComponentImpl.observeCartMessageUseCase(screenComponent), cartFragmentComponent.updateArticleCountInCartUseCase(), cartFragmentComponent.removeArticleFromCartUseCase(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityComponent).get(), ActivityRetainedComponentImpl.getGetArticlesUseCase(activityComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), cartFragmentComponent.articleSliderWishlistStrategy(), cartFragmentComponent.articleSliderStateHolderFactory(), cartFragmentComponent.cartViewStateMapper(), savedStateHandle);
            }
          };

          // initialize only ever constructs ids 0 and 1. Any other value reaching here is a wiring
          // error and fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Object graph for one SearchSuggestionFragment. Unlike the other components it holds no
   * providers: the view model is built during injection and wrapped by the module's factory.
   */
  private static final class SearchSuggestionFragmentComponent implements MainFragmentBuilderModule_ContributesSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent {
    private final SearchSuggestionModule searchSuggestionModule;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl screenComponent;

    private final SearchSuggestionFragmentComponent searchSuggestionFragmentComponent = this;

    private SearchSuggestionFragmentComponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
        SearchSuggestionModule searchSuggestionModuleParam,
        SearchSuggestionFragment searchSuggestionFragmentParam) {
      // The module is kept because both the delayed-delete use case and the view model factory are
      // obtained through it.
      this.searchSuggestionModule = searchSuggestionModuleParam;
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.screenComponent = screenComponent;


    }

    private GetSearchSuggestionsUseCase getSearchSuggestionsUseCase() {
      return new GetSearchSuggestionsUseCase((SearchSuggestionRepository) ActivityRetainedComponentImpl.getSearchSuggestionRepositoryProvider(activityComponent).get(), ActivityRetainedComponentImpl.getMandant(activityComponent), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private InsertSearchHistoryUseCase insertSearchHistoryUseCase() {
      // Same io-then-main scheduler order as the other use cases; the compiler cannot catch a
      // swap.
      return new InsertSearchHistoryUseCase((SearchHistoryRepository) ActivityRetainedComponentImpl.getSearchHistoryRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private DeleteSearchHistoryUseCase deleteSearchHistoryUseCase() {
      return new DeleteSearchHistoryUseCase((SearchHistoryRepository) ActivityRetainedComponentImpl.getSearchHistoryRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private DeleteAllSearchHistoryDelayedUseCase deleteAllSearchHistoryDelayedUseCase() {
     // Built through the module rather than a constructor, using the same io-then-main scheduler
     // order.
     return SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory.getDeleteAllSearchHistoryDelayedUseCase(searchSuggestionModule, (SearchHistoryRepository) ActivityRetainedComponentImpl.getSearchHistoryRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private DeleteAllSearchHistoryNowUseCase deleteAllSearchHistoryNowUseCase() {
      return new DeleteAllSearchHistoryNowUseCase((SearchHistoryRepository) ActivityRetainedComponentImpl.getSearchHistoryRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private GetSearchHistoryUserCase getSearchHistoryUserCase() {
      return new GetSearchHistoryUserCase((SearchHistoryRepository) ActivityRetainedComponentImpl.getSearchHistoryRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private SearchSuggestionViewModel searchSuggestionViewModel() {
      return new SearchSuggestionViewModel((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), getSearchSuggestionsUseCase(), insertSearchHistoryUseCase(), deleteSearchHistoryUseCase(), deleteAllSearchHistoryDelayedUseCase(), deleteAllSearchHistoryNowUseCase(), getSearchHistoryUserCase());
    }

    private DaggerViewModelFactory createViewModelFactory() {
      // Each call builds a new SearchSuggestionViewModel, so every injection hands the fragment a
      // factory around its own instance.
      return SearchSuggestionModule_ViewModelFactoryFactory.viewModelFactory(searchSuggestionModule, searchSuggestionViewModel());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(screenComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(appComponent));
    }

    private SearchSuggestionFragment injectSearchSuggestionFragment(
        SearchSuggestionFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
      // Base-class members are set first, then the fragment's own factory and openers.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      SearchSuggestionFragment_MembersInjector.injectDaggerViewModelFactory(instance, createViewModelFactory());
      SearchSuggestionFragment_MembersInjector.injectArticleResultListOpener(instance, ActivityComponentImpl.articleResultListOpenerProvider(screenComponent));
      SearchSuggestionFragment_MembersInjector.injectAdpOpener(instance, ActivityComponentImpl.adpOpenerProvider(screenComponent));
      return instance;
    }

    public void injectFragment(SearchSuggestionFragment fragment) {
      injectSearchSuggestionFragment(fragment);
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((SearchSuggestionFragment) arg0);
    }
  }

  /**
   * Object graph for one InAppReadingFragment. It follows the same pattern as the cart component,
   * with InAppReadingViewModel as the assisted entry.
   */
  private static final class InAppReadingFragmentComponent implements MainFragmentBuilderModule_ContributeInAppReadingFragment.InAppReadingFragmentSubcomponent {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl screenComponent;

    private final InAppReadingFragmentComponent inAppReadingFragmentComponent = this;

    private f5.g_2 defaultViewModelFactoryProvider;

    private f5.g_2 inAppReadingViewModelFactoryProvider;

    private InAppReadingFragmentComponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
        InAppReadingFragment inAppReadingFragmentParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.screenComponent = screenComponent;

      // initialize runs last, after the three parent fields are set, because the
      // SwitchingProviders it creates capture those fields' current values.
      initialize(inAppReadingFragmentParam);

    }

    private WebViewViewModelDelegate webViewViewModelDelegate() {
      return new WebViewViewModelDelegate((AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(appComponent).get());
    }

    private TokenInfoUseCase tokenInfoUseCase() {
      // The repository comes from activityComponent, while UserPreferences and both schedulers
      // come from appComponent. The schedulers are in io-then-main order.
      return new TokenInfoUseCase((TokenInfoRepository) ActivityRetainedComponentImpl.getTokenInfoRepositoryProvider(activityComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private InAppReadingConsumerAppSmallBannerController consumerAppSmallBannerController() {
      return new InAppReadingConsumerAppSmallBannerController((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), SingletonComponentImpl.createContextProvider(appComponent));
    }

    private WebCallbackTracking webCallbackTracking() {
      return new WebCallbackTracking((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createContextProvider(appComponent), (Moshi) SingletonComponentImpl.getMoshiProvider(appComponent).get());
    }

    private ZenloopOpener zenloopOpener() {
      return new ZenloopOpener(ActivityComponentImpl.fragmentManagerProvider(screenComponent), (ZenloopOpenCloseController) SingletonComponentImpl.getZenloopOpenCloseControllerProvider(appComponent).get());
    }

    private ReadingAppLauncher readingAppLauncher() {
      return new ReadingAppLauncher(ActivityComponentImpl.activity(screenComponent), ActivityComponentImpl.inAppReadingOpenerProvider(screenComponent), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(screenComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(appComponent));
    }

    private InAppReadingFragment injectInAppReadingFragment(InAppReadingFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The cast holds because id 0 of SwitchingProvider returns an
      // InjectingSavedStateViewModelFactory. The provider must be set by initialize before
      // injection.
      InAppReadingFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) defaultViewModelFactoryProvider.get());
      InAppReadingFragment_MembersInjector.injectDefaultWebViewFragmentOpener(instance, ActivityComponentImpl.defaultWebViewFragmentOpenerProvider(screenComponent));
      InAppReadingFragment_MembersInjector.injectZenloopOpener(instance, zenloopOpener());
      InAppReadingFragment_MembersInjector.injectConsumeEbookAndAudiobookOpener(instance, readingAppLauncher());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((InAppReadingFragment) arg0);
    }

    public void injectFragment(InAppReadingFragment fragment) {
      injectInAppReadingFragment(fragment);
    }

    private Map createViewModelFactories() {
      // Same rules as the cart map: one entry per view model class, and
      // inAppReadingViewModelFactoryProvider must be set before the default factory is first read.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(screenComponent).get(), InAppReadingViewModel.class, (AssistedSavedStateViewModelFactory) inAppReadingViewModelFactoryProvider.get());
    }

    /**
     * Same order as the cart component: first the view model factory, then the default factory
     * whose map refers to it.
     */
    private void initialize(final InAppReadingFragment inAppReadingFragmentParam) {
      this.inAppReadingViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(appComponent, activityComponent, screenComponent, inAppReadingFragmentComponent, 1));
      this.defaultViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(appComponent, activityComponent, screenComponent, inAppReadingFragmentComponent, 0));
    }

    // Builds the binding chosen by id: 0 is the default view model factory, 1 the assisted InAppReadingViewModel factory.
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl screenComponent;

      private final InAppReadingFragmentComponent inAppReadingFragmentComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
          InAppReadingFragmentComponent inAppReadingFragmentComponent, int id) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
        this.inAppReadingFragmentComponent = inAppReadingFragmentComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: return new InjectingSavedStateViewModelFactory(inAppReadingFragmentComponent.createViewModelFactories(), ImmutableMap.of());

          case 1: return new InAppReadingViewModel.Factory() {
            @Override
            public InAppReadingViewModel create(SavedStateHandle savedStateHandle) {
              // Every create call builds a new view model with its own delegate, callback
              // tracking, token use case and banner controller. Only objects supplied by parent
              // providers may be shared between view models.
              return new InAppReadingViewModel(inAppReadingFragmentComponent.webViewViewModelDelegate(), ActivityRetainedComponentImpl.getMandant(activityComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), inAppReadingFragmentComponent.webCallbackTracking(), inAppReadingFragmentComponent.tokenInfoUseCase(), (CookieManager) SingletonComponentImpl.getCookieManagerWrapperProvider(appComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), inAppReadingFragmentComponent.consumerAppSmallBannerController(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityComponent), savedStateHandle);
            }
          };

          // initialize only ever constructs ids 0 and 1. Any other value is a wiring error and
          // fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Object graph for one StorePaymentStartScreenFragment. As in the in-app reading component, the
   * parent fields are set before initialize runs.
   */
  private static final class StorePaymentStartScreenComponent implements MainFragmentBuilderModule_ContributesStartScreenFragment.StorePaymentStartScreenFragmentSubcomponent {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl screenComponent;

    private final StorePaymentStartScreenComponent storePaymentStartScreenComponent = this;

    private f5.g_2 viewModelFactoryProvider;

    private f5.g_2 factoryProvider;

    private StorePaymentStartScreenComponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
        StorePaymentStartScreenFragment storePaymentStartScreenFragmentParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.screenComponent = screenComponent;

      initialize(storePaymentStartScreenFragmentParam);

    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(screenComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(appComponent));
    }
  }

}
