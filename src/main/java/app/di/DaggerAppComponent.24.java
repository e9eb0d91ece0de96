package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.bookseller.BooksellerTipsFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.appstart.AbstractBootActivityModule_ContributeBootFragmentInjector;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.appstart.BootFragment_MembersInjector;
import eu.alvilio.app.ui.appstart.BootNavigator;
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule_ContributeResultListFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragmentModule_ContributeSearchFilterFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment_MembersInjector;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListNavigator;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListViewModel;
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyOpener;
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment;
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterViewModel;
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper;
import eu.alvilio.app.ui.articleresultlist.list.ClickAndCollectViewStateMapper;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.localhistory.LocalHistoryFragment;
import eu.alvilio.app.ui.localhistory.LocalHistoryFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.productline.child.ProductLineChildFragment;
import eu.alvilio.app.ui.productline.child.ProductLineChildFragment_MembersInjector;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragmentModule;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.usedbook.UsedBookModule;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.domain.interactor.search.GetArticlesForResultListUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryOrFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.SearchRepository;
import eu.alvilio.domain.repository.SeriesArticlesRepository;
import eu.alvilio.domain.repository.SharedArticlesRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

public final class DaggerAppComponent {

  /**
   * Per-fragment subcomponent for ArticleResultListFragment. Bindings held in DoubleCheck
   * providers live exactly as long as this instance, so one fragment shares one set of view-model
   * factories. Everything built through a create or get method here is new on each call.
   */
  private static final class ArticleResultListSubcomponent implements ArticleResultFeatureModule_ContributeResultListFragment.ArticleResultListFragmentSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * Self reference handed to the nested providers so they can call back into this subcomponent's
     * private factory methods.
     */
    private final ArticleResultListSubcomponent articleResultListSubcomponent = this;

    private Provider<ArticleResultListViewModel.Factory> resultListViewModelProvider;

    private Provider<ArticleResultFilterViewModel.Factory> viewModelFactoryProvider;

    private Provider<InjectingSavedStateViewModelFactory> savedStateViewModelFactoryProvider;

    private Provider<ArticleResultFilterDialogSubcomponentFactory> filterDialogFactoryProvider;

    /**
     * Must run before inject(), because the provider fields are not final and stay null until
     * assigned here. Order inside this method does not matter, since nothing is resolved until
     * get(). Id 0 does read the providers for ids 1 and 2 when it is resolved, so all four fields
     * must be set before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(ArticleResultListFragment arg0Param) {
      // DoubleCheck memoizes: the first get() builds the factory and every later call returns the
      // same instance.
      this.resultListViewModelProvider = DoubleCheck.provider(new ArticleResultListProvider<ArticleResultListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, articleResultListSubcomponent, 1));
      this.viewModelFactoryProvider = DoubleCheck.provider(new ArticleResultListProvider<ArticleResultFilterViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, articleResultListSubcomponent, 2));
      this.savedStateViewModelFactoryProvider = DoubleCheck.provider(new ArticleResultListProvider<InjectingSavedStateViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, articleResultListSubcomponent, 0));
      // This one is not wrapped in DoubleCheck, so every lookup through the injector map yields a
      // new ArticleResultFilterDialogSubcomponentFactory.
      this.filterDialogFactoryProvider = new ArticleResultListProvider<ArticleResultFilterDialogSubcomponentFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, articleResultListSubcomponent, 3);
    }

    /**
     * Fields declared by the HiltBaseFragment base are filled before those of
     * ArticleResultListFragment itself. The view-model factory comes from the memoized provider.
     * The compose view provider, injector and navigator are new for this fragment.
     */
    private ArticleResultListFragment injectArticleResultListFragment(
        ArticleResultListFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      ArticleResultListFragment_MembersInjector.injectViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
      // Gives the fragment a dispatching injector covering exactly the classes listed in
      // createInjectorMap.
      ArticleResultListFragment_MembersInjector.injectSupportFragmentInjector(instance, createAndroidInjector());
      ArticleResultListFragment_MembersInjector.injectConfigPreferences(instance, (ConfigPreferences) SingletonComponentImpl.configPreferencesProvider(singletonCImpl).get());
      ArticleResultListFragment_MembersInjector.injectWishlistInteractor(instance, (WishlistInteractor) ActivityRetainedComponentImpl.wishlistInteractorProvider(activityRetainedCImpl).get());
      ArticleResultListFragment_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    private ArticleListImpressionTracker createImpressionTracker() {
      return new ArticleListImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get());
    }

    private UIArticleMapper createUiArticleMapper() {
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedCImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    private QuickFilterViewStateMapper createQuickFilterViewStateMapper() {
      return new QuickFilterViewStateMapper(SingletonComponentImpl.createContextProvider(singletonCImpl));
    }

    private SetTemporaryStoreUseCase createSetTemporaryStoreUseCase() {
      return new SetTemporaryStoreUseCase((TemporaryStoreRepository) ActivityRetainedComponentImpl.temporaryStoreRepositoryProvider(activityRetainedCImpl).get());
    }

    /**
     * Builds its own UIArticleMapper and PurchasableIndicatorMapper, so no mapper instance is
     * shared between two item mappers.
     */
    private ArticleResultItemViewStateMapper createItemViewStateMapper() {
      return new ArticleResultItemViewStateMapper(createUiArticleMapper(), (WishlistInteractor) ActivityRetainedComponentImpl.wishlistInteractorProvider(activityRetainedCImpl).get(), createPurchasableIndicatorMapper(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonCImpl));
    }

    private PurchasableIndicatorMapper createPurchasableIndicatorMapper() {
      return new PurchasableIndicatorMapper((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedCImpl).get());
    }

    /**
     * The empty-result opener is created here and owned by this navigator alone. The other
     * collaborators come from the activity component.
     */
    private ArticleResultListNavigator createNavigator() {
      return new ArticleResultListNavigator(ActivityComponentImpl.getNavigator(activityCImpl), ActivityComponentImpl.webViewOpener(activityCImpl), ActivityComponentImpl.storeSelectorDialogOpener(activityCImpl), ActivityComponentImpl.adpOpenerProvider(activityCImpl), createArticleResultEmptyOpener());
    }

    private ArticleResultEmptyOpener createArticleResultEmptyOpener() {
      return new ArticleResultEmptyOpener(ActivityComponentImpl.fragmentManagerProvider(activityCImpl));
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityCImpl), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonCImpl));
    }

    /**
     * The second map, keyed by class-name strings, is empty, so lookups go only through the
     * class-keyed map. A new injector and a new map are built on each call.
     */
    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * Maps each injectable class to the provider of its injector factory.
     * DispatchingAndroidInjector looks up the exact runtime class of the instance, so a subclass
     * of a listed type only matches if it is listed itself. Only the final entry, the filter
     * dialog, is bound in this subcomponent; all other entries come from the activity and
     * singleton components. The builder is sized for the 45 entries present, but that size is only
     * a hint. build() throws IllegalArgumentException if a class appears twice, so a new type must
     * be put exactly once.
     */
    private Map createInjectorMap() {
      return ImmutableMap.builderWithExpectedSize(45).put(XCAMessagingService.class, SingletonComponentImpl.xcaMessagingServiceInjectorProvider(singletonCImpl)).put(BootFragment.class, ActivityComponentImpl.bootFragmentInjectorProvider(activityCImpl)).put(ArticleResultListFragment.class, ActivityComponentImpl.articleResultListFragmentInjectorProvider(activityCImpl)).put(ArticleResultEmptyFragment.class, ActivityComponentImpl.articleResultEmptyFragmentInjectorProvider(activityCImpl)).put(SalesforceInboxListFragment.class, ActivityComponentImpl.salesforceInboxListFragmentInjectorProvider(activityCImpl)).put(PushNotificationSettingsFragment.class, ActivityComponentImpl.pushNotificationSettingsFragmentInjectorProvider(activityCImpl)).put(DebugFragment.class, ActivityComponentImpl.debugFragmentInjectorProvider(activityCImpl)).put(AlvilioElementsShowcaseFragment.class, ActivityComponentImpl.alvilioElementsShowcaseFragmentInjectorProvider(activityCImpl)).put(SimpleVISComposeShowcaseFragment.class, ActivityComponentImpl.simpleVisComposeShowcaseFragmentInjectorProvider(activityCImpl)).put(ComplexVISComposeShowcaseFragment.class, ActivityComponentImpl.complexVisComposeShowcaseFragmentInjectorProvider(activityCImpl)).put(TrackingLogFragment.class, ActivityComponentImpl.trackingLogFragmentInjectorProvider(activityCImpl)).put(BonusCardFragment.class, ActivityComponentImpl.bonusCardFragmentInjectorProvider(activityCImpl)).put(SchoolbookScannerFragment.class, ActivityComponentImpl.schoolbookScannerFragmentInjectorProvider(activityCImpl)).put(SchoolbookResultListFragment.class, ActivityComponentImpl.schoolbookResultListFragmentInjectorProvider(activityCImpl)).put(SchoolbookLandingPageFragment.class, ActivityComponentImpl.schoolbookLandingPageFragmentInjectorProvider(activityCImpl)).put(SchoolbookAlternativesFragment.class, ActivityComponentImpl.schoolbookAlternativesFragmentInjectorProvider(activityCImpl)).put(SchoolbookTipsFragment.class, ActivityComponentImpl.schoolbookTipsFragmentInjectorProvider(activityCImpl)).put(AdpFragment.class, ActivityComponentImpl.adpFragmentInjectorProvider(activityCImpl)).put(AdpPageFragment.class, ActivityComponentImpl.adpPageFragmentInjectorProvider(activityCImpl)).put(UserReviewDialog.class, ActivityComponentImpl.userReviewDialogInjectorProvider(activityCImpl)).put(ReviewRatingEditorFragment.class, ActivityComponentImpl.reviewRatingEditorFragmentInjectorProvider(activityCImpl)).put(ImageGalleryFragment.class, ActivityComponentImpl.imageGalleryFragmentInjectorProvider(activityCImpl)).put(NEXTSearchFragment.class, ActivityComponentImpl.nextSearchFragmentInjectorProvider(activityCImpl)).put(NextGraphFragment.class, ActivityComponentImpl.nextGraphFragmentInjectorProvider(activityCImpl)).put(InspirationFragment.class, ActivityComponentImpl.inspirationFragmentInjectorProvider(activityCImpl)).put(OnboardingFragment.class, ActivityComponentImpl.onboardingFragmentInjectorProvider(activityCImpl)).put(CookieConsentFragment.class, ActivityComponentImpl.cookieConsentFragmentInjectorProvider(activityCImpl)).put(BooksellerTipsFragment.class, ActivityComponentImpl.booksellerTipsFragmentInjectorProvider(activityCImpl)).put(StorePaymentFragment.class, ActivityComponentImpl.storePaymentFragmentInjectorProvider(activityCImpl)).put(StorePaymentStartScreenFragment.class, ActivityComponentImpl.storePaymentStartScreenFragmentInjectorProvider(activityCImpl)).put(InAppReadingFragment.class, ActivityComponentImpl.inAppReadingFragmentInjectorProvider(activityCImpl)).put(SearchSuggestionFragment.class, ActivityComponentImpl.searchSuggestionFragmentInjectorProvider(activityCImpl)).put(CartFragment.class, ActivityComponentImpl.cartFragmentInjectorProvider(activityCImpl)).put(ScannerChooserFragment.class, ActivityComponentImpl.scannerChooserFragmentInjectorProvider(activityCImpl)).put(MandantSelectorSheet.class, ActivityComponentImpl.mandantSelectorSheetInjectorProvider(activityCImpl)).put(LoginInformationSheet.class, ActivityComponentImpl.loginInformationSheetInjectorProvider(activityCImpl)).put(ReportReviewSheet.class, ActivityComponentImpl.reportReviewSheetInjectorProvider(activityCImpl)).put(ZenloopFragment.class, ActivityComponentImpl.zenloopFragmentInjectorProvider(activityCImpl)).put(DefaultWebViewFragment.class, ActivityComponentImpl.defaultWebViewFragmentInjectorProvider(activityCImpl)).put(ErrorPage.class, ActivityComponentImpl.errorPageInjectorProvider(activityCImpl)).put(FormatSelectionDialog.class, ActivityComponentImpl.formatSelectionDialogInjectorProvider(activityCImpl)).put(RateAppDialog.class, ActivityComponentImpl.rateAppDialogInjectorProvider(activityCImpl)).put(GiftCardScannerFragment.class, ActivityComponentImpl.giftCardScannerFragmentInjectorProvider(activityCImpl)).put(ArticleImagePagerFragment.class, ActivityComponentImpl.articleImagePagerFragmentInjectorProvider(activityCImpl)).put(ArticleResultFilterDialogFragment.class, filterDialogFactoryProvider).build();
    }

    /**
     * Maps each view-model class to its factory. The two local factories come from memoized
     * providers, so repeated calls hand out the same factory objects. ImmutableMap.of rejects a
     * duplicate key with IllegalArgumentException.
     */
    private Map createViewModelMap() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityCImpl).get(), ArticleResultListViewModel.class, (AssistedSavedStateViewModelFactory) resultListViewModelProvider.get(), ArticleResultFilterViewModel.class, (AssistedSavedStateViewModelFactory) viewModelFactoryProvider.get());
    }

    /**
     * New use case per call, each with its own GetTemporaryOrFavoriteStoreUseCase. The
     * repositories themselves come from the activity-retained scope and are shared.
     */
    private GetArticlesForResultListUseCase getResultListUseCase() {
      return new GetArticlesForResultListUseCase((SearchRepository) ActivityRetainedComponentImpl.searchRepositoryProvider(activityRetainedCImpl).get(), (ProductLineRepository) ActivityRetainedComponentImpl.productLineRepositoryProvider(activityRetainedCImpl).get(), (SeriesArticlesRepository) ActivityRetainedComponentImpl.seriesArticlesRepositoryProvider(activityRetainedCImpl).get(), getTemporaryOrFavoriteStoreUseCase(), (SharedArticlesRepository) ActivityRetainedComponentImpl.sharedArticlesRepositoryProvider(activityRetainedCImpl).get());
    }

    /**
     * Combines both the favorite and the temporary store repositories from the activity-retained
     * scope.
     */
    private GetTemporaryOrFavoriteStoreUseCase getTemporaryOrFavoriteStoreUseCase() {
      return new GetTemporaryOrFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.favoriteStoreRepositoryProvider(activityRetainedCImpl).get(), (TemporaryStoreRepository) ActivityRetainedComponentImpl.temporaryStoreRepositoryProvider(activityRetainedCImpl).get());
    }

    /**
     * Members are set on arg0 in place; the instance returned by the helper is discarded.
     */
    @Override
    public void inject(ArticleResultListFragment arg0) {
      injectArticleResultListFragment(arg0);
    }

    /**
     * A single provider class serves every binding of this subcomponent, chosen by id: 0 is the
     * saved-state view-model factory, 1 the result list view-model factory, 2 the filter
     * view-model factory and 3 the filter dialog subcomponent factory. A new binding needs both a
     * new id and a new case, otherwise get() throws AssertionError.
     */
    private static final class ArticleResultListProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final ArticleResultListSubcomponent articleResultListSubcomponent;

      private final int id;

      ArticleResultListProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          ArticleResultListSubcomponent articleResultListSubcomponent, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.articleResultListSubcomponent = articleResultListSubcomponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          // Resolved lazily, so the view-model map, and with it the providers for ids 1 and 2, is
          // only read at this point.
          return (T) new InjectingSavedStateViewModelFactory(articleResultListSubcomponent.createViewModelMap(), ImmutableMap.of());

          case 1: // eu.alvilio.app.ui.articleresultlist.ArticleResultListViewModel.Factory 
          // Each create() builds a new view model with new use cases, mappers and impression
          // tracker. Only the dependencies taken from scoped providers, such as TrackingFacade and
          // WishlistInteractor, are shared between view models. The handle is passed through as
          // the last argument.
          return (T) new ArticleResultListViewModel.Factory() {
            @Override
            public ArticleResultListViewModel create(SavedStateHandle handle) {
              return new ArticleResultListViewModel(articleResultListSubcomponent.getResultListUseCase(), articleResultListSubcomponent.createImpressionTracker(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get(), (WishlistInteractor) ActivityRetainedComponentImpl.wishlistInteractorProvider(activityRetainedCImpl).get(), articleResultListSubcomponent.createItemViewStateMapper(), articleResultListSubcomponent.createQuickFilterViewStateMapper(), new ClickAndCollectViewStateMapper(), (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(singletonCImpl).get(), (ConfigPreferences) SingletonComponentImpl.configPreferencesProvider(singletonCImpl).get(), ActivityRetainedComponentImpl.getDataStore(activityRetainedCImpl), articleResultListSubcomponent.createSetTemporaryStoreUseCase(), handle);
            }
          };

          case 2: // eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterViewModel.Factory 
          return (T) new ArticleResultFilterViewModel.Factory() {
            @Override
            public ArticleResultFilterViewModel create(SavedStateHandle handle) {
              // The filter view model depends on nothing but its SavedStateHandle.
              return new ArticleResultFilterViewModel(handle);
            }
          };

          // Builds a new subcomponent factory on every call, because the field holding this
          // provider is not memoized.
          case 3:
          return (T) new ArticleResultFilterDialogSubcomponentFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, articleResultListSubcomponent);

          // Reached only for an id outside 0 to 3, and initialize never passes such an id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the filter dialog opened from the result list. Its inject() sets no members
   * on the dialog.
   */
  private static final class ArticleResultFilterDialogSubcomponentImpl implements ArticleResultListFragmentModule_ContributeSearchFilterFragment.ArticleResultFilterDialogFragmentSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ArticleResultListSubcomponent articleResultListSubcomponent;

    private final ArticleResultFilterDialogSubcomponentImpl articleResultFilterDialogSubcomponentImpl = this;

    private ArticleResultFilterDialogSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        ArticleResultListSubcomponent articleResultListSubcomponent,
        ArticleResultFilterDialogFragment arg0Instance) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.articleResultListSubcomponent = articleResultListSubcomponent;


    }

    @Override
    public void inject(ArticleResultFilterDialogFragment arg0Instance) {
    }
  }

  /**
   * Subcomponent for BootFragment, which receives only its navigator.
   */
  private static final class BootFragmentSubcomponentImpl implements AbstractBootActivityModule_ContributeBootFragmentInjector.BootFragmentSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final BootFragmentSubcomponentImpl bootFragmentSubcomponentImpl = this;

    private BootFragmentSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        BootFragment arg0Instance) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void inject(BootFragment arg0) {
      injectBootFragment(arg0);
    }

    private BootFragment injectBootFragment(BootFragment instance) {
      BootFragment_MembersInjector.injectNavigator(instance, createBootNavigator());
      return instance;
    }

    /**
     * A new BootNavigator is created per injection and is driven by the activity's fragment
     * manager provider.
     */
    private BootNavigator createBootNavigator() {
      return new BootNavigator(ActivityComponentImpl.fragmentManagerProvider(activityCImpl));
    }
  }

  /**
   * Fragment-level component holding the fragment together with the scanner and used-book modules
   * passed in at creation.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final Fragment fragment;

    private final ArticleScannerFragmentModule articleScannerFragmentModule;

    private final UsedBookModule usedBookModule;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        ArticleScannerFragmentModule articleScannerFragmentModule, UsedBookModule usedBookModule,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      this.articleScannerFragmentModule = articleScannerFragmentModule;
      this.usedBookModule = usedBookModule;


    }

    /**
     * Base-class members are filled first, then LocalHistoryFragment's own. The cart use case,
     * history manager, UI mapper and compose view provider are new for this instance.
     */
    private LocalHistoryFragment fillLocalHistoryFragment(LocalHistoryFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      LocalHistoryFragment_MembersInjector.injectDefaultWishlistInteractor(instance, (WishlistInteractor) ActivityRetainedComponentImpl.wishlistInteractorProvider(activityRetainedCImpl).get());
      LocalHistoryFragment_MembersInjector.injectAddArticleListToCartUseCase(instance, createAddArticleListToCartUseCase());
      LocalHistoryFragment_MembersInjector.injectLocalHistoryManager(instance, createLocalHistoryManager());
      LocalHistoryFragment_MembersInjector.injectFeatureConfig(instance, (FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedCImpl).get());
      LocalHistoryFragment_MembersInjector.injectUiArticleMapper(instance, createUiArticleMapper());
      LocalHistoryFragment_MembersInjector.injectAdpOpener(instance, ActivityComponentImpl.adpOpenerProvider(activityCImpl));
      return instance;
    }

    /**
     * Only the navigator and the compose view provider are set; none of the HiltBaseFragment
     * members are filled here.
     */
    @SuppressWarnings("unchecked")
    private MyAccountFragment fillMyAccountFragment(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectNavigator(instance, createMyAccountNavigator());
      MyAccountFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      return instance;
    }

    /**
     * Base-class members are filled first, then a new product line navigator is set.
     */
    private ProductLineChildFragment fillProductLineChildFragment(
        ProductLineChildFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      ProductLineChildFragment_MembersInjector.injectProductLineNavigator(instance, createProductLineNavigator());
      return instance;
    }
  }
}
