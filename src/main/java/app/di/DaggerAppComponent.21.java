package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.adp.AdpFeatureModule_ContributeUserReviewDialog;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpFragment;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpPageFragment;
import eu.alvilio.adp.AdpNavigatorImpl;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.AdpPageFragment_MembersInjector;
import eu.alvilio.adp.AdpPagePresenter;
import eu.alvilio.adp.AdpPageView;
import eu.alvilio.adp.domain.interactor.CheckLoginInformationForDigitalArticleUseCase;
import eu.alvilio.adp.domain.interactor.GetPaybackCardTextUseCase;
import eu.alvilio.adp.domain.interactor.GetPaybackDataUseCase;
import eu.alvilio.adp.domain.interactor.GetThemeWorldTeaserUseCase;
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository;
import eu.alvilio.adp.domain.repository.ArticleReviewRepository;
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;
import eu.alvilio.adp.domain.repository.ThemeWorldRepository;
import eu.alvilio.adp.domain.review.repository.CreateReviewRepository;
import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase;
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewerIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews;
import eu.alvilio.adp.domain.review.usecase.GetFilteredCustomerReviewsUseCase;
import eu.alvilio.adp.image.ArticleImagePagerOpener;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.pager.AdpFragmentModule;
import eu.alvilio.adp.pager.AdpFragment_MembersInjector;
import eu.alvilio.adp.pager.AdpPagerController;
import eu.alvilio.adp.ui.ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment_MembersInjector;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorViewModel;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog_MembersInjector;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener;
import eu.alvilio.adp.view.header.ArticleHeaderPresenter;
import eu.alvilio.adp.view.injection.AdpPresenterModule;
import eu.alvilio.adp.view.injection.AdpPresenterModule_ActionPresenterFactory;
import eu.alvilio.adp.view.injection.AdpPresenterModule_AudioSamplesPresenterFactory;
import eu.alvilio.adp.view.injection.AdpPresenterModule_ImagePresenterFactory;
import eu.alvilio.adp.view.injection.AdpPresenterModule_PageViewFactory;
import eu.alvilio.adp.view.injection.AdpPresenterModule_ReviewsPresenterFactory;
import eu.alvilio.adp.view.metablock.MetablockPresenter;
import eu.alvilio.adp.view.pricebox.PriceBoxPresenter;
import eu.alvilio.adp.view.reviews.ArticleReviewsPresenter;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.recommendation.GetAdpPageRecommendations;
import eu.alvilio.domain.interactor.search.GetArticlesForDetailPagerUseCase;
import eu.alvilio.domain.interactor.search.GetMoreOfFieldsUseCase;
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ArticleStockRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.LocalHistoryRepository;
import eu.alvilio.domain.repository.MoreOfFieldsRepository;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.RecommendationsRepository;
import eu.alvilio.domain.repository.SearchRepository;
import eu.alvilio.domain.repository.SeriesArticlesRepository;
import eu.alvilio.domain.repository.SharedArticlesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseDialogFragment_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController;
import eu.alvilio.ui.infobanner.InAppReadingSmallBannerController;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import injection.DoubleCheck2;
import injection.Provider2;
import io.reactivex.Scheduler;
import java.util.Map;

// Subcomponent implementations for the review rating editor, the user review dialog, the adp page
// and the adp fragment, with their providers and member injection.
public final class DaggerAppComponent {
  /**
   * Injects ReviewRatingEditorFragment, drawing bindings from the singleton, activity-retained and
   * activity components it holds. The view model factory is created by SwitchingProvider instances
   * set up in initialize.
   */
  private static final class ReviewRatingEditorFragmentSubcomponentImpl implements ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment.ReviewRatingEditorFragmentSubcomponent {
    private final ReviewRatingEditorFragmentSubcomponentImpl reviewRatingEditorFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Provider2 reviewEditorProvider;

    private Provider2 reviewViewModelProvider;

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    private CreateCustomerReviewUseCase createCustomerReviewUseCase() {
      // Both Scheduler arguments have the same type, so swapping them would still compile. Every
      // use case in this file gets the IO scheduler first and the main scheduler second.
      return new CreateCustomerReviewUseCase((CreateReviewRepository) ActivityRetainedComponentImpl.getCreateReviewRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Both providers must be assigned before either is read. Provider 0 builds its map through
     * buildFactoryMap, which reads reviewEditorProvider.
     */
    private void initialize(final ReviewRatingEditorFragment fragment) {
      this.reviewEditorProvider = DoubleCheck2.provider(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, reviewRatingEditorFragmentSubcomponentImpl, 1));
      // Creating a SwitchingProvider reads nothing yet. Its dependencies are resolved only when
      // get() is called, and by then both fields are set.
      this.reviewViewModelProvider = DoubleCheck2.provider(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, reviewRatingEditorFragmentSubcomponentImpl, 0));
    }

    private ReviewRatingEditorFragment injectReviewRatingEditorFragment(
        ReviewRatingEditorFragment instance) {
      // The provider getters return Object, so each value is cast. A binding of another type fails
      // with ClassCastException here, at injection time, not at compile time. Base-class fields
      // are set first, then the fragment's own.
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // reviewViewModelProvider is assigned only in initialize, so initialize must have run before
      // this line or get() throws a NullPointerException. The factory it yields comes from
      // SwitchingProvider case 0.
      ReviewRatingEditorFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) reviewViewModelProvider.get());
      return instance;
    }

    public void injectEditorFragment(ReviewRatingEditorFragment fragment) {
      injectReviewRatingEditorFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything other than a ReviewRatingEditorFragment; this
      // subcomponent injects no other type.
      injectEditorFragment((ReviewRatingEditorFragment) instance);
    }

    private Map buildFactoryMap() {
      // Keys are view model classes. Guava's ImmutableMap.of throws IllegalArgumentException on a
      // duplicate key, so adding a second entry for either class fails when the map is built. The
      // MainViewModel factory comes from the activity component and the editor factory from this
      // subcomponent.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityComponentImpl).get(), ReviewRatingEditorViewModel.class, (AssistedSavedStateViewModelFactory) reviewEditorProvider.get());
    }

    /**
     * Supplies this subcomponent's bindings, chosen by id. It keeps every enclosing component so
     * each binding can reach its dependencies when get() runs.
     */
    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ReviewRatingEditorFragmentSubcomponentImpl reviewRatingEditorFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          ReviewRatingEditorFragmentSubcomponentImpl reviewRatingEditorFragmentSubcomponentImpl,
          int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.reviewRatingEditorFragmentSubcomponentImpl = reviewRatingEditorFragmentSubcomponentImpl;
        this.id = id;
      }

      // 0: view model factory for the fragment, 1: assisted factory for the editor view model
      @Override
      public Object get() {
        switch (id) {
          case 0:
          // The second map is deliberately empty. All lookups go through the two-entry class map
          // from buildFactoryMap.
          return new InjectingSavedStateViewModelFactory(reviewRatingEditorFragmentSubcomponentImpl.buildFactoryMap(), ImmutableMap.of());

          case 1:
          // Assisted factory: the caller supplies the SavedStateHandle at create time and this
          // subcomponent supplies the use case. Each create call builds a fresh
          // CreateCustomerReviewUseCase.
          return new ReviewRatingEditorViewModel.Factory() {
            @Override
            public ReviewRatingEditorViewModel create(SavedStateHandle savedStateHandle) {
              return new ReviewRatingEditorViewModel(savedStateHandle, reviewRatingEditorFragmentSubcomponentImpl.createCustomerReviewUseCase());
            }
          };

          // Only ids 0 and 1 are wired. Any other id fails on its first get() with an
          // AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects UserReviewDialog through the BaseDialogFragment injector. That injector sets tracking,
   * event bus and main thread, but not the application preferences or compose view provider that
   * the fragment subcomponents here set.
   */
  private static final class UserReviewDialogSubcomponentImpl implements AdpFeatureModule_ContributeUserReviewDialog.UserReviewDialogSubcomponent {
    private final UserReviewDialogSubcomponentImpl userReviewDialogSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private UserReviewDialogSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, UserReviewDialog dialog) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    private CreateCustomerReviewUseCase createCustomerReviewUseCase() {
      return new CreateCustomerReviewUseCase((CreateReviewRepository) ActivityRetainedComponentImpl.getCreateReviewRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private UserReviewDialog injectUserReviewDialog(UserReviewDialog instance) {
      BaseDialogFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      BaseDialogFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get());
      BaseDialogFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      // Each injection gets a new CreateCustomerReviewUseCase, built by this class's own method.
      // It is not shared with the review rating editor.
      UserReviewDialog_MembersInjector.injectPostUserReviewUseCase(instance, createCustomerReviewUseCase());
      return instance;
    }

    public void injectDialog(UserReviewDialog dialog) {
      injectUserReviewDialog(dialog);
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything other than a UserReviewDialog.
      injectDialog((UserReviewDialog) instance);
    }
  }

  /**
   * Serves one AdpPageFragment. The fragment and the AdpPresenterModule given at construction back
   * every presenter built here.
   */
  private static final class AdpPageFragmentSubcomponentImpl implements AdpFeatureModule_ContributesAdpPageFragment.AdpPageFragmentSubcomponent {
    private final AdpPageFragmentSubcomponentImpl adpPageFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final AdpPresenterModule adpPresenterModule;

    private final AdpPageFragment adpPageFragment;

    private AdpPageFragmentSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, AdpPresenterModule adpPresenterModule,
        AdpPageFragment adpPageFragment) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.adpPresenterModule = adpPresenterModule;
      this.adpPageFragment = adpPageFragment;
    }

    private AdpPagePresenter adpPagePresenter() {
      // Every call builds a whole new graph of use cases, presenters and mappers.
      // injectPageFragment calls this once per injection.
      return new AdpPagePresenter(adpPageView(), ActivityRetainedComponentImpl.getGetArticleUseCase(activityRetainedComponentImpl), createGetThemeWorldTeaserUseCase(), createAddToLocalHistoryUseCase(), articleHeaderPresenter(), AdpPresenterModule_ImagePresenterFactory.imagePresenter(adpPresenterModule), AdpPresenterModule_ActionPresenterFactory.actionPresenter(adpPresenterModule), metablockPresenter(), articleReviewsPresenter(), AdpPresenterModule_AudioSamplesPresenterFactory.audioSamplesPresenter(adpPresenterModule), priceBoxPresenter(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (ConfigPreferences) SingletonComponentImpl.getConfigPreferencesProvider(singletonComponentImpl).get(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(activityRetainedComponentImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), createCheckLoginInformationForDigitalArticleUseCase(), createUiArticleMapper());
    }

    private AddArticleListToCartUseCase createAddArticleListToCartUseCase() {
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedComponentImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private AddToLocalHistoryUseCase createAddToLocalHistoryUseCase() {
      return new AddToLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.getLocalHistoryRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private AdpNavigatorImpl createAdpNavigator() {
      // Every call builds a new navigator with its own ArticleImagePagerOpener and favorite-store
      // use case. Each presenter graph gets one navigator, through ArticleHeaderPresenter.
      return new AdpNavigatorImpl(ActivityComponentImpl.activity(activityComponentImpl), ActivityComponentImpl.fragmentManager(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityComponentImpl.storeSelectorDialogOpener(activityComponentImpl), ActivityComponentImpl.articleResultListOpenerProvider(activityComponentImpl), ActivityComponentImpl.webViewOpener(activityComponentImpl), ActivityComponentImpl.navigationOpener(activityComponentImpl), ActivityComponentImpl.booksellerProfileOpenerProvider(activityComponentImpl), ActivityComponentImpl.shareArticleOpener(activityComponentImpl), createArticleImagePagerOpener(), ActivityComponentImpl.adpOpenerProvider(activityComponentImpl), ActivityComponentImpl.inAppReadingOpenerProvider(activityComponentImpl), ActivityComponentImpl.alternativeBillingInformationOpenerProvider(activityComponentImpl), createDeprecatedSetFavoriteStoreUseCase());
    }

    private AdpPageView adpPageView() {
      // The view is built from the fragment given to the constructor, not from the one passed to
      // inject. This subcomponent should therefore inject only the fragment it was created with;
      // otherwise the presenter would drive another fragment's view.
      return AdpPresenterModule_PageViewFactory.pageView(adpPresenterModule, adpPageFragment);
    }

    private ArticleHeaderPresenter articleHeaderPresenter() {
      return new ArticleHeaderPresenter(createInAppReadingSmallBannerController(), createDigitalArticleSmallBannerController(), createAdpNavigator(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
    }

    private ArticleImagePagerOpener createArticleImagePagerOpener() {
      return new ArticleImagePagerOpener(ActivityComponentImpl.fragmentManager(activityComponentImpl));
    }

    private ArticleReviewsPresenter articleReviewsPresenter() {
      return AdpPresenterModule_ReviewsPresenterFactory.reviewsPresenter(adpPresenterModule, createGetBooksellerAndCustomerReviews(), createReportReviewSheetOpener(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
    }

    private CheckLoginInformationForDigitalArticleUseCase createCheckLoginInformationForDigitalArticleUseCase() {
      return new CheckLoginInformationForDigitalArticleUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    private DeprecatedSetFavoriteStoreUseCaseByStore createDeprecatedSetFavoriteStoreUseCase() {
      return new DeprecatedSetFavoriteStoreUseCaseByStore((DeprecatedFavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private DigitalArticleSmallBannerController createDigitalArticleSmallBannerController() {
      return new DigitalArticleSmallBannerController((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), SingletonComponentImpl.createContextProvider(singletonComponentImpl));
    }

    private GetArticleStockInformationUseCase createGetArticleStockInformationUseCase() {
      return new GetArticleStockInformationUseCase((ArticleStockRepository) ActivityRetainedComponentImpl.getArticleStockRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetBlockedReviewIdsUseCase createGetBlockedReviewIdsUseCase() {
      return new GetBlockedReviewIdsUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.getBlockedReviewPreferencesRepositoryProvider(activityRetainedComponentImpl).get());
    }

    private GetBlockedReviewerIdsUseCase createGetBlockedReviewerIdsUseCase() {
      return new GetBlockedReviewerIdsUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.getBlockedReviewPreferencesRepositoryProvider(activityRetainedComponentImpl).get());
    }

    private GetBooksellerAndCustomerReviews createGetBooksellerAndCustomerReviews() {
      // Customer reviews pass through GetFilteredCustomerReviewsUseCase. It is given both the
      // blocked-review-id and blocked-reviewer-id use cases, and both read the same
      // BlockedReviewPreferencesRepository binding.
      return new GetBooksellerAndCustomerReviews((ArticleReviewRepository) ActivityRetainedComponentImpl.getArticleReviewRepositoryProvider(activityRetainedComponentImpl).get(), createGetFilteredCustomerReviewsUseCase(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetFilteredCustomerReviewsUseCase createGetFilteredCustomerReviewsUseCase() {
      return new GetFilteredCustomerReviewsUseCase(createGetBlockedReviewIdsUseCase(), createGetBlockedReviewerIdsUseCase());
    }

    private GetMoreOfFieldsUseCase createGetMoreOfFieldsUseCase() {
      return new GetMoreOfFieldsUseCase((MoreOfFieldsRepository) ActivityRetainedComponentImpl.getMoreOfFieldsRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetPaybackCardTextUseCase createGetPaybackCardTextUseCase() {
      return new GetPaybackCardTextUseCase((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get());
    }

    private GetPaybackDataUseCase createGetPaybackDataUseCase() {
      return new GetPaybackDataUseCase((ArticleBonusProgramsRepository) ActivityRetainedComponentImpl.getArticleBonusProgramsRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetThemeWorldTeaserUseCase createGetThemeWorldTeaserUseCase() {
      return new GetThemeWorldTeaserUseCase((ThemeWorldRepository) ActivityRetainedComponentImpl.getThemeWorldRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private InAppReadingSmallBannerController createInAppReadingSmallBannerController() {
      return new InAppReadingSmallBannerController((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityRetainedComponentImpl), SingletonComponentImpl.createContextProvider(singletonComponentImpl));
    }

    private MetablockPresenter metablockPresenter() {
      return new MetablockPresenter(createGetMoreOfFieldsUseCase(), ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
    }

    private PriceBoxPresenter priceBoxPresenter() {
      // createDeprecatedSetFavoriteStoreUseCase builds a new instance here, separate from the one
      // inside the header presenter's navigator.
      return new PriceBoxPresenter(createGetPaybackDataUseCase(), createGetArticleStockInformationUseCase(), ActivityRetainedComponentImpl.getSingleUseCase(activityRetainedComponentImpl), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityRetainedComponentImpl), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get(), createDeprecatedSetFavoriteStoreUseCase(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl), createAddArticleListToCartUseCase(), createGetPaybackCardTextUseCase());
    }

    private ReportReviewSheetOpener createReportReviewSheetOpener() {
      return new ReportReviewSheetOpener(ActivityComponentImpl.fragmentManager(activityComponentImpl));
    }

    private UIArticleMapper createUiArticleMapper() {
      // BadgeMapper and UiPriceMapper are created directly rather than through a provider, so each
      // UIArticleMapper gets its own.
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    public void injectFragment(AdpPageFragment fragment) {
      injectPageFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything other than an AdpPageFragment.
      injectFragment((AdpPageFragment) instance);
    }

    private AdpPageFragment injectPageFragment(AdpPageFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // The presenter is injected last, after the base-class fields, and is a fresh graph each
      // time this runs.
      AdpPageFragment_MembersInjector.injectPagePresenter(instance, adpPagePresenter());
      return instance;
    }
  }

  /**
   * Serves one AdpFragment and the AdpFragmentModule supplied with it.
   */
  private static final class AdpFragmentSubcomponentImpl implements AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent {
    private final AdpFragmentSubcomponentImpl adpFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final AdpFragmentModule adpFragmentModule;

    private final AdpFragment adpFragment;

    private AdpFragmentSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, AdpFragmentModule adpFragmentModule,
        AdpFragment adpFragment) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.adpFragmentModule = adpFragmentModule;
      this.adpFragment = adpFragment;
    }

    private AdpNavigatorImpl createAdpNavigator() {
      return new AdpNavigatorImpl(ActivityComponentImpl.activity(activityComponentImpl), ActivityComponentImpl.fragmentManager(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityComponentImpl.storeSelectorDialogOpener(activityComponentImpl), ActivityComponentImpl.articleResultListOpenerProvider(activityComponentImpl), ActivityComponentImpl.webViewOpener(activityComponentImpl), ActivityComponentImpl.navigationOpener(activityComponentImpl), ActivityComponentImpl.booksellerProfileOpenerProvider(activityComponentImpl), ActivityComponentImpl.shareArticleOpener(activityComponentImpl), createArticleImagePagerOpener(), ActivityComponentImpl.adpOpenerProvider(activityComponentImpl), ActivityComponentImpl.inAppReadingOpenerProvider(activityComponentImpl), ActivityComponentImpl.alternativeBillingInformationOpenerProvider(activityComponentImpl), createSetFavoriteStoreUseCase());
    }

    private AdpPagerController adpPagerController() {
      // The pager controller gets fresh detail-pager and recommendation use cases. Its
      // GetArticlesUseCase comes from the same activity-retained getter that injectAdpFragment
      // uses for the fragment's field.
      return new AdpPagerController(lifecycleOwner(), createGetArticlesForDetailPagerUseCase(), createGetAdpPageRecommendations(), ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedComponentImpl));
    }

    private ArticleImagePagerOpener createArticleImagePagerOpener() {
      return new ArticleImagePagerOpener(ActivityComponentImpl.fragmentManager(activityComponentImpl));
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    private DeprecatedSetFavoriteStoreUseCaseByStore createSetFavoriteStoreUseCase() {
      return new DeprecatedSetFavoriteStoreUseCaseByStore((DeprecatedFavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetAdpPageRecommendations createGetAdpPageRecommendations() {
      return new GetAdpPageRecommendations((RecommendationsRepository) ActivityRetainedComponentImpl.getRecommendationsRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetArticlesForDetailPagerUseCase createGetArticlesForDetailPagerUseCase() {
      // Takes four repositories, then the IO and main schedulers in that order.
      return new GetArticlesForDetailPagerUseCase((SearchRepository) ActivityRetainedComponentImpl.getSearchRepositoryProvider(activityRetainedComponentImpl).get(), (ProductLineRepository) ActivityRetainedComponentImpl.getProductLineRepositoryProvider(activityRetainedComponentImpl).get(), (SeriesArticlesRepository) ActivityRetainedComponentImpl.getSeriesArticlesRepositoryProvider(activityRetainedComponentImpl).get(), (SharedArticlesRepository) ActivityRetainedComponentImpl.getSharedArticlesRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private AdpFragment injectAdpFragment(AdpFragment instance) {
      // Base-class fields are injected first, then AdpFragment's own; a cast fails with
      // ClassCastException if a provider yields another type.
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // The navigator carries its own DeprecatedSetFavoriteStoreUseCaseByStore, built by
      // createSetFavoriteStoreUseCase.
      AdpFragment_MembersInjector.injectAdpNavigator(instance, createAdpNavigator());
      AdpFragment_MembersInjector.injectDefaultWishlistInteractor(instance, (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponentImpl).get());
      AdpFragment_MembersInjector.injectGetArticlesUseCase(instance, ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedComponentImpl));
      AdpFragment_MembersInjector.injectGetStoreInfoUseCase(instance, ActivityRetainedComponentImpl.getGetStoreInfoUseCase(activityRetainedComponentImpl));
      // Builds a second DeprecatedSetFavoriteStoreUseCaseByStore, separate from the navigator's.
      // Both use the same repository provider and schedulers.
      AdpFragment_MembersInjector.injectSetFavoriteStoreUseCaseByStore(instance, createSetFavoriteStoreUseCase());
      AdpFragment_MembersInjector.injectPrefsUser(instance, (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
      AdpFragment_MembersInjector.injectPagerController(instance, adpPagerController());
      AdpFragment_MembersInjector.injectUiArticleMapper(instance, uiArticleMapper());
      AdpFragment_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
      return instance;
    }
  }
}
