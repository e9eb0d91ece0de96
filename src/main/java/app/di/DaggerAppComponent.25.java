package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import appupdate.AppUpdateHandler;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import eu.alvilio.adp.ui.ArticleDetailFragment;
import eu.alvilio.adp.ui.ArticleDetailFragment_MembersInjector;
import eu.alvilio.adp.ui.ArticleDetailNavigator;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsFragment;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsFragment_MembersInjector;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsOpener;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorOpener;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsFragment;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsFragment_MembersInjector;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsOpener;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryOpener;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.navigation.LicensesOpener;
import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.appstart.BootFragment_MembersInjector;
import eu.alvilio.app.ui.appstart.BootNavigator;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListInformationBottomSheetFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListInformationBottomSheetFragment_MembersInjector;
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragmentOpener;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment_MembersInjector;
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment;
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment_MembersInjector;
import eu.alvilio.app.ui.localhistory.LocalHistoryFragment;
import eu.alvilio.app.ui.localhistory.LocalHistoryManager;
import eu.alvilio.app.ui.localhistory.LocalHistoryOpener;
import eu.alvilio.app.ui.productline.ProductLineFragment;
import eu.alvilio.app.ui.productline.ProductLineFragment_MembersInjector;
import eu.alvilio.app.ui.productline.ProductLineNavigator;
import eu.alvilio.app.ui.productline.child.ProductLineChildFragment;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragment;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragmentModule;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragment_MembersInjector;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionFragment;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionFragment_MembersInjector;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragmentOpener;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxOpener;
import eu.alvilio.app.ui.settings.settings.MyAccountFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountNavigator;
import eu.alvilio.app.ui.usedbook.UsedBookFragment;
import eu.alvilio.app.ui.usedbook.UsedBookModule;
import eu.alvilio.app.ui.usedbook.UsedBookModule_ProvideUsedBookNavigatorFactory;
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment;
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment_MembersInjector;
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferFragment;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferFragment_MembersInjector;
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartFragment;
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartFragment_MembersInjector;
import eu.alvilio.app.ui.wishlist.WishlistFragment;
import eu.alvilio.app.ui.wishlist.WishlistFragment_MembersInjector;
import eu.alvilio.app.ui.wishlist.WishlistNavigator;
import eu.alvilio.app.ui.wishlist.share.ShareWishlistFragment;
import eu.alvilio.app.ui.wishlist.share.ShareWishlistFragment_MembersInjector;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.LocalHistoryRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.tablayout.TabSelectionStyle;
import io.reactivex.Scheduler;
import messaging.MessagingServiceComponent;
import share.ShareArticleHelper;
import share.ShareWishlistNavigator;

// Generated dependency graph: wires up the fragment injectors of the fragment scope and the
// factories for their openers and use cases.
public final class DaggerAppComponent {
  /**
   * Fragment-level scope. It reads longer-lived objects from the singleton, activity-retained and
   * activity components it holds. Every create and provide method builds a new object on each
   * call, and this class caches nothing. Two members filled during one injection therefore never
   * share an instance unless it comes from an outer provider.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The widest scope. Its providers hand out the schedulers, user preferences and application
     * preferences shared with every other component.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Supplies the tracking facade, feature config and repositories. Whether each get() returns a
     * shared instance is decided by that provider, not here.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Source of the activity, the fragment manager and the openers tied to the activity. Every
     * opener built here shares that activity's fragment manager.
     */
    private final ActivityComponentImpl activityCImpl;

    /**
     * The fragment this component was built for. The article detail and used-book navigators are
     * built from this field, not from the instance passed to an inject method. They point at the
     * injected fragment only when the two are the same object.
     */
    private final Fragment fragment;

    /**
     * Needed only to build the immediate app update handler for the scanner fragment.
     */
    private final ArticleScannerFragmentModule articleScannerModule;

    /**
     * Needed only to build the used-book navigator.
     */
    private final UsedBookModule usedBookModule;

    /**
     * Stores the references without checking for null. A null argument surfaces only when a create
     * method first uses it.
     */
    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        ArticleScannerFragmentModule articleScannerModule, UsedBookModule usedBookModule,
        Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
      this.articleScannerModule = articleScannerModule;
      this.usedBookModule = usedBookModule;
    }

    /**
     * Fragments reuse the activity's factory, so view models requested here resolve through the
     * activity component's bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectWishlistFragment(WishlistFragment fragment) {
      fillWishlistFragment(fragment);
    }

    @Override
    public void injectUsedBookShippingCartFragment(UsedBookShippingCartFragment fragment) {
      fillUsedBookShippingCartFragment(fragment);
    }

    @Override
    public void injectUsedBookPriceOfferFragment(UsedBookPriceOfferFragment fragment) {
      fillUsedBookPriceOfferFragment(fragment);
    }

    @Override
    public void injectUsedBookFragment(UsedBookFragment fragment) {
      // Nothing to inject.
    }

    @Override
    public void injectUsedBookArticleInputFragment(UsedBookArticleInputFragment fragment) {
      fillUsedBookArticleInputFragment(fragment);
    }

    @Override
    public void injectStoreSelectorDialog(StoreSelectorDialog dialog) {
      fillStoreSelectorDialog(dialog);
    }

    @Override
    public void injectShareWishlistFragment(ShareWishlistFragment fragment) {
      fillShareWishlistFragment(fragment);
    }

    @Override
    public void injectProductLineFragment(ProductLineFragment fragment) {
      fillProductLineFragment(fragment);
    }

    @Override
    public void injectProductLineChildFragment(ProductLineChildFragment fragment) {
      fillProductLineChildFragment(fragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment fragment) {
      fillMyAccountFragment(fragment);
    }

    @Override
    public void injectLocalHistoryFragment(LocalHistoryFragment fragment) {
      fillLocalHistoryFragment(fragment);
    }

    @Override
    public void injectDataPrivacyFragment(DataPrivacyFragment fragment) {
      fillDataPrivacyFragment(fragment);
    }

    @Override
    public void injectDataPrivacyAppStartOverlayFragment(DataPrivacyAppStartOverlayFragment fragment) {
      fillDataPrivacyAppStartOverlayFragment(fragment);
    }

    @Override
    public void injectBootFragment(BootFragment fragment) {
      fillBootFragment(fragment);
    }

    @Override
    public void injectArticleScannerFragment(ArticleScannerFragment fragment) {
      fillArticleScannerFragment(fragment);
    }

    @Override
    public void injectArticleResultListInformationBottomSheetFragment(
        ArticleResultListInformationBottomSheetFragment fragment) {
      fillArticleResultListInformationBottomSheetFragment(fragment);
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment fragment) {
      fillArticleDetailFragment(fragment);
    }

    @Override
    public void injectAllCustomerReviewsFragment(AllCustomerReviewsFragment fragment) {
      fillAllCustomerReviewsFragment(fragment);
    }

    @Override
    public void injectAllBooksellerReviewsFragment(AllBooksellerReviewsFragment fragment) {
      fillAllBooksellerReviewsFragment(fragment);
    }

    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment fragment) {
      fillAccountDeletionFragment(fragment);
    }

    /**
     * Fills the four members in this order. Each call gets a newly built navigator and compose
     * view provider.
     */
    private ArticleDetailFragment fillArticleDetailFragment(ArticleDetailFragment instance) {
      ArticleDetailFragment_MembersInjector.injectArticleDetailNavigator(instance, createArticleDetailNavigator());
      ArticleDetailFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // The cast fixes the type the member receives. If the provider hands back an object of
      // another type, the cast throws ClassCastException here, during injection.
      ArticleDetailFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      ArticleDetailFragment_MembersInjector.injectFeatureConfig(instance, (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedCImpl).get());
      return instance;
    }

    private UIArticleMapper createUiArticleMapper() {
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedCImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    /**
     * Reads user preferences once, when the opener is built. A later change to the provider's
     * binding does not reach an opener that already exists.
     */
    private ReviewRatingEditorOpener createReviewRatingEditorOpener() {
      return new ReviewRatingEditorOpener(ActivityComponentImpl.getActivity(activityCImpl), ActivityComponentImpl.getFragmentManager(activityCImpl), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonCImpl).get());
    }

    private AllCustomerReviewsOpener createAllCustomerReviewsOpener() {
      return new AllCustomerReviewsOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private AllBooksellerReviewsOpener createAllBooksellerReviewsOpener() {
      return new AllBooksellerReviewsOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private AddArticleListToCartUseCase createAddArticleListToCartUseCase() {
      // Both scheduler parameters have the type Scheduler. Swapping the io and main arguments
      // still compiles, so the order must follow the constructor: repository, tracking, io, then
      // main.
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedCImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private ReportReviewSheetOpener createReportReviewSheetOpener() {
      return new ReportReviewSheetOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private SearchSuggestionOpener createSearchSuggestionOpener() {
      return new SearchSuggestionOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private ImageGalleryOpener createImageGalleryOpener() {
      return new ImageGalleryOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    /**
     * Builds a ReadingAppLauncher despite the method's name. It is passed into the my-account
     * navigator under that name.
     */
    private ReadingAppLauncher createNavigationCoordinator() {
      return new ReadingAppLauncher(ActivityComponentImpl.getActivity(activityCImpl), ActivityComponentImpl.getExternalAppOpener(activityCImpl), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedCImpl).get());
    }

    private BootNavigator createBootNavigator() {
      return new BootNavigator(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private DataPrivacyNavigator createDataPrivacyNavigator() {
      return new DataPrivacyNavigator(ActivityComponentImpl.getDefaultWebViewFragmentOpener(activityCImpl));
    }

    private DataPrivacyFragmentOpener createDataPrivacyFragmentOpener() {
      return new DataPrivacyFragmentOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private BonusCardFragmentOpener createBonusCardFragmentOpener() {
      return new BonusCardFragmentOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private SalesforceInboxOpener createSalesforceInboxOpener() {
      return new SalesforceInboxOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    /**
     * Returns a LicensesOpener. Only the activity is needed, no fragment manager.
     */
    private LicensesOpener createNavigationRouter() {
      return new LicensesOpener(ActivityComponentImpl.getActivity(activityCImpl));
    }

    private AccountDeletionOpener createAccountDeletionOpener() {
      return new AccountDeletionOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private RemoveFromLocalHistoryUseCase createRemoveFromLocalHistoryUseCase() {
      // The three local history use cases each get their own call to the repository provider. They
      // hold the same repository only if that provider returns a shared instance. The io scheduler
      // comes before the main one, as in the other use cases.
      return new RemoveFromLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.getLocalHistoryRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private GetLocalHistoryUseCase createGetLocalHistoryUseCase() {
      return new GetLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.getLocalHistoryRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private DeleteLocalHistoryUseCase createDeleteLocalHistoryUseCase() {
      return new DeleteLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.getLocalHistoryRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private LocalHistoryOpener createLocalHistoryOpener() {
      return new LocalHistoryOpener(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    /**
     * The base-class members come first, then the two that belong to ProductLineFragment. The same
     * five base-class steps appear in the wishlist and data privacy fill methods. A member added
     * to the base class must be added to each of them.
     */
    private ProductLineFragment fillProductLineFragment(ProductLineFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      // The event bus member is typed RxBus. Whatever the bootstrap repository provider returns
      // must be castable to it, or injection fails.
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // The tab styler comes from the rating provider through a cast to TabSelectionStyle. The
      // same ClassCastException rule applies.
      ProductLineFragment_MembersInjector.injectTabStyler(instance, (TabSelectionStyle) SingletonComponentImpl.getRatingProvider(singletonCImpl).get());
      ProductLineFragment_MembersInjector.injectNavigator(instance, createProductLineNavigator());
      return instance;
    }

    /**
     * Every scanner fragment injection produces a new handler. It comes from the module method,
     * fed with the activity from the activity provider and the object returned by the shop type
     * provider.
     */
    private AppUpdateHandler immediateAppUpdateHandler() {
      return ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory.immediateAppUpdateHandler(articleScannerModule, (FragmentActivity) ActivityComponentImpl.getActivityProvider(activityCImpl).get(), (CrashlyticsWrapper) SingletonComponentImpl.getShopTypeProvider(singletonCImpl).get());
    }

    private GetStoresByQueryUseCase createGetStoresByQueryUseCase() {
      return new GetStoresByQueryUseCase((StoreInfoRepository) ActivityRetainedComponentImpl.getStoreInfoRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private GetStoresInRegionUseCase createGetStoresInRegionUseCase() {
      return new GetStoresInRegionUseCase((StoreInfoRepository) ActivityRetainedComponentImpl.getStoreInfoRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private ShareWishlistNavigator createShareWishlistOpener() {
      return new ShareWishlistNavigator(ActivityComponentImpl.getFragmentManager(activityCImpl));
    }

    private WishlistNavigator createWishlistNavigator() {
      return new WishlistNavigator(ActivityComponentImpl.getShareArticleOpener(activityCImpl), ActivityComponentImpl.getAdpFragmentOpener(activityCImpl), ActivityComponentImpl.getInspirationFragmentOpener(activityCImpl));
    }

    private MyAccountNavigator createMyAccountNavigator() {
      // A dozen openers are passed by position. The constructor's parameter order decides which
      // opener lands where, and parameters of the same type would not be caught by the compiler.
      // Each call also builds new data privacy, bonus card, inbox, account deletion and local
      // history openers.
      return new MyAccountNavigator((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonCImpl).get(), createDataPrivacyFragmentOpener(), ActivityComponentImpl.getWebViewOpener(activityCImpl), ActivityComponentImpl.getMyAccountLinkOpener(activityCImpl), ActivityComponentImpl.getMyAccountPageOpener(activityCImpl), createBonusCardFragmentOpener(), createSalesforceInboxOpener(), createNavigationCoordinator(), createNavigationRouter(), ActivityComponentImpl.getMyAccountEntryOpener(activityCImpl), createAccountDeletionOpener(), createLocalHistoryOpener());
    }

    private LocalHistoryManager createLocalHistoryManager() {
      // The argument order is remove, get, delete. It must match the LocalHistoryManager
      // constructor.
      return new LocalHistoryManager(createRemoveFromLocalHistoryUseCase(), createGetLocalHistoryUseCase(), createDeleteLocalHistoryUseCase());
    }

    private UsedBookNavigator provideUsedBookNavigator() {
      // Always built from the component's fragment field. All three used-book fragments below
      // therefore get a navigator for the fragment this component was created for, one new
      // instance each.
      return UsedBookModule_ProvideUsedBookNavigatorFactory.provideUsedBookNavigator(usedBookModule, fragment);
    }

    /**
     * The compose view provider is set before the navigator. Both are new for this injection.
     */
    private UsedBookPriceOfferFragment fillUsedBookPriceOfferFragment(
        UsedBookPriceOfferFragment instance) {
      UsedBookPriceOfferFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      UsedBookPriceOfferFragment_MembersInjector.injectNavigator(instance, provideUsedBookNavigator());
      return instance;
    }

    private UsedBookArticleInputFragment fillUsedBookArticleInputFragment(
        UsedBookArticleInputFragment instance) {
      UsedBookArticleInputFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      UsedBookArticleInputFragment_MembersInjector.injectNavigator(instance, provideUsedBookNavigator());
      return instance;
    }

    private UsedBookShippingCartFragment fillUsedBookShippingCartFragment(
        UsedBookShippingCartFragment instance) {
      UsedBookShippingCartFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      UsedBookShippingCartFragment_MembersInjector.injectNavigator(instance, provideUsedBookNavigator());
      return instance;
    }

    private StoreSelectorDialog fillStoreSelectorDialog(StoreSelectorDialog instance) {
      StoreSelectorDialog_MembersInjector.injectGetStoresByQueryUseCase(instance, createGetStoresByQueryUseCase());
      StoreSelectorDialog_MembersInjector.injectGetStoresInRegionUseCase(instance, createGetStoresInRegionUseCase());
      return instance;
    }

    private ShareWishlistFragment fillShareWishlistFragment(ShareWishlistFragment instance) {
      ShareWishlistFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // A new helper is constructed for each injection. It takes no dependencies from the graph.
      ShareWishlistFragment_MembersInjector.injectShareArticleHelper(instance, new ShareArticleHelper());
      return instance;
    }

    /**
     * The share opener and the wishlist navigator are built separately. They share only the
     * activity's fragment manager and openers.
     */
    private WishlistFragment fillWishlistFragment(WishlistFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      WishlistFragment_MembersInjector.injectShareWishlistOpener(instance, createShareWishlistOpener());
      WishlistFragment_MembersInjector.injectWishlistNavigator(instance, createWishlistNavigator());
      return instance;
    }

    private AccountDeletionFragment fillAccountDeletionFragment(AccountDeletionFragment instance) {
      AccountDeletionFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      AccountDeletionFragment_MembersInjector.injectInspirationFragmentOpener(instance, ActivityComponentImpl.getInspirationFragmentOpener(activityCImpl));
      AccountDeletionFragment_MembersInjector.injectDefaultWebViewFragmentOpener(instance, ActivityComponentImpl.getDefaultWebViewFragmentOpener(activityCImpl));
      return instance;
    }

    private ArticleResultListInformationBottomSheetFragment fillArticleResultListInformationBottomSheetFragment(
        ArticleResultListInformationBottomSheetFragment instance) {
      ArticleResultListInformationBottomSheetFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      return instance;
    }

    private AllBooksellerReviewsFragment fillAllBooksellerReviewsFragment(
        AllBooksellerReviewsFragment instance) {
      AllBooksellerReviewsFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      AllBooksellerReviewsFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      AllBooksellerReviewsFragment_MembersInjector.injectBooksellerProfileOpenerInterface(instance, ActivityComponentImpl.getBooksellerProfileOpener(activityCImpl));
      return instance;
    }

    private AllCustomerReviewsFragment fillAllCustomerReviewsFragment(
        AllCustomerReviewsFragment instance) {
      AllCustomerReviewsFragment_MembersInjector.injectArticleDetailNavigator(instance, createArticleDetailNavigator());
      AllCustomerReviewsFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      AllCustomerReviewsFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      return instance;
    }

    /**
     * The link handler navigator and the ADP opener come from the activity component. Only the app
     * update handler is built per injection, through the scanner module.
     */
    private ArticleScannerFragment fillArticleScannerFragment(ArticleScannerFragment instance) {
      ArticleScannerFragment_MembersInjector.injectLinkHandlerNavigator(instance, ActivityComponentImpl.getLinkHandlerNavigator(activityCImpl));
      ArticleScannerFragment_MembersInjector.injectAppUpdateHandler(instance, immediateAppUpdateHandler());
      ArticleScannerFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      ArticleScannerFragment_MembersInjector.injectAdpFragmentOpener(instance, ActivityComponentImpl.getAdpFragmentOpener(activityCImpl));
      return instance;
    }

    private BootFragment fillBootFragment(BootFragment instance) {
      BootFragment_MembersInjector.injectNavigator(instance, createBootNavigator());
      return instance;
    }

    private DataPrivacyAppStartOverlayFragment fillDataPrivacyAppStartOverlayFragment(
        DataPrivacyAppStartOverlayFragment instance) {
      // Builds a second BootNavigator, separate from any held by a BootFragment. Both wrap the
      // same fragment manager.
      DataPrivacyAppStartOverlayFragment_MembersInjector.injectNavigator(instance, createBootNavigator());
      DataPrivacyAppStartOverlayFragment_MembersInjector.injectDataPrivacyNavigator(instance, createDataPrivacyNavigator());
      DataPrivacyAppStartOverlayFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      return instance;
    }

    private DataPrivacyFragment fillDataPrivacyFragment(DataPrivacyFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      DataPrivacyFragment_MembersInjector.injectDataPrivacyNavigator(instance, createDataPrivacyNavigator());
      return instance;
    }

    /**
     * Thirteen collaborators are passed by position into the constructor. Six are new here: the
     * rating editor opener, the two review openers, the report sheet opener and the gallery
     * opener.
     */
    private ArticleDetailNavigator createArticleDetailNavigator() {
      return new ArticleDetailNavigator(fragment, createReviewRatingEditorOpener(), createAllCustomerReviewsOpener(), createAllBooksellerReviewsOpener(), ActivityComponentImpl.getBooksellerProfileOpener(activityCImpl), ActivityComponentImpl.getAdpFragmentOpener(activityCImpl), createReportReviewSheetOpener(), ActivityComponentImpl.getWebViewOpener(activityCImpl), ActivityComponentImpl.getArticleResultListOpener(activityCImpl), createImageGalleryOpener(), ActivityComponentImpl.getArticleDetailLinkOpener(activityCImpl), ActivityComponentImpl.getShareArticleOpener(activityCImpl), ActivityComponentImpl.getArticleDetailActionOpener(activityCImpl));
    }

    private ProductLineNavigator createProductLineNavigator() {
      return new ProductLineNavigator((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get(), ActivityComponentImpl.getWebViewOpener(activityCImpl), ActivityComponentImpl.getArticleResultListOpener(activityCImpl), createSearchSuggestionOpener());
    }

    /**
     * Called once per fill method that needs it. The feature flags provider is created freshly on
     * each call, not fetched through a provider.
     */
    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.getActivity(activityCImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonCImpl));
    }
  }

  /**
   * Creates the service component for the messaging service. It keeps only the singleton
   * component, so services see no activity or fragment bindings.
   */
  private static final class ServiceComponentFactory implements MessagingServiceComponent.Factory {
    private final SingletonComponentImpl appComponent;

    private ServiceComponentFactory(SingletonComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagingServiceComponent create(XCAMessagingService service) {
      // A null service fails here with NullPointerException, before any injector exists. Each
      // non-null call returns a new injector over the same singleton component.
      Preconditions.checkNotNull(service);
      return new MessagingServiceInjector(appComponent, service);
    }
  }
}
