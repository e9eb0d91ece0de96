package app.di;

import com.google.common.collect.ImmutableMap;
import eu.alvilio.adp.ui.ArticleDetailFeatureModule_ContributesImageGalleryFragment;
import eu.alvilio.adp.ui.ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.gallery.TrailerOpener;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment_MembersInjector;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryViewModel;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeInspirationFragmentInjector;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment_MembersInjector;
import eu.alvilio.app.ui.inspiration.InspirationViewModel;
import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderInspirationRecommendationStrategy;
import eu.alvilio.app.ui.inspiration.banner.BannerImpressionTracker;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardWebViewOpener;
import eu.alvilio.domain.interactor.banner.GetBannerUseCase;
import eu.alvilio.domain.interactor.bestseller.GetBestsellerUseCase;
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerForInspiration;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;
import eu.alvilio.domain.interactor.next.NextGraphUseCase;
import eu.alvilio.domain.interactor.next.NextSearchUseCase;
import eu.alvilio.domain.interactor.recommendation.GetInspirationPageRecommendations;
import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ArticleRepository;
import eu.alvilio.domain.repository.BannerRepository;
import eu.alvilio.domain.repository.BestsellerConfigurationRepository;
import eu.alvilio.domain.repository.BooksellerRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.LocalHistoryRepository;
import eu.alvilio.domain.repository.NextRepository;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.RecommendationsRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.NEXTModule_ContributeNextGraphFragmentInjector;
import eu.alvilio.next.ui.NEXTModule_ContributeNextSearchInjector;
import eu.alvilio.next.ui.NEXTNavigator;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.graph.NextGraphFragment_MembersInjector;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment_MembersInjector;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

public final class DaggerAppComponent {
  private static final class InspirationFragmentSubcomponentImpl
      implements MainFragmentBuilderModule_ContributeInspirationFragmentInjector.InspirationFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    private final ActivityComponentImpl fragmentCImpl;

    /**
     * This gives the static SwitchingProvider an explicit reference to this instance, so it can
     * call the private factory methods below.
     */
    private final InspirationFragmentSubcomponentImpl selfComponent = this;

    private f5.g_2 favoriteBooksellerUseCaseProvider;

    private f5.g_2 inspirationViewModelProvider;

    private f5.g_2 mainViewModelProvider;

    private ComposeViewProvider composeViewProvider() {
      // A new ComposeViewProvider is built on every call. The activity comes from the activity
      // component, the tracking facade from the retained component, and the feature flags from the
      // singleton component.
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentCImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonComponent));
    }

    /**
     * The two Scheduler arguments share a type, so their order is not checked by the compiler. The
     * IO scheduler comes first and the main scheduler second, and every use case below follows the
     * same order.
     */
    private AddArticleListToCartUseCase addArticleListToCartUseCase() {
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityCImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private AddToWishlistUseCase addToWishlistUseCase() {
      return new AddToWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityCImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private ArticleListImpressionTracker articleListImpressionTracker() {
      return new ArticleListImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
    }

    private ArticleSliderStateHolderFactory articleSliderStateHolderFactory() {
      // Each call builds its own cart and wishlist use cases and its own impression tracker. Two
      // slider factories from this method therefore share only what the providers themselves
      // share.
      return new ArticleSliderStateHolderFactory((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), addArticleListToCartUseCase(), addToWishlistUseCase(), ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityCImpl), observeWishlistUseCase(), getIsArticleOnWishlistUseCase(), articleListImpressionTracker());
    }

    private GetBannerUseCase getBannerUseCase() {
      return new GetBannerUseCase((BannerRepository) ActivityRetainedComponentImpl.getBannerRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private BannerImpressionTracker bannerImpressionTracker() {
      return new BannerImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
    }

    private BonusCardWebViewOpener bonusCardWebViewOpener() {
      return new BonusCardWebViewOpener(ActivityComponentImpl.activity(fragmentCImpl), ActivityComponentImpl.webViewOpener(fragmentCImpl), ActivityComponentImpl.fragmentManagerProvider(fragmentCImpl), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponent).get());
    }

    private GetBestsellerUseCase getBestsellerUseCase() {
      return new GetBestsellerUseCase((BestsellerConfigurationRepository) ActivityRetainedComponentImpl.getBestsellerConfigurationRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private GetFavoriteBooksellerForInspiration getFavoriteBooksellerForInspiration() {
      return new GetFavoriteBooksellerForInspiration((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityCImpl).get(), (BooksellerRepository) ActivityRetainedComponentImpl.getBooksellerRepositoryProvider(activityCImpl).get(), (ArticleRepository) ActivityRetainedComponentImpl.getArticleRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private GetInspirationPageRecommendations getInspirationPageRecommendations() {
      return new GetInspirationPageRecommendations((RecommendationsRepository) ActivityRetainedComponentImpl.getRecommendationsRepositoryProvider(activityCImpl).get());
    }

    private GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase() {
      return new GetIsArticleOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityCImpl).get());
    }

    private GetProductLineTopLevelUseCase getProductLineTopLevelUseCaseInstance() {
      return new GetProductLineTopLevelUseCase((ProductLineRepository) ActivityRetainedComponentImpl.getProductLineRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private void initialize(final InspirationFragment inspirationFragmentArg) {
      // The ids here must match the switch in SwitchingProvider.get(): id 2 builds the
      // ArticleSliderInspirationRecommendationStrategy.Factory, id 1 the
      // InspirationViewModel.Factory, and id 0 the InjectingSavedStateViewModelFactory. Go by the
      // id, not by the field names. The inspirationFragmentArg parameter is never read.
      this.favoriteBooksellerUseCaseProvider = f5.i_2.a(new SwitchingProvider(singletonComponent, activityCImpl, fragmentCImpl, selfComponent, 2));
      this.inspirationViewModelProvider = f5.i_2.a(new SwitchingProvider(singletonComponent, activityCImpl, fragmentCImpl, selfComponent, 1));
      this.mainViewModelProvider = f5.i_2.a(new SwitchingProvider(singletonComponent, activityCImpl, fragmentCImpl, selfComponent, 0));
    }

    private InspirationFragment injectInspirationFragment(InspirationFragment instance) {
      // The HiltBaseFragment fields are injected first, then InspirationFragment's own fields.
      // Every field is set before this method returns, so the fragment may read any of them after
      // injection but not before.
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
      // The event bus comes from the bootstrap repository provider and is cast to RxBus. The cast
      // succeeds only while that provider yields an RxBus.
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      InspirationFragment_MembersInjector.injectAppRatingStrategy(instance, SingletonComponentImpl.getAppRatingStrategy(singletonComponent));
      InspirationFragment_MembersInjector.injectUserPrefs(instance, (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponent).get());
      // This cast holds only because mainViewModelProvider was built with id 0, which returns an
      // InjectingSavedStateViewModelFactory. If that id is changed in initialize, this line fails
      // with a ClassCastException when the fragment is injected.
      InspirationFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) mainViewModelProvider.get());
      InspirationFragment_MembersInjector.injectLinkHandlerFacade(instance, ActivityRetainedComponentImpl.getDataStore(activityCImpl));
      InspirationFragment_MembersInjector.injectInspirationNavigator(instance, inspirationNavigator());
      InspirationFragment_MembersInjector.injectLinkHandlerNavigator(instance, ActivityComponentImpl.linkHandlerNavigator(fragmentCImpl));
      InspirationFragment_MembersInjector.injectBannerImpressionTracker(instance, bannerImpressionTracker());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((InspirationFragment) arg0);
    }

    public void injectFragment(InspirationFragment arg0) {
      injectInspirationFragment(arg0);
    }

    // Creates the binding selected by id.
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityCImpl;

      private final ActivityComponentImpl fragmentCImpl;

      private final InspirationFragmentSubcomponentImpl selfComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl fragmentCImpl,
          InspirationFragmentSubcomponentImpl selfComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.selfComponent = selfComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        // Every call evaluates its case again and returns a new object. Any sharing of results
        // depends on the wrapper that initialize puts around each SwitchingProvider, not on this
        // method.
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          // The second map is always empty here. Only the map returned by viewModelFactories()
          // supplies the view-model creators.
          return new InjectingSavedStateViewModelFactory(
              selfComponent.viewModelFactories(), ImmutableMap.of());

          case 1: // eu.alvilio.app.ui.inspiration.InspirationViewModel
          return new eu.alvilio.app.ui.inspiration.InspirationViewModel.Factory() {
                    @Override
                    public InspirationViewModel create(
                        androidx.lifecycle.SavedStateHandle handle) {
                      // Called once per create(handle). Each call assembles a fresh set of use
                      // cases, and the SavedStateHandle goes in as the last argument. Several
                      // arguments share the Scheduler or provider types, so swapping two of them
                      // would still compile. Keep this order in step with the InspirationViewModel
                      // constructor.
                      return new InspirationViewModel(selfComponent.prudsysInteractor(), selfComponent.getFavoriteBooksellerForInspiration(), selfComponent.inspirationUpdateNecessaryUseCase(), selfComponent.getProductLineTopLevelUseCaseInstance(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponent).get(), (ConfigPreferences) SingletonComponentImpl.getConfigPreferencesProvider(singletonComponent).get(), ActivityComponentImpl.navigatorProvider(fragmentCImpl), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityCImpl).get(), SingletonComponentImpl.getWifiStateProvider(singletonComponent), InspirationFragmentSubcomponentImpl.bannerUseCase(selfComponent), InspirationFragmentSubcomponentImpl.bestsellerUseCase(selfComponent), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityCImpl).get(), InspirationFragmentSubcomponentImpl.sliderStateHolderFactory(selfComponent), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityCImpl), (ArticleSliderInspirationRecommendationStrategy.Factory) InspirationFragmentSubcomponentImpl.providerField(selfComponent).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponent).get(), ActivityRetainedComponentImpl.getCompletableUseCase2(activityCImpl), handle);
                    }
                  };

          case 2: // eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderInspirationRecommendationStrategy.Factory
          return new ArticleSliderInspirationRecommendationStrategy.Factory() {
            @Override
            public ArticleSliderInspirationRecommendationStrategy create(
                InspirationPrudsysInteractor prudsysInteraktor) {
              // Only the mapper comes from this subcomponent. The interactor is whatever the
              // caller passes to create, so one Factory can build strategies for different
              // interactors.
              return new ArticleSliderInspirationRecommendationStrategy(prudsysInteraktor, selfComponent.recoUIArticleMapper());
            }
          };

          // An id with no case fails here rather than returning null, so a mistyped id in
          // initialize shows up on the first get() call.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class NextGraphFragmentSubcomponentImpl implements NEXTModule_ContributeNextGraphFragmentInjector.NextGraphFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    private final ActivityComponentImpl fragmentCImpl;

    private final NextGraphFragmentSubcomponentImpl selfComponent = this;

    /**
     * The fragment argument is not stored. This subcomponent keeps only its three parent
     * components, and every dependency is built on demand from them.
     */
    private NextGraphFragmentSubcomponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl fragmentCImpl,
        NextGraphFragment nextGraphFragmentArg) {
      this.singletonComponent = singletonComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentCImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonComponent));
    }

    private AddToLocalHistoryUseCase addToLocalHistoryUseCase() {
      return new AddToLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.getLocalHistoryRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private NextGraphUseCase nextGraphUseCase() {
      return new NextGraphUseCase((NextRepository) ActivityRetainedComponentImpl.getNextRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    /**
     * Each call returns a new NEXTNavigator wired to the activity-level fragment manager and
     * openers. The graph and search subcomponents each build their own.
     */
    private NEXTNavigator nextNavigator() {
      return new NEXTNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentCImpl), ActivityComponentImpl.booksellerProfileOpenerProvider(fragmentCImpl), ActivityComponentImpl.adpOpenerProvider(fragmentCImpl), ActivityComponentImpl.webViewOpener(fragmentCImpl), ActivityComponentImpl.articleResultListOpenerProvider(fragmentCImpl));
    }

    /**
     * Base-class fields come first, then the NextGraphFragment fields. The supported fragment
     * injector comes from the activity component, so child fragments are injected from that
     * component's bindings.
     */
    private NextGraphFragment injectNextGraphFragment(NextGraphFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      NextGraphFragment_MembersInjector.injectGetArticleUseCase(instance, ActivityRetainedComponentImpl.getGetArticleUseCase(activityCImpl));
      NextGraphFragment_MembersInjector.injectGetBooksellerReviewsUseCaseImplUseCase(instance, ActivityRetainedComponentImpl.getGetBooksellerReviewsUseCaseImpl(activityCImpl));
      NextGraphFragment_MembersInjector.injectSupportFragmentInjector(instance, ActivityComponentImpl.dispatchingAndroidInjectorProvider(fragmentCImpl));
      NextGraphFragment_MembersInjector.injectNextGraphUseCase(instance, nextGraphUseCase());
      NextGraphFragment_MembersInjector.injectNextNavigator(instance, nextNavigator());
      NextGraphFragment_MembersInjector.injectAddToLocalHistoryUseCase(instance, addToLocalHistoryUseCase());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((NextGraphFragment) arg0);
    }

    public void injectFragment(NextGraphFragment arg0) {
      injectNextGraphFragment(arg0);
    }
  }

  private static final class NEXTSearchFragmentSubcomponentImpl implements NEXTModule_ContributeNextSearchInjector.NEXTSearchFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    private final ActivityComponentImpl fragmentCImpl;

    private final NEXTSearchFragmentSubcomponentImpl selfComponent = this;

    /**
     * As with the graph subcomponent, the fragment argument is not kept. This subcomponent holds
     * no providers of its own.
     */
    private NEXTSearchFragmentSubcomponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl fragmentCImpl,
        NEXTSearchFragment nextSearchFragmentArg) {
      this.singletonComponent = singletonComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentCImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonComponent));
    }

    private NextSearchUseCase nextSearchUseCase() {
      return new NextSearchUseCase((NextRepository) ActivityRetainedComponentImpl.getNextRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private NextGraphUseCase nextGraphUseCase() {
      return new NextGraphUseCase((NextRepository) ActivityRetainedComponentImpl.getNextRepositoryProvider(activityCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    private NEXTNavigator nextNavigator() {
      return new NEXTNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentCImpl), ActivityComponentImpl.booksellerProfileOpenerProvider(fragmentCImpl), ActivityComponentImpl.adpOpenerProvider(fragmentCImpl), ActivityComponentImpl.webViewOpener(fragmentCImpl), ActivityComponentImpl.articleResultListOpenerProvider(fragmentCImpl));
    }

    private NEXTSearchFragment injectNEXTSearchFragment(NEXTSearchFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      NEXTSearchFragment_MembersInjector.injectNextSearchUseCase(instance, nextSearchUseCase());
      NEXTSearchFragment_MembersInjector.injectNextGraphUseCase(instance, nextGraphUseCase());
      NEXTSearchFragment_MembersInjector.injectIsMandantFeatureFlagEnabledUseCase(instance, ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityCImpl));
      // This gets the same kind of feature-flags object from the singleton component that
      // composeViewProvider uses, and a separate call creates it.
      NEXTSearchFragment_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.createFeatureFlagsProvider(singletonComponent));
      NEXTSearchFragment_MembersInjector.injectNextNavigator(instance, nextNavigator());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((NEXTSearchFragment) arg0);
    }

    public void injectFragment(NEXTSearchFragment arg0) {
      injectNEXTSearchFragment(arg0);
    }
  }

  private static final class ImageGalleryFragmentSubcomponentImpl implements ArticleDetailFeatureModule_ContributesImageGalleryFragment.ImageGalleryFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    private final ActivityComponentImpl fragmentCImpl;

    private final ImageGalleryFragmentSubcomponentImpl selfComponent = this;

    private f5.g_2 viewModelFactoryProvider;

    private f5.g_2 imageGalleryViewModelFactoryProvider;

    private ImageGalleryFragmentSubcomponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl fragmentCImpl,
        ImageGalleryFragment fragmentArg) {
      this.singletonComponent = singletonComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


      // This must run inside the constructor so that both provider fields are set before inject is
      // called. factoryMap() and injectImageGalleryFragment dereference them without a null check.
      initialize(fragmentArg);

    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentCImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonComponent));
    }

    private Map factoryMap() {
      // Guava's ImmutableMap.of rejects duplicate keys and null values. If either factory provider
      // yields null, building the map throws, and with it id 0 of the SwitchingProvider. Only
      // MainViewModel and ImageGalleryViewModel can be created through the resulting factory.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(fragmentCImpl).get(), ImageGalleryViewModel.class, (AssistedSavedStateViewModelFactory) viewModelFactoryProvider.get());
    }

    private void initialize(final ImageGalleryFragment fragmentArg) {
      // Id 1 yields the ImageGalleryViewModel.Factory that factoryMap() reads, and id 0 yields the
      // InjectingSavedStateViewModelFactory that wraps that map. The cast in
      // injectImageGalleryFragment depends on id 0 staying with
      // imageGalleryViewModelFactoryProvider.
      this.viewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponent, activityCImpl, fragmentCImpl, selfComponent, 1));
      this.imageGalleryViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponent, activityCImpl, fragmentCImpl, selfComponent, 0));
    }

    private TrailerOpener trailerOpener() {
      return new TrailerOpener(ActivityComponentImpl.activity(fragmentCImpl));
    }

    private ImageGalleryFragment injectImageGalleryFragment(ImageGalleryFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The cast is valid only because imageGalleryViewModelFactoryProvider was created with id 0.
      ImageGalleryFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) imageGalleryViewModelFactoryProvider.get());
      ImageGalleryFragment_MembersInjector.injectTrailerOpener(instance, trailerOpener());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      injectFragment((ImageGalleryFragment) arg0);
    }

    public void injectFragment(ImageGalleryFragment arg0) {
      injectImageGalleryFragment(arg0);
    }

    // Creates the binding selected by id.
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityCImpl;

      private final ActivityComponentImpl fragmentCImpl;

      private final ImageGalleryFragmentSubcomponentImpl selfComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl fragmentCImpl,
          ImageGalleryFragmentSubcomponentImpl selfComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.selfComponent = selfComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          // The cases appear out of order here. The switch matches on the id value alone, so the
          // order of the cases has no effect.
          case 1: // eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryViewModel
          return new eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryViewModel.Factory() {
                    @Override
                    public ImageGalleryViewModel create(
                        androidx.lifecycle.SavedStateHandle handle) {
                      // The view model receives only its SavedStateHandle, so it draws no other
                      // dependencies from this subcomponent.
                      return new ImageGalleryViewModel(handle);
                    }
                  };

          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          return new InjectingSavedStateViewModelFactory(
              selfComponent.factoryMap(), ImmutableMap.of());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ReviewRatingEditorFragmentSubcomponentImpl implements ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment.ReviewRatingEditorFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    /**
     * This field has the same ActivityComponentImpl type that the other subcomponents call
     * fragmentCImpl.
     */
    private final ActivityComponentImpl activityComponent;

    private final ReviewRatingEditorFragmentSubcomponentImpl selfComponent = this;

    private f5.g_2 reviewEditorProvider;

    private f5.g_2 reviewViewModelProvider;

    private ReviewRatingEditorFragmentSubcomponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityCImpl, ActivityComponentImpl activityComponent,
        ReviewRatingEditorFragment reviewRatingEditorFragmentArg) {
      this.singletonComponent = singletonComponent;
      this.activityCImpl = activityCImpl;
      this.activityComponent = activityComponent;


      // The fragment argument goes only to this call, which runs last in the constructor, after
      // all three parent references are assigned.
      initProviders(reviewRatingEditorFragmentArg);

    }
  }
}
