package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.di2.AdpOpenerModule;
import app.di2.AlternativeBillingOpenerModule;
import app.di2.ArticleDetailOpenerModule;
import app.di2.ArticleResultListOpenerModule;
import app.di2.BooksellerProfileOpenerModule;
import app.di2.BooksellerTipsOpenerModule;
import app.di2.CartOpenerModule;
import app.di2.InAppReadingOpenerModule;
import app.di2.NavigationModule;
import app.di2.NetworkSettingsOpenerModule;
import app.di2.PdfOpenerModule;
import app.di2.SchoolbookOpenerModule;
import app.di2.ShareArticleOpenerModule;
import app.di2.StorePaymentOpenerModule;
import app.di2.StoreSelectorOpenerModule;
import app.di2.WebViewOpenerModule;
import app.inappupdate.InAppUpdateObserver;
import bookseller.BooksellerProfileOpener;
import share.ShareArticleHelper;

import com.android.billingclient.api.BillingClient;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import eu.alvilio.app.navigation.PdfFileOpener;
import eu.alvilio.app.ui.MainActivityModule;
import eu.alvilio.app.ui.MainActivityModule_ProvideAppUpdateHandlerFactory;
import eu.alvilio.app.ui.MainActivityModule_ProvideFragmentManagerFactory;
import eu.alvilio.app.ui.MainActivityModule_ProvideTabSwitcherFactory;
import eu.alvilio.app.ui.MainActivityModule_UpdateStrategyFactory;
import eu.alvilio.app.ui.NavigationTabSwitcher;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener;
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.app.ui.onboarding.OnboardingOpener;
import eu.alvilio.app.ui.productline.ProductLineOpener;
import eu.alvilio.app.ui.scanner.ScannerChooserFragmentOpener;
import eu.alvilio.app.ui.settings.debug.DebugFragmentOpener;
import eu.alvilio.app.ui.settings.debug.DebugNavigator;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsOpener;
import eu.alvilio.app.ui.settings.settings.MyAccountOpener;
import eu.alvilio.app.ui.usedbook.UsedBookOpener;
import eu.alvilio.app.ui.wishlist.WishlistOpener;
import eu.alvilio.domain.inappupdate.AppStartUpdateStrategy;
import eu.alvilio.domain.inappupdate.DefaultUpdateStrategy;
import eu.alvilio.domain.inappupdate.ImmediateUpdateStrategy;
import eu.alvilio.domain.inappupdate.UpdateStrategy;
import eu.alvilio.domain.interactor.GetBillingClientUseCase;
import eu.alvilio.domain.interactor.auth.CheckInvalidUserUseCase;
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase;
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase;
import eu.alvilio.domain.interactor.cart.ResetCartUseCase;
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase;
import eu.alvilio.domain.interactor.customerinterests.IsOnboardingRequiredUseCase;
import eu.alvilio.domain.interactor.customerinterests.UpdateOnboardingOpenedCountUseCase;
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase;
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase;
import eu.alvilio.domain.interactor.tracking.GetUserTrackingIdUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveWishlistCountUseCase;
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.CookieManagerRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;
import eu.alvilio.domain.repository.AlvilioClubRepository;
import eu.alvilio.domain.repository.TrackingRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.next.ui.NextOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface;
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface;
import eu.alvilio.ui.navigation.CartOpenerInterface;
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface;
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface;
import eu.alvilio.ui.navigation.PdfOpenerInterface;
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import io.reactivex.Scheduler;

/**
 * Holds the component implementations that build this app's object graph. Instances are wired by
 * passing the parent components down, so a nested component can reach both its own bindings and
 * every binding above it.
 */
public final class DaggerAppComponent {

  /**
   * Activity-scoped component. It builds openers and use cases from three sources: this activity,
   * the activity-retained component, and the singleton component. Most methods below construct a
   * new object on every call and store nothing, so two calls never return the same instance.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Final alias of this component. It is handed to each SwitchingProvider so a provider can call
     * back into the methods below when its binding is requested.
     */
    private final ActivityComponentImpl componentSelf = this;

    private final SingletonComponentImpl singletonComponent;

    private final MainActivityModule mainActivityModule;

    private final Activity activity;

    /**
     * Passed as the first argument to every *OpenerModule provide method. Each of those openers is
     * chosen or configured through this one object.
     */
    private final NavigationModule stateModule;

    /**
     * Source of repositories that outlive a single activity instance, such as wishlist, cart,
     * tracking, OAuth token and feature config.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private f5.g_2 cachedProviderG;

    private f5.g_2 cachedProviderH;

    private f5.g_2 cachedProviderI;

    private f5.g_2 cachedProviderJ;

    private f5.g_2 cachedProviderK;

    private f5.g_2 cachedProviderL;

    private f5.g_2 cachedProviderM;

    private f5.g_2 cachedProviderN;

    private f5.g_2 cachedProviderO;

    private f5.g_2 cachedProviderP;

    private f5.g_2 cachedProviderQ;

    private f5.g_2 cachedProviderR;

    private f5.g_2 cachedProviderS;

    private f5.g_2 cachedProviderT;

    private f5.g_2 cachedProviderU;

    private f5.g_2 cachedProviderV;

    private f5.g_2 cachedProviderW;

    private f5.g_2 cachedProviderX;

    private f5.g_2 cachedProviderY;

    private f5.g_2 cachedProviderZ;

    private f5.g_2 cachedProviderA0;

    private f5.g_2 cachedProviderB0;

    private f5.g_2 cachedProviderC0;

    private f5.g_2 cachedProviderD0;

    private f5.g_2 cachedProviderE0;

    private f5.g_2 providerF;

    private f5.g_2 providerG;

    private f5.g_2 providerH;

    private f5.g_2 providerI;

    private f5.g_2 providerK;

    private f5.g_2 providerL;

    private f5.g_2 providerM;

    private f5.g_2 providerN;

    private f5.g_2 providerO;

    private f5.g_2 providerP;

    private f5.g_2 providerQ;

    private f5.g_2 providerR;

    private f5.g_2 providerS;

    private f5.g_2 providerT;

    private f5.g_2 providerU;

    private f5.g_2 providerV;

    private f5.g_2 providerW;

    private f5.g_2 providerX;

    private f5.g_2 providerY;

    private f5.g_2 fragmentActivityProvider;

    private f5.g_2 providerA0;

    private f5.g_2 checkInvalidUserDependencyProvider;

    private f5.g_2 billingClientProvider;

    private MyAccountOpener myAccountOpener() {
      return new MyAccountOpener(fragmentManager());
    }

    /**
     * The static accessors below take the component as a parameter. This lets other classes reach
     * a private field or factory method through the component they hold, without widening its
     * visibility.
     */
    static f5.g_2 providerPOf(ActivityComponentImpl component) {
      return component.providerP;
    }

    static ScannerChooserFragmentOpener scannerChooserFragmentOpenerOf(ActivityComponentImpl component) {
      return component.scannerChooserFragmentOpenerFactory();
    }

    static f5.g_2 cachedProviderZOf(ActivityComponentImpl component) {
      return component.cachedProviderZ;
    }

    static SchoolbookOpenerInterface schoolbookOpenerOf(ActivityComponentImpl component) {
      return component.schoolbookOpenerFactory();
    }

    static f5.g_2 cachedProviderJOf(ActivityComponentImpl component) {
      return component.cachedProviderJ;
    }

    static ShareArticleOpenerInterface shareArticleOpenerOf(ActivityComponentImpl component) {
      return component.shareArticleOpenerFactory();
    }

    static f5.g_2 providerMOf(ActivityComponentImpl component) {
      return component.providerM;
    }

    static StorePaymentOpenerInterface storePaymentOpenerOf(ActivityComponentImpl component) {
      return component.storePaymentOpenerFactory();
    }

    static f5.g_2 cachedProviderUOf(ActivityComponentImpl component) {
      return component.cachedProviderU;
    }

    static StoreSelectorDialogOpenerInterface storeSelectorDialogOpenerOf(ActivityComponentImpl component) {
      return component.storeSelectorDialogOpener();
    }

    static f5.g_2 cachedProviderTOf(ActivityComponentImpl component) {
      return component.cachedProviderT;
    }

    static UpdateFirebaseTrackingIdUseCase updateFirebaseTrackingIdUseCaseOf(ActivityComponentImpl component) {
      return component.updateFirebaseTrackingIdUseCase();
    }

    static f5.g_2 cachedProviderSOf(ActivityComponentImpl component) {
      return component.cachedProviderS;
    }

    static UpdateOnboardingOpenedCountUseCase updateOnboardingOpenedCountUseCaseOf(ActivityComponentImpl component) {
      return component.updateOnboardingOpenedCountUseCaseFactory();
    }

    static f5.g_2 cachedProviderROf(ActivityComponentImpl component) {
      return component.cachedProviderR;
    }

    static UsedBookOpener usedBookOpenerOf(ActivityComponentImpl component) {
      return component.usedBookOpenerFactory();
    }

    static f5.g_2 cachedProviderVOf(ActivityComponentImpl component) {
      return component.cachedProviderV;
    }

    static WebViewOpenerInterface webViewOpenerOf(ActivityComponentImpl component) {
      return component.webViewOpenerFactory();
    }

    static f5.g_2 providerKOf(ActivityComponentImpl component) {
      return component.providerK;
    }

    static WishlistOpener wishlistOpenerOf(ActivityComponentImpl component) {
      return component.wishlistOpenerFactory();
    }

    static f5.g_2 cachedProviderNOf(ActivityComponentImpl component) {
      return component.cachedProviderN;
    }

    static f5.g_2 providerHOf(ActivityComponentImpl component) {
      return component.providerH;
    }

    static f5.g_2 providerIOf(ActivityComponentImpl component) {
      return component.providerI;
    }

    static f5.g_2 cachedProviderMOf(ActivityComponentImpl component) {
      return component.cachedProviderM;
    }

    static f5.g_2 cachedProviderPOf(ActivityComponentImpl component) {
      return component.cachedProviderP;
    }

    static f5.g_2 cachedProviderYOf(ActivityComponentImpl component) {
      return component.cachedProviderY;
    }

    static f5.g_2 providerQOf(ActivityComponentImpl component) {
      return component.providerQ;
    }

    static AdpOpenerInterface adpOpenerOf(ActivityComponentImpl component) {
      return component.adpOpener();
    }

    static AlternativeBillingInformationOpenerInterface alternativeBillingInformationOpenerOf(
        ActivityComponentImpl component) {
      return component.alternativeBillingInformationOpener();
    }

    static ArticleResultListOpenerInterface articleResultListOpenerOf(ActivityComponentImpl component) {
      return component.articleResultListOpener();
    }

    static BooksellerProfileOpenerInterface booksellerProfileOpenerOf(ActivityComponentImpl component) {
      return component.booksellerProfileOpener();
    }

    static Activity activityOf(ActivityComponentImpl component) {
      return component.activity;
    }

    static BooksellerTipsOpenerInterface booksellerTipsOpenerOf(ActivityComponentImpl component) {
      return component.booksellerTipsOpener();
    }

    static f5.g_2 cachedProviderWOf(ActivityComponentImpl component) {
      return component.cachedProviderW;
    }

    static CartOpenerInterface cartOpenerOf(ActivityComponentImpl component) {
      return component.cartOpener();
    }

    static f5.g_2 cachedProviderXOf(ActivityComponentImpl component) {
      return component.cachedProviderX;
    }

    static ClearTemporaryStoreUseCase clearTemporaryStoreUseCaseOf(ActivityComponentImpl component) {
      return component.clearTemporaryStoreUseCase();
    }

    static f5.g_2 providerWOf(ActivityComponentImpl component) {
      return component.providerW;
    }

    static CookieConsentOpener cookieConsentOpenerOf(ActivityComponentImpl component) {
      return component.cookieConsentOpener();
    }

    static f5.g_2 cachedProviderIOf(ActivityComponentImpl component) {
      return component.cachedProviderI;
    }

    static DebugFragmentOpener debugFragmentOpenerOf(ActivityComponentImpl component) {
      return component.debugFragmentOpener();
    }

    static f5.g_2 cachedProviderHOf(ActivityComponentImpl component) {
      return component.cachedProviderH;
    }

    static DebugNavigator debugNavigatorOf(ActivityComponentImpl component) {
      return component.debugNavigator();
    }

    static f5.g_2 cachedProviderQOf(ActivityComponentImpl component) {
      return component.cachedProviderQ;
    }

    static DefaultWebViewFragmentOpener defaultWebViewFragmentOpenerOf(ActivityComponentImpl component) {
      return component.defaultWebViewFragmentOpener();
    }

    static f5.g_2 providerGOf(ActivityComponentImpl component) {
      return component.providerG;
    }

    static DispatchingAndroidInjector dispatchingAndroidInjectorOf(ActivityComponentImpl component) {
      return component.dispatchingAndroidInjector();
    }

    static f5.g_2 cachedProviderGOf(ActivityComponentImpl component) {
      return component.cachedProviderG;
    }

    /**
     * Every call goes back to the module with the current FragmentActivity. Callers never hold a
     * FragmentManager that this component caches.
     */
    static FragmentManager fragmentManagerOf(ActivityComponentImpl component) {
      return component.fragmentManager();
    }

    static f5.g_2 providerLOf(ActivityComponentImpl component) {
      return component.providerL;
    }

    static GetBillingClientUseCase getBillingClientUseCaseOf(ActivityComponentImpl component) {
      return component.getBillingClientUseCase();
    }

    static f5.g_2 cachedProviderOOf(ActivityComponentImpl component) {
      return component.cachedProviderO;
    }

    static GetKultClubStatusUseCase getKultClubStatusUseCaseOf(ActivityComponentImpl component) {
      return component.getKultClubStatusUseCase();
    }

    static f5.g_2 providerFOf(ActivityComponentImpl component) {
      return component.providerF;
    }

    static GetUserTrackingIdUseCase getUserTrackingIdUseCaseOf(ActivityComponentImpl component) {
      return component.getUserTrackingIdUseCase();
    }

    static f5.g_2 cachedProviderLOf(ActivityComponentImpl component) {
      return component.cachedProviderL;
    }

    static HasActiveSessionUseCase hasActiveSessionUseCaseOf(ActivityComponentImpl component) {
      return component.hasActiveSessionUseCase();
    }

    static f5.g_2 providerROf(ActivityComponentImpl component) {
      return component.providerR;
    }

    static InAppReadingOpenerInterface inAppReadingOpenerOf(ActivityComponentImpl component) {
      return component.inAppReadingOpener();
    }

    static f5.g_2 providerSOf(ActivityComponentImpl component) {
      return component.providerS;
    }

    static InspirationFragmentOpener inspirationFragmentOpenerOf(ActivityComponentImpl component) {
      return component.createInspirationFragmentOpener();
    }

    static f5.g_2 providerXOf(ActivityComponentImpl component) {
      return component.providerX;
    }

    static IsOnboardingRequiredUseCase isOnboardingRequiredUseCaseOf(ActivityComponentImpl component) {
      return component.isOnboardingRequiredUseCase();
    }

    private NextOpener nextOpener() {
      return new NextOpener(fragmentManager());
    }

    private DispatchingAndroidInjector dispatchingAndroidInjector() {
      // The second map is empty, so only the entries returned by injectorFactoryMap() can serve
      // injection requests. A new injector is built on each call.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private DefaultWebViewFragmentOpener defaultWebViewFragmentOpener() {
      // Argument order must match the DefaultWebViewFragmentOpener constructor. The mandant and
      // bootstrap values come from the retained component, while the context comes from the
      // singleton component.
      return new DefaultWebViewFragmentOpener(fragmentManager(),
          ActivityRetainedComponentImpl.mandant(activityRetainedComponent),
          ActivityRetainedComponentImpl.bootstrap(activityRetainedComponent),
          SingletonComponentImpl.contextProvider(singletonComponent));
    }

    private DebugNavigator debugNavigator() {
      // Builds fresh web view, cookie consent and used-book openers for each navigator. It shares
      // no opener instance with other callers.
      return new DebugNavigator(fragmentManager(), webViewOpenerFactory(), cookieConsentOpener(), usedBookOpenerFactory());
    }

    private PushNotificationSettingsOpener pushNotificationSettingsOpener() {
      return new PushNotificationSettingsOpener(fragmentManager());
    }

    private ShareArticleOpenerInterface shareArticleOpenerFactory() {
      return ShareArticleOpenerModule.provideShareArticleOpener(stateModule, activity,
          ActivityRetainedComponentImpl.mandant(activityRetainedComponent), new ShareArticleHelper());
    }

    private ScannerChooserFragmentOpener scannerChooserFragmentOpenerFactory() {
      return new ScannerChooserFragmentOpener(fragmentManager(), navigationTabSwitcher());
    }

    private ResetWishlistUseCase resetWishlistUseCase() {
      // The two Scheduler arguments are positional: the io scheduler comes first and the main
      // scheduler second. Swapping them still compiles but changes which scheduler each role runs
      // on. The same order holds in every use case below that takes both.
      return new ResetWishlistUseCase(
          (WishlistRepository) ActivityRetainedComponentImpl.wishlistRepositoryProvider(activityRetainedComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private AppStartUpdateStrategy appStartUpdateStrategy() {
      // Combines a default strategy, an immediate strategy and the immediate-update check into one
      // start-up strategy. updateStrategy() then passes this object to the module.
      return new AppStartUpdateStrategy(defaultUpdateStrategy(), new ImmediateUpdateStrategy(), createIsImmediateUpdateRequiredUseCase());
    }

    private AlternativeBillingInformationOpenerInterface alternativeBillingInformationOpener(
        ) {
      // Builds its own GetBillingClientUseCase on each call. It wraps whatever BillingClient
      // billingClientProvider returns at that moment.
      return AlternativeBillingOpenerModule.provideAlternativeBillingInformationOpener(stateModule, activity,
          getBillingClientUseCase(),
          (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(singletonComponent).get());
    }

    private BooksellerTipsOpenerInterface booksellerTipsOpener() {
      return BooksellerTipsOpenerModule.provideBooksellerTipsOpener(stateModule, fragmentManager());
    }

    private BooksellerProfileOpener booksellerProfileProvider() {
      // Each profile opener gets a newly built web view opener, which in turn builds a new
      // DefaultWebViewFragmentOpener.
      return new BooksellerProfileOpener(webViewOpenerFactory());
    }

    private GetUserTrackingIdUseCase getUserTrackingIdUseCase() {
      // Reads from the tracking repository, user preferences and data privacy preferences.
      // Argument order must match the constructor because three of the five parameters could be
      // confused if reordered.
      return new GetUserTrackingIdUseCase(
          (TrackingRepository) ActivityRetainedComponentImpl.trackingRepositoryProvider(activityRetainedComponent).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get(),
          (DataPrivacyPreferencesRepository) SingletonComponentImpl.dataPrivacyPreferencesProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private ProductLineOpener productLineOpener() {
      return new ProductLineOpener(fragmentManager(), navigationTabSwitcher());
    }

    private NavigationTabSwitcher navigationTabSwitcher() {
      // The value from fragmentActivityProvider is cast to FragmentActivity. The activity behind
      // this component must therefore be a FragmentActivity, or this method and fragmentManager()
      // throw ClassCastException.
      return MainActivityModule_ProvideTabSwitcherFactory.provideTabSwitcher(mainActivityModule, (FragmentActivity) fragmentActivityProvider.get());
    }

    private OnboardingOpener onboardingOpener() {
      return new OnboardingOpener(fragmentManager());
    }

    private RevokeTokenUseCase revokeTokenUseCase() {
      return new RevokeTokenUseCase(
          (OAuthTokenRepository) ActivityRetainedComponentImpl.oAuthTokenRepositoryProvider(activityRetainedComponent).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private NetworkSettingsOpenerInterface networkSettingsOpener() {
      return NetworkSettingsOpenerModule.provideNetworkSettingsOpener(stateModule, activity);
    }

    private SchoolbookOpenerInterface schoolbookOpenerFactory() {
      return SchoolbookOpenerModule.provideSchoolbookOpener(stateModule, fragmentManager());
    }

    private ObserveWishlistCountUseCase observeWishlistCountUseCase() {
      return new ObserveWishlistCountUseCase(
          (WishlistRepository) ActivityRetainedComponentImpl.wishlistRepositoryProvider(activityRetainedComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private WishlistOpener wishlistOpenerFactory() {
      return new WishlistOpener(fragmentManager(), navigationTabSwitcher());
    }

    private UpdateOnboardingOpenedCountUseCase updateOnboardingOpenedCountUseCaseFactory() {
      // Needs only user preferences. It does not use the schedulers the other use cases here take.
      return new UpdateOnboardingOpenedCountUseCase(
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get()
      );
    }

    private ObserveCartUseCase observeCartUseCase() {
      return new ObserveCartUseCase(
          (CartRepository) ActivityRetainedComponentImpl.cartRepositoryProvider(activityRetainedComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private UsedBookOpener usedBookOpenerFactory() {
      return new UsedBookOpener(fragmentManager());
    }

    private WebViewOpenerInterface webViewOpenerFactory() {
      // The NavigationModule receives a newly built default fragment opener each time. Changing
      // defaultWebViewFragmentOpener() therefore affects every web view opener and everything
      // built from one.
      return WebViewOpenerModule.provideWebViewOpener(stateModule, defaultWebViewFragmentOpener());
    }

    private CookieConsentOpener cookieConsentOpener() {
      return new CookieConsentOpener(fragmentManager());
    }

    private ClearTemporaryStoreUseCase clearTemporaryStoreUseCase() {
      return new ClearTemporaryStoreUseCase(
          (TemporaryStoreRepository) ActivityRetainedComponentImpl.temporaryStoreRepositoryProvider(activityRetainedComponent).get());
    }

    private DebugFragmentOpener debugFragmentOpener() {
      return new DebugFragmentOpener(fragmentManager());
    }

    private CartOpenerInterface cartOpener() {
      // Tab switching and fragment transactions both go through the same FragmentActivity, since
      // navigationTabSwitcher() and fragmentManager() read the same provider.
      return CartOpenerModule.provideCartOpener(stateModule, fragmentManager(), navigationTabSwitcher());
    }

    private PdfOpenerInterface pdfOpener() {
      // The PDF opener wraps a PdfFileOpener that needs the Activity itself, not a
      // FragmentManager.
      return PdfOpenerModule.providePdfOpener(stateModule, navigator());
    }

    private PdfFileOpener navigator() {
      return new PdfFileOpener(activity);
    }

    private ArticleResultListOpenerInterface articleResultListOpener() {
      return ArticleResultListOpenerModule.provideArticleResultListOpener(stateModule, fragmentManager());
    }

    private AdpOpenerInterface adpOpener() {
      // The article detail opener is built here as a dependency of this opener. It is a separate
      // instance from one returned by articleDetailFragmentOpener() elsewhere.
      return AdpOpenerModule.provideAdpOpener(stateModule, fragmentManager(),
          (FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedComponent).get(),
          articleDetailFragmentOpener());
    }

    private UpdateFirebaseTrackingIdUseCase updateFirebaseTrackingIdUseCase() {
      // Creates its own GetUserTrackingIdUseCase. The tracking id is read through a fresh use case
      // each time this is built.
      return new UpdateFirebaseTrackingIdUseCase(
          (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponent).get(),
          getUserTrackingIdUseCase());
    }

    private UpdateStrategy updateStrategy() {
      // The module receives the combined start-up strategy and returns the UpdateStrategy used by
      // appUpdateHandler().
      return MainActivityModule_UpdateStrategyFactory.updateStrategy(mainActivityModule, appStartUpdateStrategy());
    }

    private ArticleDetailFragmentOpenerInterface articleDetailFragmentOpener() {
      return ArticleDetailOpenerModule.provideArticleDetailFragmentOpener(stateModule, fragmentManager());
    }

    private CheckInvalidUserUseCase checkInvalidUserUseCase() {
      // Argument order must match CheckInvalidUserUseCase: user preferences, then application
      // preferences, then the Crashlytics wrapper.
      return new CheckInvalidUserUseCase(f5.b_2.a(checkInvalidUserDependencyProvider),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get(),
          (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponent).get(),
          (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(singletonComponent).get());
    }

    private DefaultUpdateStrategy defaultUpdateStrategy() {
      return new DefaultUpdateStrategy(
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get());
    }

    private InAppUpdateObserver appUpdateHandler() {
      // The update handler gets the FragmentActivity, the strategy from updateStrategy() and the
      // Crashlytics wrapper. Because a new strategy is built per call, two handlers never share
      // strategy state.
      return MainActivityModule_ProvideAppUpdateHandlerFactory.provideAppUpdateHandler(mainActivityModule,
          (FragmentActivity) fragmentActivityProvider.get(), updateStrategy(),
          (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(singletonComponent).get());
    }

    private HasActiveSessionUseCase hasActiveSessionUseCase() {
      return new HasActiveSessionUseCase(
          (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.storePaymentPreferencesProvider(activityRetainedComponent).get());
    }

    private FragmentManager fragmentManager() {
      return MainActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(mainActivityModule,
          (FragmentActivity) fragmentActivityProvider.get());
    }

    private GetBillingClientUseCase getBillingClientUseCase() {
      // The cast requires billingClientProvider to yield a BillingClient. A different type fails
      // here at runtime.
      return new GetBillingClientUseCase((BillingClient) billingClientProvider.get());
    }

    private StorePaymentOpenerInterface storePaymentOpenerFactory() {
      // The store payment opener is given a session check backed by the retained store payment
      // preferences.
      return StorePaymentOpenerModule.provideStorePaymentOpener(stateModule, fragmentManager(), hasActiveSessionUseCase());
    }

    private StoreSelectorDialogOpenerInterface storeSelectorDialogOpener() {
      return StoreSelectorOpenerModule.provideStoreSelectorDialogOpener(stateModule, fragmentManager());
    }

    private InAppReadingOpenerInterface inAppReadingOpener() {
      return InAppReadingOpenerModule.provideInAppReadingOpener(stateModule, activity, fragmentManager(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get());
    }

    private ResetCartUseCase resetCartUseCase() {
      return new ResetCartUseCase(
          (CartRepository) ActivityRetainedComponentImpl.cartRepositoryProvider(activityRetainedComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    private ResetUserUseCase resetUserUseCase() {
      // Resets user-related state by combining database, preferences, cookie manager and store
      // payment storage with four more use cases. Those use cases are built here on every call.
      return new ResetUserUseCase(
          (IAlvilioDatabase) SingletonComponentImpl.databaseProvider(singletonComponent).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get(),
          (ConfigPreferences) SingletonComponentImpl.configPreferencesProvider(singletonComponent).get(),
          (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponent).get(),
          (CookieManagerRepository) SingletonComponentImpl.cookieManagerRepositoryProvider(singletonComponent).get(),
          (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.storePaymentPreferencesProvider(activityRetainedComponent).get(),
          resetCartUseCase(), resetWishlistUseCase(), clearTemporaryStoreUseCase(), createLoadFavoriteStoreUseCase(),
          (kotlinx.coroutines.H_2) SingletonComponentImpl.coroutineDispatcherProvider(singletonComponent).get());
    }

    private BooksellerProfileOpenerInterface booksellerProfileOpener() {
      return BooksellerProfileOpenerModule.provideBooksellerProfileOpener(stateModule, booksellerProfileProvider());
    }

    private GetKultClubStatusUseCase getKultClubStatusUseCase() {
      return new GetKultClubStatusUseCase(
          (AlvilioClubRepository) ActivityRetainedComponentImpl.alvilioClubRepositoryProvider(activityRetainedComponent).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.ioSchedulerProvider(singletonComponent).get(),
          (Scheduler) SingletonComponentImpl.mainSchedulerProvider(singletonComponent).get());
    }

    // Each provider resolves its binding lazily by its switch id.
    private void initializeProviders(MainActivityModule mainActivityModuleParam,
        NavigationModule stateModuleParam, Activity activityParam) {
      // Each field gets a distinct index from 0 to 24. The index is the only thing that tells one
      // SwitchingProvider's binding from another's. Reusing or reordering an index makes a field
      // serve a different binding with no compile error.
      this.cachedProviderG = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 0);
      this.cachedProviderH = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 1);
      this.cachedProviderI = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 2);
      this.cachedProviderJ = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 3);
      this.cachedProviderK = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 4);
      this.cachedProviderL = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 5);
      this.cachedProviderM = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 6);
      this.cachedProviderN = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 7);
      this.cachedProviderO = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 8);
      this.cachedProviderP = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 9);
      this.cachedProviderQ = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 10);
      this.cachedProviderR = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 11);
      this.cachedProviderS = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 12);
      this.cachedProviderT = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 13);
      this.cachedProviderU = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 14);
      this.cachedProviderV = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 15);
      this.cachedProviderW = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 16);
      this.cachedProviderX = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 17);
      this.cachedProviderY = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 18);
      this.cachedProviderZ = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 19);
      this.cachedProviderA0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 20);
      this.cachedProviderB0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 21);
      this.cachedProviderC0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 22);
      this.cachedProviderD0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 23);
      // The last index is 24. A new cached provider added here needs the next unused index, 25.
      this.cachedProviderE0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, componentSelf, 24);
    }
  }
}
