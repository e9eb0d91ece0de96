package app.di;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.app.navigation.ClientNavigator;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesDefaultWebViewFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesErrorPage;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.activities.web.callback.DefaultCallbackHandler;
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler;
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment_MembersInjector;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModel;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModelModule;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModelModule_WebViewViewModelDelegateFactory;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewNavigator;
import eu.alvilio.app.ui.activities.web.fragment.TrackingListNameToJavascriptMapper;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment_MembersInjector;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerModule;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerModule_ScannerViewModelFactory;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerViewModel;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.apprating.RateAppDialog_MembersInjector;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.domain.interactor.GetBillingApiTransactionTokenUseCase;
import eu.alvilio.domain.interactor.auth.CheckValidAccessTokenUseCase;
import eu.alvilio.domain.interactor.auth.GetUpdatedAccessToken;
import eu.alvilio.domain.interactor.auth.LoginUseCase;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase;
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase;
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase;
import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork;
import eu.alvilio.domain.interactor.cart.CreateAnonymousCartUseCase;
import eu.alvilio.domain.interactor.cart.UpdateCartAfterCheckoutUseCase;
import eu.alvilio.domain.interactor.generic.DownloadFileUseCase;
import eu.alvilio.domain.interactor.push.SetPushAttributeUseCase;
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase;
import eu.alvilio.domain.interactor.tracking.ClearTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.tracking.GetTrackingIdentifierForWebView;
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.tracking.GetWebViewInformationUseCase;
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase;
import eu.alvilio.domain.interactor.wishlist.GetWishlistFromLocalDatabase;
import eu.alvilio.domain.interactor.wishlist.SyncWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.provider.TrackingInformationProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.FileRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.SessionTokenRepository;
import eu.alvilio.domain.repository.TokenInfoRepository;
import eu.alvilio.domain.repository.TrackingListNameRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.errorpage.ErrorPage_MembersInjector;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.formatselection.FormatSelectionDialog_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;
import eu.alvilio.ui.web.WebViewViewModel;
import eu.alvilio.ui.web.WebViewViewModelDelegate;
import subcomponents.FormatSelectionDialogSubcomponent;
import subcomponents.GiftCardScannerSubcomponent;
import subcomponents.RateAppDialogSubcomponent;

import io.reactivex.Scheduler;
import java.util.Map;

public final class DaggerAppComponent {

  /**
   * This subcomponent injects GiftCardScannerFragment with a DaggerViewModelFactory produced by
   * GiftCardScannerModule.
   */
  private static final class GiftCardScannerFragmentComponentImpl implements GiftCardScannerSubcomponent {
    private final GiftCardScannerModule giftCardScannerModule;

    /**
     * This self reference is what gets handed to ScannerViewModelProvider so it can call back into
     * this component.
     */
    private final GiftCardScannerFragmentComponentImpl giftCardScannerFragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl viewModelCBuilder;

    private f5.g_2 providesScannerViewModelProvider;

    static GiftCardScannerViewModel accessGiftCardScannerViewModel(
        GiftCardScannerFragmentComponentImpl component) {
      return component.getGiftCardScannerViewModel();
    }

    private GiftCardScannerViewModel getGiftCardScannerViewModel() {
      // Each call builds a new view model from the activity-retained component's bootstrap.
      return new GiftCardScannerViewModel(ActivityRetainedComponentImpl.getBootstrap(activityRetainedComponentImpl));
    }

    private void initialize(final GiftCardScannerModule giftCardScannerModuleParam,
        final GiftCardScannerFragment giftCardScannerFragmentParam) {
      // Id 0 is the only id ScannerViewModelProvider accepts.
      this.providesScannerViewModelProvider = f5.b_2.c(new ScannerViewModelProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelCBuilder, giftCardScannerFragmentComponentImpl, 0));
    }

    private GiftCardScannerFragment injectGiftCardScannerFragment(GiftCardScannerFragment instance) {
      // The provider result is cast to DaggerViewModelFactory, so the module must return that type
      // or injection throws ClassCastException. providesScannerViewModelProvider is null until
      // initialize has run, so initialize must come first.
      GiftCardScannerFragment_MembersInjector.injectDaggerViewModelFactory(instance, (DaggerViewModelFactory) providesScannerViewModelProvider.get());
      return instance;
    }

    public void injectFragment(GiftCardScannerFragment fragment) {
      injectGiftCardScannerFragment(fragment);
    }

    @Override
    public void inject(Object instance) {
      // The argument must be a GiftCardScannerFragment, otherwise the cast throws
      // ClassCastException.
      injectFragment((GiftCardScannerFragment) instance);
    }

    /**
     * This provider serves one binding and has a single valid id.
     */
    private static final class ScannerViewModelProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl viewModelCBuilder;

      private final GiftCardScannerFragmentComponentImpl giftCardScannerFragmentComponentImpl;

      private final int id;

      ScannerViewModelProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl viewModelCBuilder,
          GiftCardScannerFragmentComponentImpl giftCardScannerFragmentComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCBuilder = viewModelCBuilder;
        this.giftCardScannerFragmentComponentImpl = giftCardScannerFragmentComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        if (id != 0) {
          // Only id 0 is wired. Any other id fails at the first get() with the id in the error.
          throw new AssertionError(id);
        }
        // The module gets a new GiftCardScannerViewModel on every call, and this object is the one
        // injected into the fragment.
        return GiftCardScannerModule_ScannerViewModelFactory.scannerViewModel(GiftCardScannerFragmentComponentImpl.accessGiftCardScannerModule(giftCardScannerFragmentComponentImpl), GiftCardScannerFragmentComponentImpl.accessGiftCardScannerViewModel(giftCardScannerFragmentComponentImpl));
      }
    }
  }

  /**
   * This subcomponent injects RateAppDialog with three fields taken from the activity-retained and
   * singleton components.
   */
  private static final class RateAppDialogSubcomponentImpl implements RateAppDialogSubcomponent {
    private final RateAppDialogSubcomponentImpl rateAppDialogSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl viewModelCBuilder;

    private RateAppDialogSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl viewModelCBuilder, final RateAppDialog rateAppDialogParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.viewModelCBuilder = viewModelCBuilder;

    }

    private RateAppDialog injectRateAppDialog(RateAppDialog instance) {
      // The tracking facade comes from the activity-retained provider. The rating strategy and the
      // feature flag use case come from the singleton component.
      RateAppDialog_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      RateAppDialog_MembersInjector.injectAppRatingStrategy(instance, SingletonComponentImpl.getAppRatingStrategy(singletonComponentImpl));
      RateAppDialog_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.getIsLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
      return instance;
    }

    public void injectDialog(RateAppDialog dialog) {
      injectRateAppDialog(dialog);
    }

    @Override
    public void inject(Object instance) {
      // The argument must be a RateAppDialog, otherwise the cast throws ClassCastException.
      injectDialog((RateAppDialog) instance);
    }
  }

  /**
   * This subcomponent injects FormatSelectionDialog with a single articles use case.
   */
  private static final class FormatSelectionDialogSubcomponentImpl implements FormatSelectionDialogSubcomponent {
    private final FormatSelectionDialogSubcomponentImpl formatSelectionDialogSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl viewModelCBuilder;

    private FormatSelectionDialogSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl viewModelCBuilder, final FormatSelectionDialog formatSelectionDialogParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.viewModelCBuilder = viewModelCBuilder;

    }

    private FormatSelectionDialog injectFormatSelectionDialog(FormatSelectionDialog instance) {
      // The articles use case comes from the activity-retained component, so it follows that
      // component's lifetime rather than the dialog's.
      FormatSelectionDialog_MembersInjector.injectGetArticlesUseCase(instance, ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedComponentImpl));
      return instance;
    }

    public void injectDialog(FormatSelectionDialog formatSelectionDialog) {
      injectFormatSelectionDialog(formatSelectionDialog);
    }

    @Override
    public void inject(Object instance) {
      // The argument must be a FormatSelectionDialog, otherwise the cast throws
      // ClassCastException.
      injectDialog((FormatSelectionDialog) instance);
    }
  }

  /**
   * This subcomponent injects ErrorPage with its login and network settings openers.
   */
  private static final class ErrorPageSubcomponentImpl implements MainFragmentBuilderModule_ContributesErrorPage.ErrorPageSubcomponent {
    private final ErrorPageSubcomponentImpl errorPageSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl viewModelCBuilder;

    private ErrorPageSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl viewModelCBuilder, final ErrorPage errorPageParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.viewModelCBuilder = viewModelCBuilder;

    }

    private ErrorPage injectErrorPage(ErrorPage instance) {
      // Both openers come from the activity component, so an ErrorPage is tied to the activity
      // whose component created this subcomponent.
      ErrorPage_MembersInjector.injectLoginOpener(instance, ActivityComponentImpl.loginOpener(viewModelCBuilder));
      ErrorPage_MembersInjector.injectNetworkSettingsOpener(instance, ActivityComponentImpl.networkSettingsOpener(viewModelCBuilder));
      return instance;
    }

    public void injectPage(ErrorPage errorPage) {
      injectErrorPage(errorPage);
    }

    @Override
    public void inject(Object instance) {
      // The argument must be an ErrorPage, otherwise the cast throws ClassCastException.
      injectPage((ErrorPage) instance);
    }
  }

  /**
   * This subcomponent injects DefaultWebViewFragment. It also builds the view model factories the
   * fragment resolves DefaultWebViewModel and MainViewModel through.
   */
  private static final class DefaultWebViewFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributesDefaultWebViewFragment.DefaultWebViewFragmentSubcomponent {
    private final DefaultWebViewModelModule defaultWebViewModelModule;

    /**
     * This self reference is passed to each SwitchingProvider so the provider can reach this
     * component's private builders.
     */
    private final DefaultWebViewFragmentSubcomponentImpl defaultWebViewFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl viewModelCBuilder;

    private f5.g_2 defaultWebViewModelFactoryProvider;

    private f5.g_2 viewModelFactoryProvider;

    private DefaultWebViewFragmentSubcomponentImpl(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl viewModelCBuilder, DefaultWebViewModelModule arg4,
        final DefaultWebViewFragment fragmentArg) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.viewModelCBuilder = viewModelCBuilder;
      this.defaultWebViewModelModule = arg4;

      initialize(arg4, fragmentArg);

    }

    private void initialize(final DefaultWebViewModelModule defaultWebViewModelModuleParam,
        final DefaultWebViewFragment defaultWebViewFragmentParam) {
      // Both providers are set here, inside the constructor, before inject can run. The id 0
      // provider reads defaultWebViewModelFactoryProvider only when its own get() is called
      // (through getViewModelFactoryMap), so this field must be assigned before the fragment is
      // injected.
      this.defaultWebViewModelFactoryProvider = f5.i_2.a(new DefaultWebViewFragmentSubcomponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelCBuilder, defaultWebViewFragmentSubcomponentImpl, 1));
      this.viewModelFactoryProvider = f5.i_2.a(new DefaultWebViewFragmentSubcomponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelCBuilder, defaultWebViewFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(Object instance) {
      // The argument must be a DefaultWebViewFragment, otherwise the cast throws
      // ClassCastException.
      injectFragment((DefaultWebViewFragment) instance);
    }

    public void injectFragment(DefaultWebViewFragment fragment) {
      injectDefaultWebViewFragment(fragment);
    }

    /**
     * The static access methods give SwitchingProvider a way into the private builders. Every call
     * made through them constructs new objects.
     */
    static GetTrackingListNamesUseCase accessTrackingListNamesUseCase(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getGetTrackingListNamesUseCase();
    }

    static GetWebViewInformationUseCase accessWebViewInformationUseCase(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getGetWebViewInformationUseCase();
    }

    static JavascriptCallbackHandler accessJavascriptCallbackHandler(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getJavascriptCallbackHandler();
    }

    /**
     * The returned map is an ImmutableMap with two entries, keyed by view model class.
     */
    static Map accessViewModelFactoryMap(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getViewModelFactoryMap();
    }

    static TokenInfoUseCase accessTokenInfoUseCase(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getTokenInfoUseCase();
    }

    static TrackingListNameToJavascriptMapper accessTrackingListNameToJavascriptMapper(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getTrackingListNameToJavascriptMapper();
    }

    static WebViewViewModel accessWebViewViewModel(DefaultWebViewFragmentSubcomponentImpl component) {
      return component.getWebViewViewModel();
    }

    private DefaultWebViewFragment injectDefaultWebViewFragment(DefaultWebViewFragment instance) {
      // The base fragment's fields are set first, then the DefaultWebViewFragment fields. Each
      // call sets exactly one field on the instance.
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getRxBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get());
      // A new ComposeViewProvider is built for each injected fragment.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, getComposeViewProvider());
      DefaultWebViewFragment_MembersInjector.injectPrefsUser(instance, (UserPreferencesImpl) SingletonComponentImpl.getUserPreferencesImplProvider(singletonComponentImpl).get());
      DefaultWebViewFragment_MembersInjector.injectCheckValidAccessTokenUseCase(instance, getCheckValidAccessTokenUseCase());
      DefaultWebViewFragment_MembersInjector.injectDefaultWebViewNavigator(instance, getDefaultWebViewNavigator());
      // viewModelFactoryProvider is the id 0 provider. It builds an
      // InjectingSavedStateViewModelFactory over the factory map.
      DefaultWebViewFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private GetTrackingIdentifierForWebView getGetTrackingIdentifierForWebView() {
      // Tracking identifiers need the tracking information, the user tracking id use case from the
      // activity component, and the data privacy preferences.
      return new GetTrackingIdentifierForWebView((TrackingInformationProvider) SingletonComponentImpl.getTrackingInformationProviderProvider(singletonComponentImpl).get(), ActivityComponentImpl.getUserTrackingIdUseCaseProvider(viewModelCBuilder), (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(singletonComponentImpl).get());
    }

    private GetSessionTokenUseCase getGetSessionTokenUseCase() {
      // The session token comes from the activity-retained repository together with the singleton
      // user preferences.
      return new GetSessionTokenUseCase((SessionTokenRepository) ActivityRetainedComponentImpl.getSessionTokenRepositoryProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
    }

    private GetBillingApiTransactionTokenUseCase getGetBillingApiTransactionTokenUseCase() {
      // Billing tokens depend only on the activity component's billing client use case.
      return new GetBillingApiTransactionTokenUseCase(ActivityComponentImpl.getBillingClientUseCaseProvider(viewModelCBuilder));
    }

    private GetUpdatedAccessToken getGetUpdatedAccessToken() {
      // The Scheduler arguments go IO first, main second. Both have the same type, so swapping
      // them still compiles but moves the work onto the wrong thread.
      return new GetUpdatedAccessToken((TokenInfoRepository) ActivityRetainedComponentImpl.getTokenInfoRepositoryProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetStandardHeaderUseCase getGetStandardHeaderUseCase() {
      // The standard headers are built from user preferences and app info, both from the singleton
      // component.
      return new GetStandardHeaderUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(singletonComponentImpl).get());
    }

    private GetWebViewInformationUseCase getGetWebViewInformationUseCase() {
      // The web view information is assembled from six collaborators. Five of them are built fresh
      // here on every call. The login header use case comes from the activity-retained component.
      return new GetWebViewInformationUseCase(getGetStandardHeaderUseCase(), ActivityRetainedComponentImpl.getGetLoginHeaderUseCase(activityRetainedComponentImpl), getGetTrackingIdentifierForWebView(), getGetUpdatedAccessToken(), getGetSessionTokenUseCase(), getGetBillingApiTransactionTokenUseCase());
    }

    private GetTrackingListNamesUseCase getGetTrackingListNamesUseCase() {
      return new GetTrackingListNamesUseCase((TrackingListNameRepository) ActivityRetainedComponentImpl.getTrackingListNameRepositoryProvider(activityRetainedComponentImpl).get());
    }

    private Map getViewModelFactoryMap() {
      // ImmutableMap.of throws on a duplicate key or a null value. Both factories must resolve to
      // non-null objects, and the two classes must stay distinct. Each call builds a new map and
      // asks both providers again.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(viewModelCBuilder).get(), DefaultWebViewModel.class, (AssistedSavedStateViewModelFactory) defaultWebViewModelFactoryProvider.get());
    }

    private InsertFavoriteBooksellerUseCase getInsertFavoriteBooksellerUseCase() {
      // The IO scheduler comes before the main scheduler. The compiler does not catch a swap
      // because both are Scheduler.
      return new InsertFavoriteBooksellerUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private DeleteFenleToUseCase getDeleteFenleToUseCase() {
      return new DeleteFenleToUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private UpdateCartAfterCheckoutUseCase getUpdateCartAfterCheckoutUseCase() {
      return new UpdateCartAfterCheckoutUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private ClearTrackingListNamesUseCase getClearTrackingListNamesUseCase() {
      return new ClearTrackingListNamesUseCase((TrackingListNameRepository) ActivityRetainedComponentImpl.getTrackingListNameRepositoryProvider(activityRetainedComponentImpl).get());
    }

    private DownloadFileUseCase getDownloadFileUseCase() {
      // The IO scheduler is passed for both Scheduler parameters here.
      return new DownloadFileUseCase((FileRepository) ActivityRetainedComponentImpl.getFileRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get());
    }

    private SetPushAttributeUseCase getSetPushAttributeUseCase() {
      // The push preference repository comes from the singleton component. The IO scheduler comes
      // before the main scheduler.
      return new SetPushAttributeUseCase((PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private GetWishlistFromLocalDatabase getGetWishlistFromLocalDatabase() {
      return new GetWishlistFromLocalDatabase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private SyncWishlistUseCase getSyncWishlistUseCase() {
      // Wishlist sync gets a new local-database wishlist use case on every call. The shared
      // interactor, event bus and tracking facade come from their providers.
      return new SyncWishlistUseCase((WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponentImpl).get(), getGetWishlistFromLocalDatabase(), (EventBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private MoveFenleToToNetwork getMoveFenleToToNetwork() {
      return new MoveFenleToToNetwork((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private LoginUseCase getLoginUseCase() {
      // LoginUseCase takes fourteen positional arguments. Every call gets a new push-attribute,
      // wishlist-sync and bookseller-move use case, and the two Scheduler arguments at the end are
      // IO then main.
      return new LoginUseCase((OAuthTokenRepository) ActivityRetainedComponentImpl.getOAuthTokenRepositoryProvider(activityRetainedComponentImpl).get(), (EventBus) SingletonComponentImpl.getEventBusProvider(singletonComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonComponentImpl).get(), ActivityComponentImpl.userPreferencesUseCase(viewModelCBuilder), getSetPushAttributeUseCase(), ActivityComponentImpl.postLoginUseCase(viewModelCBuilder), getSyncWishlistUseCase(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityComponentImpl.tokenUseCase(viewModelCBuilder), getMoveFenleToToNetwork(), ActivityComponentImpl.updateFirebaseTrackingIdUseCase(viewModelCBuilder), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private CreateAnonymousCartUseCase getCreateAnonymousCartUseCase() {
      return new CreateAnonymousCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private DefaultCallbackHandler getDefaultCallbackHandler() {
      // Every call builds a new handler along with a new download, login, cart, bookseller and
      // tracking-list use case. A caller that needs one shared handler has to keep the result.
      return new DefaultCallbackHandler(getDownloadFileUseCase(), getLoginUseCase(), ActivityRetainedComponentImpl.getCompletableUseCase(activityRetainedComponentImpl), ActivityRetainedComponentImpl.getOtherCompletableUseCase(activityRetainedComponentImpl), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponentImpl).get(), getCreateAnonymousCartUseCase(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.getHiltModule(singletonComponentImpl)), getUpdateCartAfterCheckoutUseCase(), getClearTrackingListNamesUseCase(), ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedComponentImpl), ActivityRetainedComponentImpl.getGetArticleUseCase(activityRetainedComponentImpl), (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(singletonComponentImpl).get(), getInsertFavoriteBooksellerUseCase(), getDeleteFenleToUseCase(), ActivityComponentImpl.userPreferencesUseCase(viewModelCBuilder), ActivityComponentImpl.clearTemporaryStoreUseCase(viewModelCBuilder), ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl));
    }

    private JavascriptCallbackHandler getJavascriptCallbackHandler() {
      // The module chooses the concrete JavascriptCallbackHandler. This method supplies it with a
      // new DefaultCallbackHandler and WebCallbackTracking on every call.
      return DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory.getJavascriptCallbackHandler(defaultWebViewModelModule, getDefaultCallbackHandler(), (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(singletonComponentImpl).get(), (com.squareup.moshi.r_2) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get(), getWebCallbackTracking());
    }

    private ClientNavigator getClientNavigator() {
      // The navigator is built from the current activity, the in-app reading opener and the
      // feature config.
      return new ClientNavigator(ActivityComponentImpl.activity(viewModelCBuilder), ActivityComponentImpl.inAppReadingOpenerProvider(viewModelCBuilder), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponentImpl).get());
    }

    private WebCallbackTracking getWebCallbackTracking() {
      // Tracking for web callbacks needs the tracking facade, a context provider created by the
      // singleton component, and the shared Moshi instance.
      return new WebCallbackTracking((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.createContextProvider(singletonComponentImpl), (com.squareup.moshi.r_2) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get());
    }

    private WebViewViewModelDelegate getWebViewViewModelDelegate() {
      return new WebViewViewModelDelegate((AppInfoProvider) SingletonComponentImpl.getAppInfoProvider(singletonComponentImpl).get());
    }

    private WebViewViewModel getWebViewViewModel() {
      // The module turns the delegate into the WebViewViewModel, and a new delegate is built on
      // each call.
      return DefaultWebViewModelModule_WebViewViewModelDelegateFactory.webViewViewModelDelegate(defaultWebViewModelModule, getWebViewViewModelDelegate());
    }

    private TokenInfoUseCase getTokenInfoUseCase() {
      // TokenInfoUseCase takes the same kinds of arguments in the same order as
      // GetUpdatedAccessToken: the token info repository, user preferences, then the IO and main
      // schedulers.
      return new TokenInfoUseCase((TokenInfoRepository) ActivityRetainedComponentImpl.getTokenInfoRepositoryProvider(activityRetainedComponentImpl).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponentImpl).get());
    }

    private DefaultWebViewNavigator getDefaultWebViewNavigator() {
      // The navigator gets a new ClientNavigator each time and the current activity as its last
      // argument.
      return new DefaultWebViewNavigator(ActivityComponentImpl.webViewOpener(viewModelCBuilder), ActivityComponentImpl.dataPrivacyOpener(viewModelCBuilder), ActivityComponentImpl.adpOpenerProvider(viewModelCBuilder), ActivityComponentImpl.pdfOpener(viewModelCBuilder), getClientNavigator(), ActivityComponentImpl.cookieConsentOpenerProvider(viewModelCBuilder), ActivityComponentImpl.activity(viewModelCBuilder));
    }

    private TrackingListNameToJavascriptMapper getTrackingListNameToJavascriptMapper() {
      // The mapper's only dependency is the shared Moshi instance from the singleton component.
      return new TrackingListNameToJavascriptMapper((com.squareup.moshi.r_2) SingletonComponentImpl.getMoshiProvider(singletonComponentImpl).get());
    }

    private ComposeViewProvider getComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(viewModelCBuilder), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.getIsLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    private CheckValidAccessTokenUseCase getCheckValidAccessTokenUseCase() {
      // The access token check reads only the user preferences.
      return new CheckValidAccessTokenUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponentImpl).get());
    }

    /**
     * This provider serves more than one binding, and the id fixed at construction picks which
     * one. Id 0 is the fragment's view model factory. Id 1 is the DefaultWebViewModel factory.
     */
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl viewModelCBuilder;

      private final DefaultWebViewFragmentSubcomponentImpl defaultWebViewFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl viewModelCBuilder,
          DefaultWebViewFragmentSubcomponentImpl defaultWebViewFragmentSubcomponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCBuilder = viewModelCBuilder;
        this.defaultWebViewFragmentSubcomponentImpl = defaultWebViewFragmentSubcomponentImpl;
        this.id = id;
      }

      /**
       * The anonymous factory inside get() uses these accessors to reach the components captured
       * by this provider.
       */
      static ActivityComponentImpl accessActivityComponent(SwitchingProvider provider) {
        return provider.viewModelCBuilder;
      }

      static ActivityRetainedComponentImpl accessActivityRetainedComponent(SwitchingProvider provider) {
        return provider.activityRetainedComponentImpl;
      }

      static DefaultWebViewFragmentSubcomponentImpl accessFragmentComponent(SwitchingProvider provider) {
        return provider.defaultWebViewFragmentSubcomponentImpl;
      }

      static SingletonComponentImpl accessSingletonComponent(SwitchingProvider provider) {
        return provider.singletonComponentImpl;
      }

      // id 0: the fragment's view model factory; id 1: the assisted factory for DefaultWebViewModel
      @Override
      public Object get() {
        switch (id) {
          case 0:
          // The map comes from getViewModelFactoryMap and is keyed by view model class. The second
          // map is always empty here.
          return new InjectingSavedStateViewModelFactory(DefaultWebViewFragmentSubcomponentImpl.accessViewModelFactoryMap(defaultWebViewFragmentSubcomponentImpl), ImmutableMap.of());

          case 1:
          // An id 1 provider hands out this factory. A DefaultWebViewModel only exists once create
          // is called with a handle.
          return new DefaultWebViewModel.Factory() {
            @Override
            public DefaultWebViewModel create(SavedStateHandle handle) {
              // Every create call builds a new DefaultWebViewModel. The fragment-level arguments
              // come through the access methods, and those construct a new WebViewViewModel,
              // callback handler, use cases and mapper on each call, so two models never share
              // them. The SavedStateHandle is the last argument.
              return new DefaultWebViewModel((ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(accessSingletonComponent(SwitchingProvider.this)).get(), DefaultWebViewFragmentSubcomponentImpl.accessWebViewViewModel(accessFragmentComponent(SwitchingProvider.this)), DefaultWebViewFragmentSubcomponentImpl.accessJavascriptCallbackHandler(accessFragmentComponent(SwitchingProvider.this)), ActivityRetainedComponentImpl.getTrackingSet(accessActivityRetainedComponent(SwitchingProvider.this)), (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(accessSingletonComponent(SwitchingProvider.this)).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(accessSingletonComponent(SwitchingProvider.this)).get(), (LogoutUseCase) ActivityComponentImpl.logoutUseCaseProvider(accessActivityComponent(SwitchingProvider.this)).get(), DefaultWebViewFragmentSubcomponentImpl.accessTokenInfoUseCase(accessFragmentComponent(SwitchingProvider.this)), DefaultWebViewFragmentSubcomponentImpl.accessWebViewInformationUseCase(accessFragmentComponent(SwitchingProvider.this)), DefaultWebViewFragmentSubcomponentImpl.accessTrackingListNamesUseCase(accessFragmentComponent(SwitchingProvider.this)), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(accessActivityRetainedComponent(SwitchingProvider.this)).get(), (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(accessSingletonComponent(SwitchingProvider.this)).get(), DefaultWebViewFragmentSubcomponentImpl.accessTrackingListNameToJavascriptMapper(accessFragmentComponent(SwitchingProvider.this)), handle);
            }
          };

          // An id with no case here fails with an AssertionError carrying that id, so it never
          // returns null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
