package app.di;

import android.app.Activity;
import app.di.subcomponents.ArticleImagePagerSubcomponent;
import app.di.subcomponents.GiftCardScannerSubcomponent;
import app.di2.NavigationModule;
import app.di2.NavigationModule_ProvideNavigatorFactory;
import app.navigation.NavigationDispatcher;
import app.navigation.Navigator;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.ui.ArticleDetailViewModel_HiltModules;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsViewModel_HiltModules;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsViewModel_HiltModules;
import eu.alvilio.app.ui.MainActivity;
import eu.alvilio.app.ui.MainActivityModule;
import eu.alvilio.app.ui.MainActivityModule_ProvideGoogleBillingClientFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_DeepLinkHandlerFactory;
import eu.alvilio.app.ui.MainActivity_MembersInjector;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerModule;
import eu.alvilio.app.ui.appstart.BootActivity;
import eu.alvilio.app.ui.appstart.BootActivity_MembersInjector;
import eu.alvilio.app.ui.appstart.BootViewModel_HiltModules;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel_HiltModules;
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel_HiltModules;
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.app.ui.productline.ProductLineViewModel_HiltModules;
import eu.alvilio.app.ui.productline.child.ProductLineChildViewModel_HiltModules;
import eu.alvilio.app.ui.scanner.article.ArticleScannerViewModel_HiltModules;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel_HiltModules;
import eu.alvilio.app.ui.settings.settings.MyAccountOpener;
import eu.alvilio.app.ui.settings.settings.MyAccountViewModel_HiltModules;
import eu.alvilio.app.ui.usedbook.UsedBookViewModel_HiltModules;
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel_HiltModules;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel_HiltModules;
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel_HiltModules;
import eu.alvilio.app.ui.wishlist.WishlistViewModel_HiltModules;
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel_HiltModules;
import eu.alvilio.domain.interactor.appstart.IsImmediateUpdateRequiredUseCase;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.customerinterests.IsOnboardingRequiredUseCase;
import eu.alvilio.domain.interactor.push.MarkSingleSalesforceInboxMessage;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.CustomerInterestsRepository;
import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogViewModel_HiltModules;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

// Generated Dagger wiring: the activity component with its provider setup and view model
// key map, plus the injectors for the article image pager and the gift card scanner.
public final class DaggerAppComponent {

  private static final class ActivityComponentImpl extends ActivityComponent {
    private f5.g_2 subcomponentFactory20Provider;

    private f5.g_2 subcomponentFactory21Provider;

    private f5.g_2 subcomponentFactory22Provider;

    private f5.g_2 subcomponentFactory23Provider;

    private f5.g_2 subcomponentFactory25Provider;

    private f5.g_2 subcomponentFactory26Provider;

    private f5.g_2 subcomponentFactory27Provider;

    private f5.g_2 subcomponentFactory28Provider;

    private f5.g_2 subcomponentFactory29Provider;

    private f5.g_2 subcomponentFactory30Provider;

    private f5.g_2 subcomponentFactory31Provider;

    private f5.g_2 subcomponentFactory32Provider;

    private f5.g_2 subcomponentFactory33Provider;

    private f5.g_2 subcomponentFactory34Provider;

    private f5.g_2 subcomponentFactory35Provider;

    private f5.g_2 subcomponentFactory36Provider;

    private f5.g_2 subcomponentFactory37Provider;

    private f5.g_2 subcomponentFactory38Provider;

    private f5.g_2 subcomponentFactory39Provider;

    private f5.g_2 subcomponentFactory40Provider;

    private f5.g_2 subcomponentFactory41Provider;

    private f5.g_2 subcomponentFactory42Provider;

    private f5.g_2 mainViewModelFactoryProvider;

    private f5.g_2 injectingSavedStateViewModelFactoryProvider;

    private f5.g_2 activityProvider;

    private f5.g_2 navigationDispatcherProvider;

    private f5.g_2 logoutUseCaseProvider;

    private f5.g_2 provideGoogleBillingClientProvider;

    private f5.g_2 subcomponentFactory0Provider;

    private f5.g_2 subcomponentFactory1Provider;

    private f5.g_2 subcomponentFactory2Provider;

    private f5.g_2 subcomponentFactory3Provider;

    private f5.g_2 subcomponentFactory4Provider;

    private f5.g_2 subcomponentFactory5Provider;

    private f5.g_2 subcomponentFactory6Provider;

    private f5.g_2 subcomponentFactory7Provider;

    private f5.g_2 subcomponentFactory8Provider;

    private f5.g_2 subcomponentFactory9Provider;

    private f5.g_2 subcomponentFactory10Provider;

    private f5.g_2 subcomponentFactory11Provider;

    private f5.g_2 subcomponentFactory12Provider;

    private f5.g_2 subcomponentFactory13Provider;

    private f5.g_2 subcomponentFactory14Provider;

    private f5.g_2 subcomponentFactory15Provider;

    private f5.g_2 subcomponentFactory16Provider;

    private f5.g_2 subcomponentFactory17Provider;

    private f5.g_2 subcomponentFactory18Provider;

    private f5.g_2 subcomponentFactory19Provider;

    /**
     * Self reference passed to every SwitchingProvider and child builder so they can reach this
     * component's members.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final MainActivityModule mainActivityModule;

    private final Activity activity;

    private final NavigationModule navigationModule;

    private void initialize2(final MainActivityModule mainActivityModuleParam,
        final NavigationModule navigationModuleParam, final Activity activityParam) {
      // Each SwitchingProvider keeps only the three component references and its id, so nothing is
      // resolved here; dependencies are looked up when get() runs. That is why these assignments
      // may run in any order among themselves. Every field must still be set before anything calls
      // get() on a provider that reads it.
      this.subcomponentFactory25Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 25);
      this.subcomponentFactory26Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 26);
      this.subcomponentFactory27Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 27);
      this.subcomponentFactory28Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 28);
      this.subcomponentFactory29Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 29);
      this.subcomponentFactory30Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 30);
      this.subcomponentFactory31Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 31);
      this.subcomponentFactory32Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 32);
      this.subcomponentFactory33Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 33);
      this.subcomponentFactory34Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 34);
      this.subcomponentFactory35Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 35);
      this.subcomponentFactory36Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 36);
      this.subcomponentFactory37Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 37);
      this.subcomponentFactory38Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 38);
      this.subcomponentFactory39Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 39);
      this.subcomponentFactory40Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 40);
      this.subcomponentFactory41Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 41);
      this.subcomponentFactory42Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 42);
      this.mainViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 44));
      // Ids need not follow field order: this provider uses 43 while the one above uses 44.
      this.injectingSavedStateViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 43));
      this.activityProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 45));
      this.navigationDispatcherProvider = f5.b_2.c(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 46));
      // Stored without a wrapper, so every get() runs case 47 again and builds a new
      // LogoutUseCase.
      this.logoutUseCaseProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 47);
      this.provideGoogleBillingClientProvider = f5.b_2.c(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 48));
    }

    /**
     * These static accessors take the component explicitly. SwitchingProvider and the fragment
     * components are static nested classes that only hold a reference to it.
     */
    static f5.g_2 getSubcomponentFactory39Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory39Provider;
    }

    static Navigator getNavigator(ActivityComponentImpl component) {
      return component.navigator();
    }

    /**
     * Only the Android injector is set. BootActivity receives nothing else from this component.
     */
    private BootActivity injectBootActivity2(BootActivity instance) {
      BootActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    static f5.g_2 getSubcomponentFactory41Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory41Provider;
    }

    static LoadCartUseCase getLoadCartUseCase(ActivityComponentImpl component) {
      return component.loadCartUseCase();
    }

    /**
     * Fills every injected member of the activity and returns the same instance. loadCartUseCase()
     * and loadFavoriteStoreUseCase() build a new object per call. The use cases given to the
     * activity are therefore separate objects from those returned by getLoadCartUseCase and
     * getLoadFavoriteStoreUseCase.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectRxBus(instance, (EventBus) SingletonComponentImpl.getBooksellerRepositoryProvider(singletonComponentImpl).get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectAppUpdateHandler(instance, appUpdateHandler());
      MainActivity_MembersInjector.injectObserveCartUseCase(instance, observeCartUseCase());
      MainActivity_MembersInjector.injectLoadFavoriteStoreUseCase(instance, loadFavoriteStoreUseCase());
      MainActivity_MembersInjector.injectObserveWishlistUseCase(instance, observeWishlistUseCase());
      MainActivity_MembersInjector.injectMainNavigator(instance, createNavigator());
      MainActivity_MembersInjector.injectDebugNavigator(instance, debugNavigator());
      MainActivity_MembersInjector.injectMainThreadObserver(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      MainActivity_MembersInjector.injectLoadCartUseCase(instance, loadCartUseCase());
      MainActivity_MembersInjector.injectWishlistInteractor(instance, (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponentImpl).get());
      MainActivity_MembersInjector.injectGetKultClubStatusUseCase(instance, getKultClubStatusUseCase());
      MainActivity_MembersInjector.injectCheckInvalidUserUseCase(instance, checkInvalidUserUseCase());
      MainActivity_MembersInjector.injectMoveDigitalArticleToWishlistUseCase(instance, moveDigitalArticleToWishlistUseCase());
      MainActivity_MembersInjector.injectUpdateFirebaseTrackingIdUseCase(instance, updateFirebaseTrackingIdUseCase());
      MainActivity_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.createFeatureFlagsProvider(singletonComponentImpl));
      MainActivity_MembersInjector.injectFeatureConfig(instance, (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get());
      return instance;
    }

    static f5.g_2 getSubcomponentFactory20Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory20Provider;
    }

    static LoadFavoriteStoreUseCase getLoadFavoriteStoreUseCase(ActivityComponentImpl component) {
      return component.loadFavoriteStoreUseCase();
    }

    private InspirationFragmentOpener inspirationFragmentOpener() {
      // Builds a new opener on every call.
      return new InspirationFragmentOpener(fragmentNavigator(), navigationTabSwitcher());
    }

    static f5.g_2 getSubcomponentFactory29Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory29Provider;
    }

    static LoginOpenerInterface getLoginOpener(ActivityComponentImpl component) {
      return component.loginOpener();
    }

    private IsImmediateUpdateRequiredUseCase isImmediateUpdateRequiredUseCase() {
      // Builds a new use case per call from the current feature config and app info values.
      return new IsImmediateUpdateRequiredUseCase((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get(),
          (AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(singletonComponentImpl).get());
    }

    static f5.g_2 getSubcomponentFactory23Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory23Provider;
    }

    static Map getAssistedViewModelFactories(ActivityComponentImpl component) {
      return component.assistedViewModelFactories();
    }

    private IsOnboardingRequiredUseCase isOnboardingRequiredUseCase() {
      // Builds a new use case per call from the current user preferences and customer interests
      // repository.
      return new IsOnboardingRequiredUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(),
          (CustomerInterestsRepository) ActivityRetainedComponentImpl.getCustomerInterestsRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static f5.g_2 getSubcomponentFactory34Provider(ActivityComponentImpl component) {
      return component.subcomponentFactory34Provider;
    }

    static MarkSingleSalesforceInboxMessage getMarkSingleSalesforceInboxMessage(ActivityComponentImpl component) {
      return component.markSingleSalesforceInboxMessage();
    }

    private Navigator navigator() {
      // Reads navigationDispatcherProvider, which only initialize2 assigns. Calling navigator()
      // before initialize2 has run dereferences a null field.
      return NavigationModule_ProvideNavigatorFactory.provideNavigator(navigationModule, (NavigationDispatcher) navigationDispatcherProvider.get());
    }

    static f5.g_2 getLogoutUseCaseProvider(ActivityComponentImpl component) {
      return component.logoutUseCaseProvider;
    }

    static MyAccountOpener getMyAccountOpener(ActivityComponentImpl component) {
      return component.myAccountOpener();
    }

    private LoadCartUseCase loadCartUseCase() {
      // Both Scheduler arguments have the same type, so the compiler cannot catch a swap. The IO
      // scheduler is passed first and the main-thread scheduler second.
      return new LoadCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    static MainActivityModule getMainActivityModule(ActivityComponentImpl component) {
      return component.mainActivityModule;
    }

    static NetworkSettingsOpenerInterface getNetworkSettingsOpener(ActivityComponentImpl component) {
      return component.networkSettingsOpener();
    }

    private LoadFavoriteStoreUseCase loadFavoriteStoreUseCase() {
      return new LoadFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityRetainedComponentImpl).get());
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.a_2.c_2 a() {
      // Hands a freshly built key map and a new view model component builder to the call. Nothing
      // is cached between calls.
      return dagger.hilt.android.internal.lifecycle.b_2.a(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public d5.c_2 b() {
      // Returns a new child builder on every call, bound to the same three components.
      return new ChildComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectBootActivity(BootActivity bootActivity) {
      injectBootActivity2(bootActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    public Map getViewModelKeys() {
      // The expected size of 18 matches the 18 entries below and is only a sizing hint. Guava's
      // build() throws IllegalArgumentException if two entries share a key, so a class-name
      // constant that duplicates another fails on the first call. The map is rebuilt on every
      // call.
      return f5.e_2.a(ImmutableMap.<String, Boolean>builderWithExpectedSize(18)
          .put(ViewModelClassNames.accountDeletionViewModelClassName, AccountDeletionViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.allBooksellerReviewsViewModelClassName, AllBooksellerReviewsViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.allCustomerReviewsViewModelClassName, AllCustomerReviewsViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.articleDetailViewModelClassName, ArticleDetailViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.articleScannerViewModelClassName, ArticleScannerViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.bootViewModelClassName, BootViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.dataPrivacyAppStartViewModelClassName, DataPrivacyAppStartViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.dataPrivacyViewModelClassName, DataPrivacyViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.myAccountViewModelClassName, MyAccountViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.productLineChildViewModelClassName, ProductLineChildViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.productLineViewModelClassName, ProductLineViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.shareWishlistViewModelClassName, ShareWishlistViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.storeSelectorDialogViewModelClassName, StoreSelectorDialogViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.usedBookArticleInputViewModelClassName, UsedBookArticleInputViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.usedBookPriceOfferViewModelClassName, UsedBookPriceOfferViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.usedBookShippingCartViewModelClassName, UsedBookShippingCartViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.usedBookViewModelClassName, UsedBookViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.wishlistViewModelClassName, WishlistViewModel_HiltModules.KeyModule.provide()).build());
    }

    // Creates the binding that belongs to its id on every get().
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      /**
       * Lets the anonymous MainViewModel.Factory in case 44 reach the retained component through
       * SwitchingProvider.this.
       */
      static ActivityComponentImpl getActivityComponentImpl(SwitchingProvider provider) {
        return provider.activityComponentImpl;
      }

      /**
       * Same purpose as the accessor above, for the activity-retained component.
       */
      static ActivityRetainedComponentImpl getActivityRetainedComponentImpl(SwitchingProvider provider) {
        return provider.activityRetainedComponentImpl;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // Cases 0 to 42 each build a new subcomponent factory, since nothing in the switch keeps
          // an earlier result. A provider stored without a wrapper therefore hands out a new
          // factory on every request.
          return new SubcomponentFactory0(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 1:
          return new SubcomponentFactory1(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 2:
          return new SubcomponentFactory2(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 3:
          return new SubcomponentFactory3(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 4:
          return new SubcomponentFactory4(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 5:
          return new SubcomponentFactory5(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 6:
          return new SubcomponentFactory6(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 7:
          return new SubcomponentFactory7(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 8:
          return new SubcomponentFactory8(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 9:
          return new SubcomponentFactory9(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 10:
          return new SubcomponentFactory10(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 11:
          return new SubcomponentFactory11(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 12:
          return new SubcomponentFactory12(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 13:
          return new SubcomponentFactory13(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 14:
          return new SubcomponentFactory14(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 15:
          return new SubcomponentFactory15(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 16:
          return new SubcomponentFactory16(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 17:
          return new SubcomponentFactory17(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 18:
          return new SubcomponentFactory18(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 19:
          return new SubcomponentFactory19(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 20:
          return new SubcomponentFactory20(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 21:
          return new SubcomponentFactory21(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 22:
          return new SubcomponentFactory22(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 23:
          return new SubcomponentFactory23(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 24:
          return new SubcomponentFactory24(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 25:
          return new SubcomponentFactory25(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 26:
          return new SubcomponentFactory26(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 27:
          return new SubcomponentFactory27(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 28:
          return new SubcomponentFactory28(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 29:
          return new SubcomponentFactory29(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 30:
          return new SubcomponentFactory30(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 31:
          return new SubcomponentFactory31(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 32:
          return new SubcomponentFactory32(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 33:
          return new SubcomponentFactory33(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 34:
          return new SubcomponentFactory34(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 35:
          return new SubcomponentFactory35(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 36:
          return new SubcomponentFactory36(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 37:
          return new SubcomponentFactory37(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 38:
          return new SubcomponentFactory38(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 39:
          return new SubcomponentFactory39(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 40:
          return new SubcomponentFactory40(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 41:
          return new SubcomponentFactory41(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 42:
          return new SubcomponentFactory42(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);

          case 43:
          // The assisted view model factories are read when get() runs, not when the provider is
          // built. The second argument is always an empty map.
          return new InjectingSavedStateViewModelFactory(ActivityComponentImpl.getAssistedViewModelFactories(activityComponentImpl), ImmutableMap.of());

          case 44:
          // Returns a new factory object on each get(). Each create() then builds a fresh
          // MainViewModel, resolving its dependencies at that moment through
          // SwitchingProvider.this. The saved-state handle is passed last.
          return new MainViewModel.Factory() {
            @Override
            public MainViewModel create(androidx.lifecycle.J handle) {
              return new MainViewModel(MainActivityRetainedModule_DeepLinkHandlerFactory.deepLinkHandler(ActivityRetainedComponentImpl.getMainActivityRetainedModule(SwitchingProvider.getActivityRetainedComponentImpl(SwitchingProvider.this))),
                  ActivityRetainedComponentImpl.getGoogleBillingDataStore(SwitchingProvider.getActivityRetainedComponentImpl(SwitchingProvider.this)),
                  ActivityComponentImpl.getMarkSingleSalesforceInboxMessage(SwitchingProvider.getActivityComponentImpl(SwitchingProvider.this)),
                  ActivityComponentImpl.getIsOnboardingRequiredUseCase(SwitchingProvider.getActivityComponentImpl(SwitchingProvider.this)),
                  ActivityComponentImpl.getUpdateOnboardingOpenedCountUseCase(SwitchingProvider.getActivityComponentImpl(SwitchingProvider.this)), handle);
            }
          };

          case 45:
          return dagger.hilt.android.internal.modules.b_2.a(ActivityComponentImpl.activity(activityComponentImpl));

          case 46:
          // The nineteen openers are passed by position, so this order must follow the
          // NavigationDispatcher constructor's parameter order.
          return new NavigationDispatcher(ActivityComponentImpl.activity(activityComponentImpl),
              ActivityComponentImpl.getArticleResultListOpener(activityComponentImpl),
              ActivityComponentImpl.getBooksellerProfileOpener(activityComponentImpl),
              ActivityComponentImpl.getBsStoreLocatorOpener(activityComponentImpl),
              ActivityComponentImpl.getTabOpener(activityComponentImpl),
              ActivityComponentImpl.getPushNotificationSettingsOpener(activityComponentImpl),
              ActivityComponentImpl.getWebViewOpener(activityComponentImpl),
              ActivityComponentImpl.getStorePaymentOpener(activityComponentImpl),
              ActivityComponentImpl.getScannerChooserFragmentOpener(activityComponentImpl),
              ActivityComponentImpl.getProductLineOpener(activityComponentImpl),
              ActivityComponentImpl.getInspirationFragmentOpener(activityComponentImpl),
              ActivityComponentImpl.getNextOpener(activityComponentImpl),
              ActivityComponentImpl.getWishlistOpener(activityComponentImpl),
              ActivityComponentImpl.getAdpOpener(activityComponentImpl),
              ActivityComponentImpl.getCartOpener(activityComponentImpl),
              ActivityComponentImpl.getMyAccountOpener(activityComponentImpl),
              ActivityComponentImpl.getInAppReadingOpener(activityComponentImpl),
              ActivityComponentImpl.getPdfOpener(activityComponentImpl),
              ActivityComponentImpl.getDebugFragmentOpener(activityComponentImpl));

          case 47:
          return new LogoutUseCase((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(),
              ActivityComponentImpl.getLogoutFirstDependency(activityComponentImpl),
              ActivityComponentImpl.getLogoutSecondDependency(activityComponentImpl),
              (EventBus) SingletonComponentImpl.getBooksellerRepositoryProvider(singletonComponentImpl).get(),
              ActivityComponentImpl.getLogoutThirdDependency(activityComponentImpl),
              (kotlinx.coroutines.H_2) SingletonComponentImpl.getCoroutineDispatcherProvider(singletonComponentImpl).get());

          case 48:
          // Takes the module instance and a value derived from the application context module, not
          // from the activity.
          return MainActivityModule_ProvideGoogleBillingClientFactory.provideGoogleBillingClient(ActivityComponentImpl.getMainActivityModule(activityComponentImpl),
              dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl)));

          // Ids are fixed when each provider is built, but an id outside 0 to 48 only fails here,
          // with an AssertionError on the first get(). A mistyped id therefore surfaces when that
          // binding is first requested, not when the component is set up.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the 18 class-name keys used by getViewModelKeys, one per map entry.
     */
    private static final class ViewModelClassNames {
      /**
       * Each string is used as a key in getViewModelKeys and must equal the fully qualified name
       * of its view model class exactly. If a view model class is moved or renamed without
       * updating its string, a lookup by the real class name misses the entry.
       */
      static String usedBookViewModelClassName = "eu.alvilio.app.ui.usedbook.UsedBookViewModel";

      static String myAccountViewModelClassName = "eu.alvilio.app.ui.settings.settings.MyAccountViewModel";

      static String usedBookPriceOfferViewModelClassName = "eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel";

      static String accountDeletionViewModelClassName = "eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel";

      static String storeSelectorDialogViewModelClassName = "eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogViewModel";

      static String articleDetailViewModelClassName = "eu.alvilio.adp.ui.ArticleDetailViewModel";

      static String bootViewModelClassName = "eu.alvilio.app.ui.appstart.BootViewModel";

      static String dataPrivacyAppStartViewModelClassName = "eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel";

      static String productLineViewModelClassName = "eu.alvilio.app.ui.productline.ProductLineViewModel";

      static String shareWishlistViewModelClassName = "eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel";

      static String usedBookShippingCartViewModelClassName = "eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel";

      static String dataPrivacyViewModelClassName = "eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel";

      static String usedBookArticleInputViewModelClassName = "eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel";

      static String productLineChildViewModelClassName = "eu.alvilio.app.ui.productline.child.ProductLineChildViewModel";

      static String allCustomerReviewsViewModelClassName = "eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsViewModel";

      static String wishlistViewModelClassName = "eu.alvilio.app.ui.wishlist.WishlistViewModel";

      static String allBooksellerReviewsViewModelClassName = "eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsViewModel";

      static String articleScannerViewModelClassName = "eu.alvilio.app.ui.scanner.article.ArticleScannerViewModel";
    }
  }

  private static final class ArticleImagePagerFragmentComponent implements
      ArticleImagePagerSubcomponent {
    private final ArticleImagePagerFragmentComponent articleImagePagerFragmentComponent = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ArticleImagePagerFragmentComponent(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        ArticleImagePagerFragment articleImagePagerFragment) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    private ComposeViewProvider composeViewProvider() {
      // A new ComposeViewProvider is built for every injection, bound to this component's
      // activity.
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(singletonComponentImpl));
    }

    /**
     * Sets only the members injected through HiltBaseFragment_MembersInjector and returns the same
     * instance.
     */
    private ArticleImagePagerFragment injectArticleImagePager(
        ArticleImagePagerFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      return instance;
    }

    @Override
    public void inject(ArticleImagePagerFragment arg0) {
      injectArticleImagePager(arg0);
    }
  }

  private static final class GiftCardScannerFragmentComponent implements GiftCardScannerSubcomponent {
    private f5.g_2 scannerViewModelProvider;

    private final GiftCardScannerFragmentComponent giftCardScannerFragmentComponent = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final GiftCardScannerModule giftCardScannerModule;

    private GiftCardScannerFragmentComponent(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, GiftCardScannerModule giftCardScannerModuleParam,
        GiftCardScannerFragment giftCardScannerFragment) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      // The module is stored before initialize runs, so anything initialize reaches through
      // getGiftCardScannerModule already sees it.
      this.giftCardScannerModule = giftCardScannerModuleParam;
      initialize(giftCardScannerModuleParam, giftCardScannerFragment);
    }

    /**
     * Static accessor for the module passed in at construction.
     */
    static GiftCardScannerModule getGiftCardScannerModule(GiftCardScannerFragmentComponent component) {
      return component.giftCardScannerModule;
    }
  }
}
