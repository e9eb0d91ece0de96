package app.di;

import booksellerbrowse.BooksellerBrowseFragment;
import app.bookseller.BooksellerFavoriteActions;
import booksellers.BooksellerFavoriteInjector;
import app.bookseller.BooksellerFavoritePresenter;
import app.bookseller.BooksellerFavoriteView;
import app.bookseller.BooksellerPagerModule;
import booksellers.BooksellerPagerModule_ProvideNavigatorFactory;
import app.bookseller.BooksellerPagerNavigator;
import booksellers.BooksellerSuggestionInjector;
import app.bookseller.BooksellerTipsFragment;
import booksellers.BooksellerTipsFragment_MembersInjector;
import bookseller.suggestion.BooksellerSuggestionFragment;
import booksellersuggestions.BooksellerSuggestionFragment_MembersInjector;
import bookseller.suggestion.BooksellerSuggestionsModule;
import booksellersuggestions.BooksellerSuggestionsModule_ProvideAdapterFactory;
import booksellersuggestions.BooksellerSuggestionsModule_ProvideFavoriteActionsFactory;
import booksellersuggestions.BooksellerSuggestionsModule_ProvideFavoriteViewFactory;
import booksellersuggestions.BooksellerSuggestionsModule_ProvideViewModelFactoryFactory;
import bookseller.suggestion.BooksellerSuggestionsViewModel;
import bookseller.suggestion.SuggestionsAdapter;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainActivityRetainedModule_DeepLinkHandlerFactory;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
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
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStartScannerFragment;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerModule;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerViewModel;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase;
import eu.alvilio.domain.interactor.bookseller.GetBooksellerReviews;
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds;
import eu.alvilio.domain.interactor.bookseller.GetFenleTo;
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase;
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BooksellerRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.tablayout.TabSelectionStyle;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import fenleto.ChildFragmentModule;
import fenleto.FenleToFragment;
import fenleto.FenleToFragment_MembersInjector;
import providers.CachingProvider;
import providers.Provider2;

import io.reactivex.Scheduler;
import java.util.Map;

/**
 * Holds the subcomponents for fragments under the tips pager and the store payment QR scanner.
 * Each keeps references to the singleton, activity-retained and activity components it reads from,
 * and never builds those parents itself.
 */
public final class DaggerAppComponent {

  /**
   * Injects a StorePaymentQRCodeScannerFragment. It holds no Provider2 fields of its own, so every
   * injection reads the parent components' providers and fragmentProvider directly.
   */
  private static final class StorePaymentQRCodeScannerSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesStartScannerFragment.StorePaymentQRCodeScannerFragmentSubcomponent {
    private final StorePaymentQRCodeScannerModule storePaymentQRCodeScannerModule;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl storePaymentFragmentSubcomponentImpl;

    private final FragmentProvider fragmentProvider;

    /**
     * HiltBaseFragment members are set before the scanner fragment's own members. Provider2.get()
     * returns Object, hence the casts; a provider bound to another type fails here with
     * ClassCastException.
     */
    private StorePaymentQRCodeScannerFragment injectStorePaymentQRCodeScannerFragment(StorePaymentQRCodeScannerFragment fragment) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(fragment, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(fragment, (RxBus) SingletonComponentImpl.eventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(fragment, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(fragment, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(appComponent).get());
      // Taken from fragmentProvider. The tips subcomponents below instead build a new
      // ComposeViewProvider on every call.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(fragment, FragmentProvider.getComposeViewProvider(fragmentProvider));
      StorePaymentQRCodeScannerFragment_MembersInjector.injectDaggerViewModelFactory(fragment, getDaggerViewModelFactory());
      StorePaymentQRCodeScannerFragment_MembersInjector.injectSharedDaggerViewModelFactory(fragment, FragmentProvider.getSharedDaggerViewModelFactory(fragmentProvider));
      StorePaymentQRCodeScannerFragment_MembersInjector.injectStorePaymentAccessTokenViewModelFactory(fragment, FragmentProvider.getStorePaymentAccessTokenViewModelFactory(fragmentProvider));
      StorePaymentQRCodeScannerFragment_MembersInjector.injectNavigator(fragment, FragmentProvider.getNavigator(fragmentProvider));
      return fragment;
    }

    /**
     * Builds a new view model on every call. Nothing in this class keeps the instance.
     */
    private StorePaymentQRCodeScannerViewModel getStorePaymentQRCodeScannerViewModel() {
      return new StorePaymentQRCodeScannerViewModel((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get(), MainActivityRetainedModule_DeepLinkHandlerFactory.deepLinkHandler(ActivityRetainedComponentImpl.deepLinkHandlerDependency(activityComponent)));
    }

    /**
     * The fragment is modified in place. The returned reference is dropped.
     */
    @Override
    public void inject(StorePaymentQRCodeScannerFragment fragment) {
      injectStorePaymentQRCodeScannerFragment(fragment);
    }
  }

  /**
   * Subcomponent for one BooksellerTipsFragment and parent of the browse, favorite and suggestion
   * child subcomponents. The children reach its navigator provider and ComposeViewProvider through
   * the static accessors below, so all children of one tips fragment read the same navigator
   * provider.
   */
  private static final class BooksellerTipsSubcomponentImpl implements MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector.BooksellerTipsFragmentSubcomponent {
    private Provider2 factory1;

    private Provider2 mapProvider;

    private Provider2 factory2;

    private Provider2 factory3;

    /**
     * Lets initialize hand this instance to the SwitchingProviders from inside the constructor,
     * before construction has finished.
     */
    private final BooksellerTipsSubcomponentImpl selfComponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final BooksellerPagerModule injector;

    private final BooksellerTipsFragment fragment;

    /**
     * The parent components must be assigned before initialize runs. initialize copies these
     * fields by value into each SwitchingProvider, so calling it first would capture nulls that
     * fail only later, at get().
     */
    private BooksellerTipsSubcomponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponentImpl, BooksellerPagerModule module, BooksellerTipsFragment tipsFragment) {
      appComponent = singletonComponent;
      activityComponent = retainedComponent;
      fragmentComponent = activityComponentImpl;
      injector = module;
      fragment = tipsFragment;
      initialize(module, tipsFragment);
    }

    /**
     * Static accessors let the nested SwitchingProvider and the child subcomponents read this
     * subcomponent's private state.
     */
    static BooksellerTipsFragment getFragment(BooksellerTipsSubcomponentImpl component) {
      return component.fragment;
    }

    static BooksellerPagerModule getModule(BooksellerTipsSubcomponentImpl component) {
      return component.injector;
    }

    /**
     * Despite its name, mapProvider holds the pager navigator, SwitchingProvider id 3. Children
     * call get() on this shared provider and do not build a navigator of their own.
     */
    static Provider2 getNavigatorProvider(BooksellerTipsSubcomponentImpl component) {
      return component.mapProvider;
    }

    /**
     * Each call builds a new ComposeViewProvider. The tips fragment and every child fragment
     * therefore get separate instances, all built from the same activity.
     */
    static ComposeViewProvider getComposeViewProvider(BooksellerTipsSubcomponentImpl component) {
      return component.createComposeViewProvider();
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.composeViewDependency(appComponent));
    }

    /**
     * A new dispatching injector per tips fragment, so fragments it injects resolve against this
     * subcomponent. The empty map means no injectors are keyed by class name, only by class.
     */
    private DispatchingAndroidInjector createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * Ids 0 to 2 are left unwrapped, so every get() on factory1 to factory3 returns a new child
     * subcomponent factory. Only the navigator (id 3) goes through CachingProvider.wrap. An id
     * outside 0 to 3 is accepted here and fails only when get() is called.
     */
    private void initialize(BooksellerPagerModule module, BooksellerTipsFragment tipsFragment) {
      factory1 = new SwitchingProvider(appComponent, activityComponent, fragmentComponent, selfComponent, 0);
      factory2 = new SwitchingProvider(appComponent, activityComponent, fragmentComponent, selfComponent, 1);
      factory3 = new SwitchingProvider(appComponent, activityComponent, fragmentComponent, selfComponent, 2);
      mapProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, activityComponent, fragmentComponent, selfComponent, 3));
    }

    /**
     * HiltBaseFragment members are set first, then the tips fragment's own tab style and child
     * injector.
     */
    private BooksellerTipsFragment injectBooksellerTipsFragment(BooksellerTipsFragment target) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(target, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(target, (RxBus) SingletonComponentImpl.eventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(target, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(target, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(target, createComposeViewProvider());
      BooksellerTipsFragment_MembersInjector.injectTabSelectionStyle(target, ((TabSelectionStyle) SingletonComponentImpl.tabSelectionStyleProvider(appComponent).get()));
      // Built per injection. Its map holds factory1 to factory3, which carry this subcomponent, so
      // children injected through it become children of this tips fragment.
      BooksellerTipsFragment_MembersInjector.injectChildInjector(target, createDispatchingInjector());
      return target;
    }

    /**
     * The expected size 47 matches the entries: one injector from the singleton component, 43 from
     * the activity component and the three child factories at the end. The size is only a capacity
     * hint, so adding an entry without updating it still works. Copying the parent entries in
     * means the returned injector also covers those fragment classes, not only the three children.
     */
    private Map createInjectorMap() {
      return ImmutableMap.builderWithExpectedSize(47).put(XCAMessagingService.class, SingletonComponentImpl.xcaMessagingServiceInjectorProvider(appComponent)).put(BootFragment.class, ActivityComponentImpl.bootFragmentInjector(fragmentComponent)).put(ArticleResultListFragment.class, ActivityComponentImpl.articleResultListFragmentInjector(fragmentComponent)).put(ArticleResultEmptyFragment.class, ActivityComponentImpl.articleResultEmptyFragmentInjector(fragmentComponent)).put(SalesforceInboxListFragment.class, ActivityComponentImpl.salesforceInboxListFragmentInjector(fragmentComponent)).put(PushNotificationSettingsFragment.class, ActivityComponentImpl.pushNotificationSettingsFragmentInjector(fragmentComponent)).put(DebugFragment.class, ActivityComponentImpl.debugFragmentInjector(fragmentComponent)).put(AlvilioElementsShowcaseFragment.class, ActivityComponentImpl.alvilioElementsShowcaseFragmentInjector(fragmentComponent)).put(SimpleVISComposeShowcaseFragment.class, ActivityComponentImpl.simpleVisComposeShowcaseFragmentInjector(fragmentComponent)).put(ComplexVISComposeShowcaseFragment.class, ActivityComponentImpl.complexVisComposeShowcaseFragmentInjector(fragmentComponent)).put(TrackingLogFragment.class, ActivityComponentImpl.trackingLogFragmentInjector(fragmentComponent)).put(BonusCardFragment.class, ActivityComponentImpl.bonusCardFragmentInjector(fragmentComponent)).put(SchoolbookScannerFragment.class, ActivityComponentImpl.schoolbookScannerFragmentInjector(fragmentComponent)).put(SchoolbookResultListFragment.class, ActivityComponentImpl.schoolbookResultListFragmentInjector(fragmentComponent)).put(SchoolbookLandingPageFragment.class, ActivityComponentImpl.schoolbookLandingPageFragmentInjector(fragmentComponent)).put(SchoolbookAlternativesFragment.class, ActivityComponentImpl.schoolbookAlternativesFragmentInjector(fragmentComponent)).put(SchoolbookTipsFragment.class, ActivityComponentImpl.schoolbookTipsFragmentInjector(fragmentComponent)).put(AdpFragment.class, ActivityComponentImpl.adpFragmentInjector(fragmentComponent)).put(AdpPageFragment.class, ActivityComponentImpl.adpPageFragmentInjector(fragmentComponent)).put(UserReviewDialog.class, ActivityComponentImpl.userReviewDialogInjector(fragmentComponent)).put(ReviewRatingEditorFragment.class, ActivityComponentImpl.reviewRatingEditorFragmentInjector(fragmentComponent)).put(ImageGalleryFragment.class, ActivityComponentImpl.imageGalleryFragmentInjector(fragmentComponent)).put(NEXTSearchFragment.class, ActivityComponentImpl.nextSearchFragmentInjector(fragmentComponent)).put(NextGraphFragment.class, ActivityComponentImpl.nextGraphFragmentInjector(fragmentComponent)).put(InspirationFragment.class, ActivityComponentImpl.inspirationFragmentInjector(fragmentComponent)).put(OnboardingFragment.class, ActivityComponentImpl.onboardingFragmentInjector(fragmentComponent)).put(CookieConsentFragment.class, ActivityComponentImpl.cookieConsentFragmentInjector(fragmentComponent)).put(BooksellerTipsFragment.class, ActivityComponentImpl.booksellerTipsFragmentInjector(fragmentComponent)).put(StorePaymentFragment.class, ActivityComponentImpl.storePaymentFragmentInjector(fragmentComponent)).put(StorePaymentStartScreenFragment.class, ActivityComponentImpl.storePaymentStartScreenFragmentInjector(fragmentComponent)).put(InAppReadingFragment.class, ActivityComponentImpl.inAppReadingFragmentInjector(fragmentComponent)).put(SearchSuggestionFragment.class, ActivityComponentImpl.searchSuggestionFragmentInjector(fragmentComponent)).put(CartFragment.class, ActivityComponentImpl.cartFragmentInjector(fragmentComponent)).put(ScannerChooserFragment.class, ActivityComponentImpl.scannerChooserFragmentInjector(fragmentComponent)).put(MandantSelectorSheet.class, ActivityComponentImpl.mandantSelectorSheetInjector(fragmentComponent)).put(LoginInformationSheet.class, ActivityComponentImpl.loginInformationSheetInjector(fragmentComponent)).put(ReportReviewSheet.class, ActivityComponentImpl.reportReviewSheetInjector(fragmentComponent)).put(ZenloopFragment.class, ActivityComponentImpl.zenloopFragmentInjector(fragmentComponent)).put(DefaultWebViewFragment.class, ActivityComponentImpl.defaultWebViewFragmentInjector(fragmentComponent)).put(ErrorPage.class, ActivityComponentImpl.errorPageInjector(fragmentComponent)).put(FormatSelectionDialog.class, ActivityComponentImpl.formatSelectionDialogInjector(fragmentComponent)).put(RateAppDialog.class, ActivityComponentImpl.rateAppDialogInjector(fragmentComponent)).put(GiftCardScannerFragment.class, ActivityComponentImpl.giftCardScannerFragmentInjector(fragmentComponent)).put(ArticleImagePagerFragment.class, ActivityComponentImpl.articleImagePagerFragmentInjector(fragmentComponent)).put(BooksellerBrowseFragment.class, factory1).put(FenleToFragment.class, factory2).put(BooksellerSuggestionFragment.class, factory3).a();
    }

    @Override
    public void inject(BooksellerTipsFragment target) {
      injectBooksellerTipsFragment(target);
    }

    // Ids 0 to 2 create the child fragment subcomponent factories, id 3 the pager navigator.
    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final BooksellerTipsSubcomponentImpl tipsComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, BooksellerTipsSubcomponentImpl tipsComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.tipsComponent = tipsComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          return new BrowseSubcomponentFactory(singletonComponent, retainedComponent, activityComponent, tipsComponent);

          case 1:
          return new ShelfSubcomponentFactory(singletonComponent, retainedComponent, activityComponent, tipsComponent);

          case 2:
          return new SuggestionSubcomponentFactory(singletonComponent, retainedComponent, activityComponent, tipsComponent);

          case 3:
          // The navigator is built for the tips fragment and its module, not for a child fragment.
          // Children receive this same binding through getNavigatorProvider.
          return BooksellerPagerModule_ProvideNavigatorFactory.provideNavigator(BooksellerTipsSubcomponentImpl.getModule(tipsComponent), BooksellerTipsSubcomponentImpl.getFragment(tipsComponent), ActivityComponentImpl.navigationHandler(activityComponent), ActivityComponentImpl.screenRouter(activityComponent));

          // Reached only for an id that no initialize call uses. The constructor does not check
          // the range.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for one BooksellerSuggestionFragment. It holds a tips subcomponent as parent and
   * reuses that parent's navigator provider and ComposeViewProvider.
   */
  private static final class ReviewSubcomponentImpl implements BooksellerSuggestionInjector {
    /**
     * Passed to the SwitchingProviders from initialize, which runs inside the constructor.
     */
    private final ReviewSubcomponentImpl selfComponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final BooksellerTipsSubcomponentImpl booksellerSubcomponentImpl;

    private final BooksellerSuggestionsModule injector;

    private final BooksellerSuggestionFragment fragment;

    private Provider2 mapProvider;

    private Provider2 booksellerFragementProvider;

    private Provider2 favoriteBooksellerModuleProvider;

    private Provider2 mapProvider1;

    /**
     * The fields are assigned before initialize, which copies them into each SwitchingProvider.
     */
    private ReviewSubcomponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponentImpl, BooksellerTipsSubcomponentImpl tipsComponent, BooksellerSuggestionsModule module, BooksellerSuggestionFragment suggestionFragment) {
      appComponent = singletonComponent;
      activityComponent = retainedComponent;
      fragmentComponent = activityComponentImpl;
      booksellerSubcomponentImpl = tipsComponent;
      injector = module;
      fragment = suggestionFragment;
      initialize(module, suggestionFragment);
    }

    static BooksellerSuggestionFragment getFragment(ReviewSubcomponentImpl component) {
      return component.fragment;
    }

    static BooksellerSuggestionsModule getModule(ReviewSubcomponentImpl component) {
      return component.injector;
    }

    static BooksellerSuggestionsViewModel getViewModel(ReviewSubcomponentImpl component) {
      return component.getBooksellerSuggestionsViewModel();
    }

    static BooksellerFavoritePresenter getPresenter(ReviewSubcomponentImpl component) {
      return component.getBooksellerFavoritePresenter();
    }

    /**
     * Every call builds a new view model with fresh use cases. The favorite actions passed in come
     * from booksellerFragementProvider (id 1).
     */
    private BooksellerSuggestionsViewModel getBooksellerSuggestionsViewModel() {
      return new BooksellerSuggestionsViewModel(ActivityRetainedComponentImpl.booksellerSuggestionsUseCase(activityComponent), getGetBooksellerReviews(), (UserPreferences) SingletonComponentImpl.userPreferencesProvider(appComponent).get(), getGetFavoriteBooksellerIds(), (BooksellerFavoriteActions) booksellerFragementProvider.get());
    }

    /**
     * Needs the favorite view from mapProvider (id 2), so mapProvider must be set before anything
     * calls get() on id 1.
     */
    private BooksellerFavoritePresenter getBooksellerFavoritePresenter() {
      return new BooksellerFavoritePresenter(getInsertFavoriteBooksellerUseCase(), getDeleteFenleToUseCase(), getSetPushPreferenceUseCase(), (SingleUseCase) ActivityRetainedComponentImpl.singleUseCaseProvider(activityComponent).get(), (UserPreferences) SingletonComponentImpl.userPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get(), (BooksellerFavoriteView) mapProvider.get());
    }

    private DeleteFenleToUseCase getDeleteFenleToUseCase() {
      return new DeleteFenleToUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    private GetBooksellerReviews getGetBooksellerReviews() {
      return new GetBooksellerReviews((BooksellerRepository) ActivityRetainedComponentImpl.booksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    private GetFavoriteBooksellerIds getGetFavoriteBooksellerIds() {
      return new GetFavoriteBooksellerIds((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    private InsertFavoriteBooksellerUseCase getInsertFavoriteBooksellerUseCase() {
      return new InsertFavoriteBooksellerUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    private SetPushPreferenceUseCase getSetPushPreferenceUseCase() {
      return new SetPushPreferenceUseCase((PushPreferenceRepository) SingletonComponentImpl.pushPreferenceRepositoryProvider(appComponent).get(), (UserPreferences) SingletonComponentImpl.userPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.storeInfoPreferencesControllerProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    /**
     * The ids depend on each other in a chain. Id 0 (view model factory) needs the view model,
     * which calls get() on id 1 (favorite actions). That needs the presenter, which calls get() on
     * id 2 (favorite view). Each SwitchingProvider resolves its binding only in get(), so all four
     * fields must be set before inject runs. The field names do not follow what the ids provide:
     * mapProvider is the favorite view and mapProvider1 the adapter.
     */
    private void initialize(BooksellerSuggestionsModule module, BooksellerSuggestionFragment suggestionFragment) {
      mapProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, activityComponent, fragmentComponent, booksellerSubcomponentImpl, selfComponent, 2));
      booksellerFragementProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, activityComponent, fragmentComponent, booksellerSubcomponentImpl, selfComponent, 1));
      favoriteBooksellerModuleProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, activityComponent, fragmentComponent, booksellerSubcomponentImpl, selfComponent, 0));
      mapProvider1 = CachingProvider.wrap(new SwitchingProvider(appComponent, activityComponent, fragmentComponent, booksellerSubcomponentImpl, selfComponent, 3));
    }

    /**
     * HiltBaseFragment members are set first, as in the tips fragment. The navigator comes from
     * the parent tips subcomponent, so this fragment shares it with its sibling children.
     */
    private BooksellerSuggestionFragment injectBooksellerSuggestionFragment(BooksellerSuggestionFragment target) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(target, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(target, (RxBus) SingletonComponentImpl.eventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(target, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(target, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(target, BooksellerTipsSubcomponentImpl.getComposeViewProvider(booksellerSubcomponentImpl));
      // Resolving the view model factory pulls ids 0, 1 and 2 in turn.
      BooksellerSuggestionFragment_MembersInjector.injectViewModelFactory(target, (DaggerViewModelFactory) favoriteBooksellerModuleProvider.get());
      BooksellerSuggestionFragment_MembersInjector.injectAdapter(target, (SuggestionsAdapter) mapProvider1.get());
      BooksellerSuggestionFragment_MembersInjector.injectNavigator(target, (BooksellerPagerNavigator) BooksellerTipsSubcomponentImpl.getNavigatorProvider(booksellerSubcomponentImpl).get());
      // The favorites subcomponent receives favoriteProvIdUseCase; this one uses
      // updateProvIdUseCase.
      BooksellerSuggestionFragment_MembersInjector.injectUpdateProvIdUseCase(target, ActivityRetainedComponentImpl.updateProvIdUseCase(activityComponent));
      return target;
    }

    @Override
    public void inject(BooksellerSuggestionFragment target) {
      injectBooksellerSuggestionFragment(target);
    }

    // Creates the suggestion screen's bindings from the module, selected by id.
    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final BooksellerTipsSubcomponentImpl tipsComponent;

      private final ReviewSubcomponentImpl suggestionComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, BooksellerTipsSubcomponentImpl tipsComponent, ReviewSubcomponentImpl suggestionComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.tipsComponent = tipsComponent;
        this.suggestionComponent = suggestionComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // The view model is built at this point, so the favorite actions provider (id 1) is
          // dereferenced during this call.
          return BooksellerSuggestionsModule_ProvideViewModelFactoryFactory.provideViewModelFactory(ReviewSubcomponentImpl.getModule(suggestionComponent), ReviewSubcomponentImpl.getViewModel(suggestionComponent));

          case 1:
          return BooksellerSuggestionsModule_ProvideFavoriteActionsFactory.provideFavoriteActions(ReviewSubcomponentImpl.getModule(suggestionComponent), ReviewSubcomponentImpl.getPresenter(suggestionComponent));

          case 2:
          // Built from the suggestion fragment itself and the activity's login opener. The
          // presenter built in this subcomponent receives this object as its favorite view.
          return BooksellerSuggestionsModule_ProvideFavoriteViewFactory.provideFavoriteView(ReviewSubcomponentImpl.getModule(suggestionComponent), ReviewSubcomponentImpl.getFragment(suggestionComponent), ActivityComponentImpl.loginOpener(activityComponent));

          case 3:
          // Takes only the module and the fragment, so it does not depend on the other ids.
          return BooksellerSuggestionsModule_ProvideAdapterFactory.provideAdapter(ReviewSubcomponentImpl.getModule(suggestionComponent), ReviewSubcomponentImpl.getFragment(suggestionComponent));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for one FenleToFragment. It holds a tips subcomponent as
   * componentOwner and reads that parent's navigator provider and ComposeViewProvider.
   */
  private static final class FavoriteBooksellerSubcomponentImpl implements BooksellerFavoriteInjector {
    private final ChildFragmentModule module;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final BooksellerTipsSubcomponentImpl componentOwner;

    /**
     * Handed to the SwitchingProviders inside the constructor.
     */
    private final FavoriteBooksellerSubcomponentImpl selfComponent = this;

    private final FenleToFragment fragment;

    private Provider2 coordinatorFactory;

    private Provider2 factory2;

    private Provider2 factory3;

    /**
     * The fields are assigned first, then initialize copies them into each SwitchingProvider.
     */
    private FavoriteBooksellerSubcomponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponentImpl, BooksellerTipsSubcomponentImpl tipsComponent, ChildFragmentModule childModule, FenleToFragment favoritesFragment) {
      appComponent = singletonComponent;
      activityComponent = retainedComponent;
      fragmentComponent = activityComponentImpl;
      componentOwner = tipsComponent;
      module = childModule;
      fragment = favoritesFragment;
      initialize(childModule, favoritesFragment);
    }

    static FenleToFragment getFragment(FavoriteBooksellerSubcomponentImpl component) {
      return component.fragment;
    }

    static ChildFragmentModule getModule(FavoriteBooksellerSubcomponentImpl component) {
      return component.module;
    }

    static BooksellerFavoritePresenter getPresenter(FavoriteBooksellerSubcomponentImpl component) {
      return component.createPresenter();
    }

    private DeleteFenleToUseCase createDeleteFenleToUseCase() {
      return new DeleteFenleToUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    /**
     * Builds a new presenter with fresh use cases on every call. factory2 supplies the view, which
     * the cast requires to be a BooksellerFavoriteView.
     */
    private BooksellerFavoritePresenter createPresenter() {
      return new BooksellerFavoritePresenter(getInsertFavoriteBooksellerUseCase(), createDeleteFenleToUseCase(), getSetPushPreferenceUseCase(), (SingleUseCase) ActivityRetainedComponentImpl.singleUseCaseProvider(activityComponent).get(), (UserPreferences) SingletonComponentImpl.userPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get(), (BooksellerFavoriteView) factory2.get());
    }

    /**
     * Unlike the other use cases here, which take one repository, this one needs both the favorite
     * and the bookseller repository.
     */
    private GetFenleTo createGetFenleTo() {
      return new GetFenleTo((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityComponent).get(), (BooksellerRepository) ActivityRetainedComponentImpl.booksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.ioSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
    }

    /**
     * The field names do not follow the ids. factory2 wraps id 2, which createPresenter casts to
     * BooksellerFavoriteView, and factory3 wraps id 1.
     */
    private void initialize(ChildFragmentModule childModule, FenleToFragment favoritesFragment) {
      coordinatorFactory = CachingProvider.wrap(new FavoriteBooksellerSubcomponentImpl.SwitchingProvider(appComponent, activityComponent, fragmentComponent, componentOwner, selfComponent, 0));
      factory2 = CachingProvider.wrap(new FavoriteBooksellerSubcomponentImpl.SwitchingProvider(appComponent, activityComponent, fragmentComponent, componentOwner, selfComponent, 2));
      factory3 = CachingProvider.wrap(new FavoriteBooksellerSubcomponentImpl.SwitchingProvider(appComponent, activityComponent, fragmentComponent, componentOwner, selfComponent, 1));
    }

    /**
     * HiltBaseFragment members are set first, then the fragment's own. The navigator provider is
     * the one held by componentOwner, which is the same one its sibling children read.
     */
    private FenleToFragment injectFenleToFragment(FenleToFragment target) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(target, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(target, (RxBus) SingletonComponentImpl.eventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(target, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(target, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(target, BooksellerTipsSubcomponentImpl.getComposeViewProvider(componentOwner));
      FenleToFragment_MembersInjector.injectAdapter(target, getCustomerInterestsCoordinator());
      FenleToFragment_MembersInjector.injectUserPrefs(target, (UserPreferences) SingletonComponentImpl.userPreferencesProvider(appComponent).get());
      FenleToFragment_MembersInjector.injectNavigator(target, (BooksellerPagerNavigator) BooksellerTipsSubcomponentImpl.getNavigatorProvider(componentOwner).get());
      FenleToFragment_MembersInjector.injectUpdateFavoriteBooksellerUseCase(target, getUpdateFavoriteBooksellerUseCase());
      FenleToFragment_MembersInjector.injectUpdateProvIdUseCase(target, ActivityRetainedComponentImpl.favoriteProvIdUseCase(activityComponent));
      // Comes from the activity component's login opener, the same source the suggestion screen's
      // favorite view uses.
      FenleToFragment_MembersInjector.injectLoginOpener(target, ActivityComponentImpl.loginOpener(fragmentComponent));
      return target;
    }
  }
}
