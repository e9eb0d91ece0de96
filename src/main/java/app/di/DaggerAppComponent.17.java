package app.di;

import com.squareup.moshi.Moshi;
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.app.ui.activities.web.fragment.TrackingListNameToJavascriptMapper;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentHelpFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetsViewPagerFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesCheckoutFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesScanFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStartScannerFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerViewModel;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutViewModel;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentJavascriptCallbackHandler;
import eu.alvilio.app.ui.storepayment.help.HelpItemAdapter;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpFragment;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpModule;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpModule_HelpItemAdapterFactory;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerModule;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerModule_ScannerViewModelFactory;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetFragment;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment_MembersInjector;
import eu.alvilio.domain.interactor.auth.LoginUseCase;
import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork;
import eu.alvilio.domain.interactor.push.SetPushAttributeUseCase;
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.HandleScannedEanUseCase;
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticleSheet;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft;
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase;
import eu.alvilio.domain.interactor.wishlist.GetWishlistFromLocalDatabase;
import eu.alvilio.domain.interactor.wishlist.SyncWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.SessionTokenRepository;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.repository.TrackingListNameRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import modules.EanDigitCheckerModule_ProvideEanDigitCheckerFactory;

import io.reactivex.Scheduler;

/**
 * Holds the fragment-level injectors for the store-payment screens. Each nested class wires one
 * fragment type from the singleton, activity-retained and activity scopes plus a FragmentHolder
 * shared by the store-payment fragments.
 */
public final class DaggerAppComponent {
  /**
   * Injects StorePaymentCheckoutFragment. Every private get/create method here calls new (or a
   * module factory) on each call, so two injections never share a use case, mapper or handler
   * object built in this class. Only values taken from parent providers can be shared, and that
   * depends on how those providers are scoped.
   */
  private static final class StorePaymentCheckoutSubcomponent implements
      StorePaymentFragmentBuilderModule_ContributesCheckoutFragment.StorePaymentCheckoutFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self-reference kept alongside the parent scopes; nothing in the shown methods reads it.
     */
    private final StorePaymentCheckoutSubcomponent storePaymentCheckoutSubcomponent = this;

    private final FragmentHolder fragmentHolder;

    private final StorePaymentCheckoutModule storePaymentCheckoutModule;

    private final StorePaymentCheckoutFragment storePaymentCheckoutFragment;

    /**
     * Entry point used by the fragment injector. It discards the instance returned by
     * injectStorePaymentCheckoutFragment because the fields are set on the argument itself.
     */
    @Override
    public void inject(StorePaymentCheckoutFragment storePaymentCheckoutFragmentParam) {
      injectStorePaymentCheckoutFragment(storePaymentCheckoutFragmentParam);
    }

    /**
     * Built fresh per call from the activity-retained session token repository and the singleton
     * user preferences.
     */
    private GetSessionTokenUseCase getSessionTokenUseCase() {
      return new GetSessionTokenUseCase((SessionTokenRepository) ActivityRetainedComponentImpl.getSessionTokenRepositoryProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
    }

    private GetStandardHeaderUseCase getStandardHeaderUseCase() {
      return new GetStandardHeaderUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(singletonComponentImpl).get());
    }

    private GetTrackingListNamesUseCase getTrackingListNamesUseCase() {
      return new GetTrackingListNamesUseCase((TrackingListNameRepository) ActivityRetainedComponentImpl.getTrackingListNameRepositoryProvider(activityRetainedComponentImpl).get());
    }

    /**
     * Both scheduler parameters have type Scheduler, so a swapped IO/main order would still
     * compile. Every use case in this file takes the IO scheduler first and the main scheduler
     * second.
     */
    private GetWishlistFromLocalDatabase getWishlistFromLocalDatabase() {
      return new GetWishlistFromLocalDatabase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Base-fragment fields from HiltBaseFragment are set first, then the checkout-specific ones.
     * Any new field on the base fragment needs a matching line in every inject method of this
     * file, not only this one.
     */
    private StorePaymentCheckoutFragment injectStorePaymentCheckoutFragment(
        StorePaymentCheckoutFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      // The cast fixes the type, not the accessor name. Whatever getBootstrapRepositoryProvider
      // returns must be an RxBus, or this line throws ClassCastException when the fragment is
      // injected rather than at build time.
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      // The compose view provider comes from the FragmentHolder. Every store-payment fragment
      // created through that holder receives it from the same source.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, FragmentHolder.composeViewProvider(fragmentHolder));
      StorePaymentCheckoutFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, FragmentHolder.sharedViewModelFactory(fragmentHolder));
      StorePaymentCheckoutFragment_MembersInjector.injectDaggerViewModelFactory(instance, StorePaymentCheckoutSubcomponent.this.createViewModelFactory());
      StorePaymentCheckoutFragment_MembersInjector.injectDaggerSharedStorePaymentAccessTokenVmFactory(instance, FragmentHolder.viewModelFactory(fragmentHolder));
      // A new JavaScript callback handler per injection. See createJavascriptCallbackHandler for
      // the objects it pulls in.
      StorePaymentCheckoutFragment_MembersInjector.injectJsCallbackHandler(instance, StorePaymentCheckoutSubcomponent.this.createJavascriptCallbackHandler()
      );
      StorePaymentCheckoutFragment_MembersInjector.injectStorePaymentNavigator(instance, FragmentHolder.storePaymentNavigator(fragmentHolder));
      // Each call to getLoginUseCase builds five new objects: LoginUseCase,
      // SetPushAttributeUseCase, SyncWishlistUseCase, the GetWishlistFromLocalDatabase inside it,
      // and MoveFenleToToNetwork.
      StorePaymentCheckoutFragment_MembersInjector.injectLoginUseCase(instance, StorePaymentCheckoutSubcomponent.this.getLoginUseCase());
      StorePaymentCheckoutFragment_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.createFeatureFlagsProvider(singletonComponentImpl)
      );
      StorePaymentCheckoutFragment_MembersInjector.injectAppInfoProvider(instance, (AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(singletonComponentImpl).get());
      StorePaymentCheckoutFragment_MembersInjector.injectUserPrefs(instance, (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
      StorePaymentCheckoutFragment_MembersInjector.injectDataPrivacyPreferences(instance, (DataPrivacyPreferencesRepository) SingletonComponentImpl.getSalesforceInboxProvider(singletonComponentImpl).get());
      return instance;
    }

    private LoginUseCase getLoginUseCase() {
      return new LoginUseCase((OAuthTokenRepository) ActivityRetainedComponentImpl.getOAuthTokenRepositoryProvider(activityRetainedComponentImpl).get(), (EventBus) SingletonComponentImpl.getBooksellerRepositoryProvider(singletonComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get(), ActivityComponentImpl.getLoginStateRepository(activityComponentImpl), getSetPushAttributeUseCase(), ActivityComponentImpl.getKultClubStatusUseCaseProvider(activityComponentImpl), getSyncWishlistUseCase(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityComponentImpl.getWebCallbackTrackingDelegate(activityComponentImpl), getMoveFenleToToNetwork(), ActivityComponentImpl.updateFirebaseTrackingIdUseCase(activityComponentImpl), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Fresh per call. Reads the activity-retained favourite bookseller repository.
     */
    private MoveFenleToToNetwork getMoveFenleToToNetwork() {
      return new MoveFenleToToNetwork((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Fresh per call. The push preference repository comes from the singleton scope, unlike most
     * repositories here, which are activity-retained.
     */
    private SetPushAttributeUseCase getSetPushAttributeUseCase() {
      return new SetPushAttributeUseCase((PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * The checkout view model gets the store-payment articles from the FragmentHolder, so it sees
     * the same article source as the other store-payment fragments. It also gets a new
     * TrackingListNameToJavascriptMapper, and new header, tracking-list and session token use
     * cases.
     */
    private StorePaymentCheckoutViewModel createCheckoutViewModel() {
      return new StorePaymentCheckoutViewModel(FragmentHolder.getStorePaymentArticles(fragmentHolder), ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl), ActivityRetainedComponentImpl.getSyncedUseCase(activityRetainedComponentImpl), getStandardHeaderUseCase(), getTrackingListNamesUseCase(), getSessionTokenUseCase(), createTrackingListNameToJavascriptMapper());
    }

    private StorePaymentJavascriptCallbackHandler createJavascriptCallbackHandler() {
      return StorePaymentCheckoutModule_StorePaymentJavascriptCallbackHandlerFactory.storePaymentJavascriptCallbackHandler(storePaymentCheckoutModule, (CrashlyticsWrapper) SingletonComponentImpl.getShopTypeProvider(singletonComponentImpl).get(), (Moshi) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get(), createCallbackHandler(), createWebCallbackTracking());
    }

    /**
     * Builds its own GetWishlistFromLocalDatabase on each call instead of reusing one, so each
     * SyncWishlistUseCase has a private instance of it.
     */
    private SyncWishlistUseCase getSyncWishlistUseCase() {
      return new SyncWishlistUseCase((WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponentImpl).get(), getWishlistFromLocalDatabase(), (EventBus) SingletonComponentImpl.getBooksellerRepositoryProvider(singletonComponentImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Moshi comes from the singleton provider; only the mapper object is new per call.
     */
    private TrackingListNameToJavascriptMapper createTrackingListNameToJavascriptMapper() {
      return new TrackingListNameToJavascriptMapper((Moshi) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get());
    }

    /**
     * Takes a context provider created through SingletonComponentImpl.createContextProvider on
     * each call, together with the tracking facade and Moshi.
     */
    private WebCallbackTracking createWebCallbackTracking() {
      return new WebCallbackTracking((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.createContextProvider(singletonComponentImpl), (Moshi) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get());
    }
  }

  /**
   * Injects StorePaymentArticleScannerFragment. Its own view model factory wraps a view model
   * built in this class, while the shared and access-token factories come from the FragmentHolder.
   */
  private static final class StorePaymentArticleScannerSubcomponent implements
      StorePaymentFragmentBuilderModule_ContributesScanFragment.StorePaymentArticleScannerFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final StorePaymentArticleScannerSubcomponent storePaymentArticleScannerSubcomponent = this;

    private final FragmentHolder fragmentHolder;

    private final StorePaymentArticleScannerModule storePaymentArticleScannerModule;

    /**
     * Keeps the parent scopes, the holder and the module. Methods below read them on demand, so
     * nothing is resolved until a fragment is injected.
     */
    private StorePaymentArticleScannerSubcomponent(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentHolder fragmentHolder,
        StorePaymentArticleScannerModule storePaymentArticleScannerModuleParam,
        StorePaymentArticleScannerFragment storePaymentArticleScannerFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentHolder = fragmentHolder;
      this.storePaymentArticleScannerModule = storePaymentArticleScannerModuleParam;
    }

    @Override
    public void inject(StorePaymentArticleScannerFragment storePaymentArticleScannerFragmentParam) {
      // Delegates and discards the returned instance; injection happens on the argument.
      injectStorePaymentArticleScannerFragment2(storePaymentArticleScannerFragmentParam);
    }

    /**
     * Each call builds a complete StorePaymentArticleScannerViewModel (five use cases, the
     * tracking facade, an EAN digit checker and the wrapper) and hands it to the module, which
     * wraps it in a DaggerViewModelFactory.
     */
    private DaggerViewModelFactory createBarcodeScannerViewModelFactory() {
      return StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory.barcodeScannerViewModel(StorePaymentArticleScannerSubcomponent.this.storePaymentArticleScannerModule, createArticleScannerViewModel());
    }

    private GetStorePaymentArticle getStorePaymentArticle() {
      return new GetStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Like the other four article use cases below, it takes whatever the activity-retained
     * StorePaymentArticleRepository provider returns at call time, with IO then main scheduler.
     */
    private HandleScannedEanUseCase getHandleScannedEanUseCase() {
      return new HandleScannedEanUseCase((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * Same base-fragment sequence as the checkout injector. The only difference is the three
     * factories, which keep the same holder-versus-own split.
     */
    private StorePaymentArticleScannerFragment injectStorePaymentArticleScannerFragment2(
        StorePaymentArticleScannerFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, FragmentHolder.composeViewProvider(fragmentHolder));
      StorePaymentArticleScannerFragment_MembersInjector.injectDaggerViewModelFactory(instance, StorePaymentArticleScannerSubcomponent.this.createBarcodeScannerViewModelFactory());
      StorePaymentArticleScannerFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, FragmentHolder.sharedViewModelFactory(fragmentHolder));
      StorePaymentArticleScannerFragment_MembersInjector.injectStorePaymentAccessTokenVmDaggerViewModelFactory(instance, FragmentHolder.viewModelFactory(fragmentHolder));
      return instance;
    }

    private RemoveStorePaymentArticle getRemoveStorePaymentArticle() {
      return new RemoveStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    /**
     * The argument order must match the view model constructor. Five parameters are use cases over
     * the same repository type, and the EAN digit checker is obtained from the app module through
     * its factory on every call.
     */
    private StorePaymentArticleScannerViewModel createArticleScannerViewModel() {
      return new StorePaymentArticleScannerViewModel(getHandleScannedEanUseCase(), getRemoveStorePaymentArticle(), getUpdateStorePaymentArticleSheet(), getStorePaymentArticle(), getUpdateStorePaymentDeletedSoft(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), EanDigitCheckerModule_ProvideEanDigitCheckerFactory.provideEanDigitChecker(SingletonComponentImpl.getAppModule(singletonComponentImpl)), (CrashlyticsWrapper) SingletonComponentImpl.getShopTypeProvider(singletonComponentImpl).get());
    }

    private UpdateStorePaymentArticleSheet getUpdateStorePaymentArticleSheet() {
      return new UpdateStorePaymentArticleSheet((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private UpdateStorePaymentDeletedSoft getUpdateStorePaymentDeletedSoft() {
      return new UpdateStorePaymentDeletedSoft((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }
  }

  /**
   * Injects StorePaymentSheetFragment. Beyond the base-fragment fields it needs only the shared
   * view-model factory from the FragmentHolder.
   */
  private static final class StorePaymentSheetFragmentSubcomponentImpl implements
      StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetFragment.StorePaymentSheetFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final StorePaymentSheetFragmentSubcomponentImpl storePaymentSheetFragmentSubcomponentImpl = this;

    private final FragmentHolder fragmentHolder;

    private StorePaymentSheetFragmentSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentHolder fragmentHolder,
        StorePaymentSheetFragment storePaymentSheetFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void inject(StorePaymentSheetFragment storePaymentSheetFragmentParam) {
      injectStorePaymentSheetFragment(storePaymentSheetFragmentParam);
    }

    /**
     * No fragment-private view-model factory is injected, so any view model this fragment obtains
     * comes through the shared factory.
     */
    private StorePaymentSheetFragment injectStorePaymentSheetFragment(
        StorePaymentSheetFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, FragmentHolder.composeViewProvider(fragmentHolder));
      StorePaymentSheetFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, FragmentHolder.sharedViewModelFactory(fragmentHolder));
      return instance;
    }
  }

  /**
   * Injects StorePaymentSheetsViewPagerFragment. Beyond the base-fragment fields it receives only
   * the store-payment navigator from the FragmentHolder.
   */
  private static final class StorePaymentSheetsViewPagerFragmentSubcomponentImpl implements
      StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetsViewPagerFragment.StorePaymentSheetsViewPagerFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final StorePaymentSheetsViewPagerFragmentSubcomponentImpl storePaymentSheetsViewPagerFragmentSubcomponentImpl = this;

    private final FragmentHolder fragmentHolder;

    private StorePaymentSheetsViewPagerFragmentSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentHolder fragmentHolder,
        StorePaymentSheetsViewPagerFragment storePaymentSheetsViewPagerFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void inject(
        StorePaymentSheetsViewPagerFragment storePaymentSheetsViewPagerFragmentParam) {
      injectStorePaymentSheetsViewPagerFragment(storePaymentSheetsViewPagerFragmentParam);
    }

    private StorePaymentSheetsViewPagerFragment injectStorePaymentSheetsViewPagerFragment(
        StorePaymentSheetsViewPagerFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, FragmentHolder.composeViewProvider(fragmentHolder));
      StorePaymentSheetsViewPagerFragment_MembersInjector.injectStorePaymentNavigator(instance, FragmentHolder.storePaymentNavigator(fragmentHolder));
      return instance;
    }
  }

  /**
   * Injects StorePaymentHelpFragment with the shared view-model factory and a help item adapter
   * built per injection.
   */
  private static final class StorePaymentHelpFragmentSubcomponentImpl implements
      StorePaymentFragmentBuilderModule_ContributeStorePaymentHelpFragment.StorePaymentHelpFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final StorePaymentHelpFragmentSubcomponentImpl storePaymentHelpFragmentSubcomponentImpl = this;

    private final FragmentHolder fragmentHolder;

    private final StorePaymentHelpModule storePaymentHelpModule;

    private StorePaymentHelpFragmentSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentHolder fragmentHolder,
        StorePaymentHelpModule storePaymentHelpModuleParam,
        StorePaymentHelpFragment storePaymentHelpFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentHolder = fragmentHolder;
      this.storePaymentHelpModule = storePaymentHelpModuleParam;
    }

    @Override
    public void inject(StorePaymentHelpFragment storePaymentHelpFragmentParam) {
      injectStorePaymentHelpFragment(storePaymentHelpFragmentParam);
    }

    /**
     * The module creates the adapter from the activity-retained mandant value, so each injected
     * fragment gets its own adapter.
     */
    private HelpItemAdapter createHelpItemAdapter() {
      return StorePaymentHelpModule_HelpItemAdapterFactory.helpItemAdapter(StorePaymentHelpFragmentSubcomponentImpl.this.storePaymentHelpModule, ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl));
    }

    private StorePaymentHelpFragment injectStorePaymentHelpFragment(
        StorePaymentHelpFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, FragmentHolder.composeViewProvider(fragmentHolder));
      StorePaymentHelpFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, FragmentHolder.sharedViewModelFactory(fragmentHolder));
      StorePaymentHelpFragment_MembersInjector.injectHelpItemAdapter(instance, StorePaymentHelpFragmentSubcomponentImpl.this.createHelpItemAdapter());
      return instance;
    }
  }

  /**
   * Wires StorePaymentQRCodeScannerFragment, using its StorePaymentQRCodeScannerModule for the
   * scanner view model factory.
   */
  private static final class StorePaymentQRCodeScannerFragmentSubcomponentImpl implements
      StorePaymentFragmentBuilderModule_ContributesStartScannerFragment.StorePaymentQRCodeScannerFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final StorePaymentQRCodeScannerFragmentSubcomponentImpl storePaymentQRCodeScannerFragmentSubcomponentImpl = this;

    private final FragmentHolder fragmentHolder;

    private final StorePaymentQRCodeScannerModule storePaymentQRCodeScannerModule;

    private StorePaymentQRCodeScannerFragmentSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentHolder fragmentHolder,
        StorePaymentQRCodeScannerModule storePaymentQRCodeScannerModuleParam,
        StorePaymentQRCodeScannerFragment storePaymentQRCodeScannerFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentHolder = fragmentHolder;
      this.storePaymentQRCodeScannerModule = storePaymentQRCodeScannerModuleParam;
    }

    /**
     * As with the article scanner, each call creates a new view model through createViewModel and
     * wraps it via the module, so repeated calls give separate factories.
     */
    private DaggerViewModelFactory createScannerViewModelFactory() {
      return StorePaymentQRCodeScannerModule_ScannerViewModelFactory.scannerViewModel(StorePaymentQRCodeScannerFragmentSubcomponentImpl.this.storePaymentQRCodeScannerModule, createViewModel());
    }

  }
}
