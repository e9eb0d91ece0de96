package app.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.CookieManager;

import builders.ComponentHandle;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.android.DispatchingAndroidInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import eu.alvilio.app.App;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy;
import eu.alvilio.data.injection.AppDatabaseModule;
import eu.alvilio.data.injection.RemoteModule;
import eu.alvilio.data.injection.RemoteModule_CacheInterceptorFactory;
import eu.alvilio.data.injection.RemoteModule_HeaderInterceptorFactory;
import eu.alvilio.data.injection.RepositoryModule;
import eu.alvilio.data.injection.RepositoryModule_SalesforceManagerProviderFactory;
import eu.alvilio.data.local.preferences.UsedBookPreferencesImpl;
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO;
import eu.alvilio.data.mapper.BootstrapMapper;
import eu.alvilio.data.mapper.DevicePreferenceMapper;
import eu.alvilio.data.mapper.SalesforceInboxMessageDBMapper;
import eu.alvilio.data.mapper.SalesforceInboxMessageMapper;
import eu.alvilio.data.mapper.ShopTypeMapper;
import eu.alvilio.data.remote.boostrap.BootstrapAPI;
import eu.alvilio.data.remote.retrofit.HeaderInterceptor;
import eu.alvilio.data.repository.BooksellerProvIdRepositoryImpl;
import eu.alvilio.data.repository.BootstrapRepositoryImpl;
import eu.alvilio.data.repository.CookieManagerRepositoryImpl;
import eu.alvilio.data.repository.SalesforceInboxMessageRepositoryImpl;
import eu.alvilio.data.repository.SalesforcePushPreferenceRepository;
import eu.alvilio.data.repository.SalesforceRepositoryImpl;
import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapper;
import eu.alvilio.data.tracking.FirebaseTrackingInformationProvider;
import eu.alvilio.data.util.SalesforceInboxMessageDateMapper;
import eu.alvilio.data.util.WifiStateProvider;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.ConsecutiveSalesforceSetupUseCase;
import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase;
import eu.alvilio.domain.interactor.push.SyncPushPreferencesUseCase;
import eu.alvilio.domain.interactor.web.GetRestHeaderUseCase;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.provider.PermissionProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider2;
import io.reactivex.Scheduler;
import java.util.Map;
import java.util.Set;
import app.di2.AppModule;
import app.di2.AppRatingModule;
import app.di2.ContextModule;
import app.di2.PermissionModule;
import app.di2.WifiModule;
import okhttp3.Interceptor;
import retrofit2.Converter;
import system.AppInfoProviderImpl;
import system.PermissionProviderImpl;

/**
 * Holds only the builder entry point; the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent builder() {
    return new AppComponent();
  }

  /**
   * Builder for the singleton component; setHiltModule is its only setter, and build2 fills every
   * other module with a default.
   */
  public static final class AppComponent {
    private AppDatabaseModule databaseModule;

    private AppModule appModule;

    private ApplicationContextModule hiltModule;

    private RemoteModule remoteModule;

    private RepositoryModule repositoryModule;

    private AppComponent() {
    }

    public AppComponent setHiltModule(ApplicationContextModule hiltModule) {
      // A null module is rejected here at the call site, not later when build2 runs.
      this.hiltModule = Preconditions.checkNotNull(hiltModule);
      return this;
    }

    /**
     * Only hiltModule must be supplied; the builder has no setter for the other four modules, so
     * they are always new default instances. checkBuilderRequirement throws when setHiltModule was
     * never called, which is the case for a builder straight from builder().
     */
    public ViewComponent build2() {
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonComponentImpl(databaseModule, appModule, hiltModule, remoteModule, repositoryModule);
    }
  }

  /**
   * Owns every app-wide provider. Provider fields stay null until the constructor's init methods
   * assign them, and the module fields never change after construction.
   */
  private static final class SingletonComponentImpl extends ViewComponent {
    private Provider2 appRatingStrategyProvider;

    private Provider2 applicationPreferencesProvider;

    private Provider2 xcaMessagingServiceInjectorProvider;

    private Provider2 salesforceInboxProvider;

    private Provider2 crashlyticsWrapperProvider;

    private Provider2 moshiProvider;

    private Provider2 sessionProvider;

    private Provider2 userPreferencesProvider;

    private Provider2 assetManagerProvider;

    private Provider2 pushPreferenceRepositoryProvider;

    private Provider2 ioSchedulerProvider;

    private Provider2 mainSchedulerProvider;

    private Provider2 salesforceRepositoryProvider;

    private Provider2 inboxMessageRepositoryProvider;

    private Provider2 configPreferencesProvider;

    private Provider2 firebaseTrackingProvider;

    private Provider2 adjustTrackerProvider;

    private Provider2 bootstrapRepositoryProvider;

    private Provider2 booksellerRepositoryProvider;

    private Provider2 cookieManagerRepositoryProvider;

    private Provider2 provider20;

    private Provider2 appInfoProvider;

    private Provider2 dispatchingInjectorProvider;

    private Provider2 firebaseAnalyticsProvider;

    private Provider2 firstConverterFactoryProvider;

    private Provider2 secondConverterFactoryProvider;

    private Provider2 bootstrapApiProvider;

    private Provider2 bootstrapMapperProvider;

    private Provider2 inboxMapperProvider;

    private Provider2 salesforceManagerProvider;

    private Provider2 firebaseWrapperProvider;

    private Provider2 localFeatureFlagsProvider;

    private Provider2 provider32;

    private Provider2 salesforceRepoImplProvider;

    private Provider2 pushPrefUseCaseProvider;

    private Provider2 salesforcePushPreferenceProvider;

    private Provider2 inboxDaoProvider;

    private Provider2 devicePreferenceMapperProvider;

    private Provider2 dataStoreProvider;

    private Provider2 provider39;

    private Provider2 inboxRepositoryProvider;

    private Provider2 syncUseCaseProvider;

    private Provider2 cookieManagerWrapperProvider;

    private Provider2 pushRepositoryProvider;

    private Provider2 hiltAppProvider;

    private Provider2 ratingProvider;

    private Provider2 contextProvider;

    private Provider2 interceptorProvider;

    private Provider2 headerInterceptorProvider;

    private Provider2 cacheInterceptorProvider;

    private Provider2 errorHandlerProvider;

    private Provider2 converterFactorySetProvider;

    private Provider2 tokenProvider;

    private Provider2 appDatabaseProvider;

    private Provider2 fileStoreProvider;

    private Provider2 permissionProvider;

    private Provider2 useCaseProvider;

    private Provider2 messageMapperProvider;

    private Provider2 repositoryProvider;

    private final RepositoryModule repositoryModule;

    /**
     * Instance field initializers run before the constructor body, so self2 already holds this
     * component when the init methods pass it to every SwitchingProvider.
     */
    private final SingletonComponentImpl self2 = this;

    private final ApplicationContextModule hiltModule;

    private final AppModule appModule;

    private final RemoteModule remoteModule;

    private final AppDatabaseModule databaseModule;

    private SingletonComponentImpl(AppDatabaseModule databaseModule, AppModule appModule,
        ApplicationContextModule hiltModule, RemoteModule remoteModule,
        RepositoryModule repositoryModule) {

      // The module fields must be set before the init methods, because the create methods read
      // them whenever a provider resolves a binding.
      this.repositoryModule = repositoryModule;
      this.hiltModule = hiltModule;
      this.appModule = appModule;
      this.remoteModule = remoteModule;
      this.databaseModule = databaseModule;

      // The three init methods must run before any provider is read, because each create method
      // and SwitchingProvider lookup reaches these fields; a field read before its init method
      // runs is still null.
      initFirstProviders(databaseModule, appModule, hiltModule, remoteModule, repositoryModule);
      initSecondProviders(databaseModule, appModule, hiltModule, remoteModule, repositoryModule);
      initThirdProviders(databaseModule, appModule, hiltModule, remoteModule, repositoryModule);
    }

    /**
     * These static accessors take the component as an argument so that code outside this class can
     * read its private fields and call its private create methods. Each one returns the field or
     * the create result unchanged.
     */
    static Provider2 getCrashlyticsWrapperProvider(SingletonComponentImpl component) {
      return component.crashlyticsWrapperProvider;
    }

    static TimeBasedAppRatingStrategy getAppRatingStrategy(SingletonComponentImpl component) {
      return component.createAppRatingStrategy();
    }

    static Provider2 getIoSchedulerProvider(SingletonComponentImpl component) {
      return component.ioSchedulerProvider;
    }

    static UsedBookPreferencesImpl getUsedBookPreferences(SingletonComponentImpl component) {
      return component.createUsedBookPreferences();
    }

    static Provider2 getLocalFeatureFlagsProvider(SingletonComponentImpl component) {
      return component.localFeatureFlagsProvider;
    }

    static WifiStateProvider getWifiStateProvider(SingletonComponentImpl component) {
      return component.createWifiStateProvider();
    }

    static Provider2 getSalesforceManagerProvider(SingletonComponentImpl component) {
      return component.salesforceManagerProvider;
    }

    /**
     * A new AppInfoProviderImpl is returned on every call; only the preferences repository it
     * wraps is shared.
     */
    private AppInfoProviderImpl createAppInfoProvider() {
      return new AppInfoProviderImpl((ApplicationPreferencesRepository) applicationPreferencesProvider.get());
    }

    static Provider2 getFirebaseWrapperProvider(SingletonComponentImpl component) {
      return component.firebaseWrapperProvider;
    }

    /**
     * The AssetManager and Moshi come from the provider fields; the repository itself is new on
     * every call.
     */
    private BooksellerProvIdRepositoryImpl createBooksellerRepository() {
      return new BooksellerProvIdRepositoryImpl((AssetManager) assetManagerProvider.get(), (Moshi) moshiProvider.get());
    }

    static Provider2 getRatingProvider(SingletonComponentImpl component) {
      return component.ratingProvider;
    }

    private BootstrapMapper createBootstrapMapper() {
      // Each mapper gets its own ShopTypeMapper; nothing here is shared between calls.
      return new BootstrapMapper(new ShopTypeMapper());
    }

    static Provider2 getDevicePreferenceMapperProvider(SingletonComponentImpl component) {
      return component.devicePreferenceMapperProvider;
    }

    private BootstrapRepositoryImpl createBootstrapRepository() {
      // createContext and createBootstrapMapper build new objects on each call, while the Moshi,
      // asset, preference, crashlytics and API instances come from the provider fields. The
      // argument order must match the BootstrapRepositoryImpl constructor.
      return new BootstrapRepositoryImpl(createContext(), (Moshi) moshiProvider.get(), (AssetManager) assetManagerProvider.get(), (ApplicationPreferencesRepository) applicationPreferencesProvider.get(), (CrashlyticsWrapper) crashlyticsWrapperProvider.get(), createBootstrapMapper(), (BootstrapAPI) bootstrapApiProvider.get());
    }

    static Provider2 getPushPrefUseCaseProvider(SingletonComponentImpl component) {
      return component.pushPrefUseCaseProvider;
    }

    /**
     * The IO and main schedulers are passed in that order, and both come from the provider fields.
     */
    private ConsecutiveSalesforceSetupUseCase createConsecutiveSetup() {
      return new ConsecutiveSalesforceSetupUseCase((ApplicationPreferencesRepository) applicationPreferencesProvider.get(), (SalesforceRepository) salesforceRepositoryProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
    }

    static Provider2 getInboxMapperProvider(SingletonComponentImpl component) {
      return component.inboxMapperProvider;
    }

    private Context createContext() {
      // No cache is kept, so each caller gets the result of a new ContextModule call. The Context
      // is derived from hiltModule through appModule.
      return ContextModule.provideContext(appModule, dagger.hilt.android.internal.modules.e_2.a(hiltModule));
    }

    static Provider2 getMoshiProvider(SingletonComponentImpl component) {
      return component.moshiProvider;
    }

    private CookieManagerRepositoryImpl createCookieManagerRepository() {
      return new CookieManagerRepositoryImpl((CookieManager) cookieManagerWrapperProvider.get());
    }

    static Provider2 getFirebaseAnalyticsProvider(SingletonComponentImpl component) {
      return component.firebaseAnalyticsProvider;
    }

    private DispatchingAndroidInjector createDispatchingInjector() {
      // The first map holds the injector factories keyed by class, with XCAMessagingService as the
      // only entry; the second map is passed empty.
      return dagger.android.c_2.a(createInjectorMap(), ImmutableMap.of());
    }

    static Provider2 getConfigPreferencesProvider(SingletonComponentImpl component) {
      return component.configPreferencesProvider;
    }

    private FirebaseTrackingInformationProvider createFirebaseTracking() {
      return new FirebaseTrackingInformationProvider((FirebaseAnalyticsWrapper) firebaseWrapperProvider.get());
    }

    static Provider2 getUserPreferencesProvider(SingletonComponentImpl component) {
      return component.userPreferencesProvider;
    }

    /**
     * The scheduler arguments are passed IO first and main second, matching the other push use
     * cases.
     */
    private GetPushPreferencesUseCase createGetPushPreferences() {
      return new GetPushPreferencesUseCase((UserPreferences) userPreferencesProvider.get(), (PushPreferenceRepository) pushPreferenceRepositoryProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
    }

    static Provider2 getSalesforceInboxProvider(SingletonComponentImpl component) {
      return component.salesforceInboxProvider;
    }

    private GetRestHeaderUseCase createGetRestHeader() {
      return new GetRestHeaderUseCase((AppInfoProvider) appInfoProvider.get());
    }

    static Provider2 getCacheInterceptorProvider(SingletonComponentImpl component) {
      return component.cacheInterceptorProvider;
    }

    private Interceptor createRetrofitHeaderInterceptor() {
      return RemoteModule_HeaderInterceptorFactory.headerInterceptor(remoteModule, createHeaderInterceptor());
    }

    static Provider2 getHiltAppProvider(SingletonComponentImpl component) {
      return component.hiltAppProvider;
    }

    private HeaderInterceptor createHeaderInterceptor() {
      return new HeaderInterceptor(createGetRestHeader());
    }

    static Provider2 getConverterFactorySetProvider(SingletonComponentImpl component) {
      return component.converterFactorySetProvider;
    }

    /**
     * Assigns the first group of provider fields. The body reads only self2, so the parameters
     * have no effect on what gets assigned.
     */
    private void initFirstProviders(AppDatabaseModule databaseModule, AppModule appModule,
        final ApplicationContextModule hiltModule, RemoteModule remoteModule,
        RepositoryModule repositoryModule) {
      // Each field is paired with the id passed to SwitchingProvider, and that id, not the field
      // name or line order, picks the binding. Across the three init methods ids 0 to 58 each
      // appear exactly once: 0 to 23 and 27 here, 24 to 49 without 27 in the second method, and 50
      // to 58 in the third. Moving a line is harmless; changing an id swaps what the field yields.
      this.appRatingStrategyProvider = DoubleCheck.provider(new SwitchingProvider(self2, 1));
      this.applicationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(self2, 0));
      // This is the only provider not wrapped in DoubleCheck, so every get() goes straight to
      // SwitchingProvider id 2. The same object is the single value in createInjectorMap.
      this.xcaMessagingServiceInjectorProvider = new SwitchingProvider(self2, 2);
      this.salesforceInboxProvider = DoubleCheck.provider(new SwitchingProvider(self2, 5));
      this.crashlyticsWrapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 4));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider(self2, 8));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider(self2, 7));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(self2, 6));
      this.assetManagerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 10));
      this.pushPreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 9));
      this.ioSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 11));
      this.mainSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 12));
      this.salesforceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 3));
      this.inboxMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 14));
      this.configPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(self2, 13));
      this.firebaseTrackingProvider = DoubleCheck.provider(new SwitchingProvider(self2, 16));
      this.adjustTrackerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 15));
      this.bootstrapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 18));
      this.booksellerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 17));
      this.cookieManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 19));
      this.provider20 = DoubleCheck.provider(new SwitchingProvider(self2, 20));
      this.appInfoProvider = DoubleCheck.provider(new SwitchingProvider(self2, 22));
      this.dispatchingInjectorProvider = DoubleCheck.provider(new SwitchingProvider(self2, 23));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(self2, 21));
      this.firstConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 27));
    }

    static Provider2 getTokenProvider(SingletonComponentImpl component) {
      return component.tokenProvider;
    }

    /**
     * Assigns the second group of provider fields, ids 24 to 49 except 27, which the first method
     * already covers.
     */
    private void initSecondProviders(AppDatabaseModule databaseModule, AppModule appModule,
        final ApplicationContextModule hiltModule, RemoteModule remoteModule,
        RepositoryModule repositoryModule) {
      this.secondConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 28));
      this.bootstrapApiProvider = DoubleCheck.provider(new SwitchingProvider(self2, 26));
      this.bootstrapMapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 25));
      this.inboxMapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 24));
      this.salesforceManagerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 30));
      this.firebaseWrapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 29));
      this.localFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(self2, 33));
      this.provider32 = DoubleCheck.provider(new SwitchingProvider(self2, 32));
      this.salesforceRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(self2, 31));
      this.pushPrefUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(self2, 34));
      this.salesforcePushPreferenceProvider = DoubleCheck.provider(new SwitchingProvider(self2, 35));
      this.inboxDaoProvider = DoubleCheck.provider(new SwitchingProvider(self2, 37));
      this.devicePreferenceMapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 36));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(self2, 38));
      this.provider39 = DoubleCheck.provider(new SwitchingProvider(self2, 39));
      this.inboxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 40));
      this.syncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(self2, 41));
      this.cookieManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 43));
      this.pushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 42));
      this.hiltAppProvider = DoubleCheck.provider(new SwitchingProvider(self2, 44));
      this.ratingProvider = DoubleCheck.provider(new SwitchingProvider(self2, 45));
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider(self2, 46));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider(self2, 47));
      this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(self2, 48));
      this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(self2, 49));
    }

    static Provider2 getInterceptorProvider(SingletonComponentImpl component) {
      return component.interceptorProvider;
    }

    /**
     * Assigns the last group, ids 50 to 58; after this every provider field is non-null.
     */
    private void initThirdProviders(AppDatabaseModule databaseModule, AppModule appModule,
        final ApplicationContextModule hiltModule, RemoteModule remoteModule,
        RepositoryModule repositoryModule) {
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider(self2, 50));
      this.converterFactorySetProvider = DoubleCheck.provider(new SwitchingProvider(self2, 51));
      this.tokenProvider = DoubleCheck.provider(new SwitchingProvider(self2, 52));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(self2, 55));
      this.fileStoreProvider = DoubleCheck.provider(new SwitchingProvider(self2, 54));
      this.permissionProvider = DoubleCheck.provider(new SwitchingProvider(self2, 53));
      this.useCaseProvider = DoubleCheck.provider(new SwitchingProvider(self2, 56));
      this.messageMapperProvider = DoubleCheck.provider(new SwitchingProvider(self2, 57));
      this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(self2, 58));
    }

    static Provider2 getSalesforceRepoImplProvider(SingletonComponentImpl component) {
      return component.salesforceRepoImplProvider;
    }

    /**
     * Setters run in this order on the given instance, and the same instance is returned.
     */
    private App injectApp(App instance) {
      AppMembersInjector.setPreferencesRepository(instance, (ApplicationPreferencesRepository) applicationPreferencesProvider.get());
      // This receives a new injector from createDispatchingInjector, not the instance held by
      // dispatchingInjectorProvider. Only preferences, crashlytics and the Adjust tracker come
      // from the wrapped provider fields; the setup and feature-flag use cases are built fresh for
      // this call.
      AppMembersInjector.setDispatchingAndroidInjector(instance, createDispatchingInjector());
      AppMembersInjector.setSalesforceSetupUseCase(instance, createConsecutiveSetup());
      AppMembersInjector.setCrashlyticsWrapper(instance, (CrashlyticsWrapper) crashlyticsWrapperProvider.get());
      AppMembersInjector.setFeatureFlagUseCase(instance, createFeatureFlags());
      AppMembersInjector.setAdjustTracker(instance, (AdjustTracker) adjustTrackerProvider.get());
      return instance;
    }

    static Provider2 getMessageMapperProvider(SingletonComponentImpl component) {
      return component.messageMapperProvider;
    }

    private IsLocalFeatureFlagEnabledUseCase createFeatureFlags() {
      return new IsLocalFeatureFlagEnabledUseCase((ConfigPreferences) configPreferencesProvider.get());
    }

    static Provider2 getInboxRepositoryProvider(SingletonComponentImpl component) {
      return component.inboxRepositoryProvider;
    }

    private Map createInjectorMap() {
      // The map has exactly one entry, so only XCAMessagingService has an injector factory here.
      return ImmutableMap.of(XCAMessagingService.class, xcaMessagingServiceInjectorProvider);
    }

    static Provider2 getProvider32(SingletonComponentImpl component) {
      return component.provider32;
    }

    private Set createCacheInterceptors() {
      // The set always holds exactly one element, the cache interceptor from remoteModule, and it
      // is rebuilt on every call.
      return ImmutableSet.of(RemoteModule_CacheInterceptorFactory.cacheInterceptor(remoteModule));
    }

    static Provider2 getPushPreferenceRepositoryProvider(SingletonComponentImpl component) {
      return component.pushPreferenceRepositoryProvider;
    }

    private Set createInterceptors() {
      // Every call builds a new chain: GetRestHeaderUseCase, then HeaderInterceptor, then the
      // interceptor returned by RemoteModule. Only the AppInfoProvider at its end comes from a
      // shared provider field.
      return ImmutableSet.of(createRetrofitHeaderInterceptor());
    }

    static Provider2 getCookieManagerRepositoryProvider(SingletonComponentImpl component) {
      return component.cookieManagerRepositoryProvider;
    }

    private PermissionProvider createPermissionProvider() {
      // A new PermissionProviderImpl is created on each call and handed to PermissionModule along
      // with appModule.
      return PermissionModule.providePermissionProvider(appModule, createPermissionStore());
    }

    static RemoteModule getRemoteModule(SingletonComponentImpl component) {
      return component.remoteModule;
    }

    private PermissionProviderImpl createPermissionStore() {
      // The permission store is built from the same hiltModule that createContext uses.
      return new PermissionProviderImpl(dagger.hilt.android.internal.modules.e_2.a(hiltModule));
    }

    static RepositoryModule getRepositoryModule(SingletonComponentImpl component) {
      return component.repositoryModule;
    }

    private SalesforceInboxMessageMapper createInboxMessageMapper() {
      return new SalesforceInboxMessageMapper(new SalesforceInboxMessageDateMapper());
    }

    static Provider2 getBooksellerRepositoryProvider(SingletonComponentImpl component) {
      return component.booksellerRepositoryProvider;
    }

    private SalesforceInboxMessageRepositoryImpl createInboxMessageRepository() {
      // The Salesforce manager comes from a direct call on repositoryModule, not from the
      // salesforceManagerProvider field, so the DoubleCheck wrapper on that field plays no part
      // here. The same holds in createPushPreferenceRepository and createSalesforceRepository.
      return new SalesforceInboxMessageRepositoryImpl(createInboxMessageMapper(), new SalesforceInboxMessageDBMapper(), (SalesforceInboxMessageDAO) inboxDaoProvider.get(), RepositoryModule_SalesforceManagerProviderFactory.salesforceManagerProvider(repositoryModule), (Scheduler) ioSchedulerProvider.get());
    }

    static Provider2 getBootstrapRepositoryProvider(SingletonComponentImpl component) {
      return component.bootstrapRepositoryProvider;
    }

    private SalesforcePushPreferenceRepository createPushPreferenceRepository() {
      // A new DevicePreferenceMapper is made on each call rather than taken from
      // devicePreferenceMapperProvider.
      return new SalesforcePushPreferenceRepository((UserPreferences) userPreferencesProvider.get(), (ApplicationPreferencesRepository) applicationPreferencesProvider.get(), RepositoryModule_SalesforceManagerProviderFactory.salesforceManagerProvider(repositoryModule), (AssetManager) assetManagerProvider.get(), (Moshi) moshiProvider.get(), new DevicePreferenceMapper());
    }

    static Provider2 getSalesforceRepositoryProvider(SingletonComponentImpl component) {
      return component.salesforceRepositoryProvider;
    }

    private SalesforceRepositoryImpl createSalesforceRepository() {
      // Building this repository also builds a new SyncPushPreferencesUseCase, which in turn
      // builds a new GetPushPreferencesUseCase. Every call therefore creates three objects, while
      // the preferences, schedulers and crashlytics inside them come from the shared provider
      // fields.
      return new SalesforceRepositoryImpl((ApplicationPreferencesRepository) applicationPreferencesProvider.get(), dagger.hilt.android.internal.modules.e_2.a(hiltModule), (CrashlyticsWrapper) crashlyticsWrapperProvider.get(), RepositoryModule_SalesforceManagerProviderFactory.salesforceManagerProvider(repositoryModule), createSyncPushPreferences());
    }

    static Provider2 getAdjustTrackerProvider(SingletonComponentImpl component) {
      return component.adjustTrackerProvider;
    }

    static Provider2 getMainSchedulerProvider(SingletonComponentImpl component) {
      return component.mainSchedulerProvider;
    }

    private Set createConverterFactories() {
      // Guava's ImmutableSet keeps insertion order, so the first factory iterates before the
      // second. If both providers return equal objects, the set holds only one element.
      return ImmutableSet.<Converter.Factory>of((Converter.Factory) firstConverterFactoryProvider.get(), (Converter.Factory) secondConverterFactoryProvider.get());
    }

    static Provider2 getFirebaseTrackingProvider(SingletonComponentImpl component) {
      return component.firebaseTrackingProvider;
    }

    static Provider2 getContextProvider(SingletonComponentImpl component) {
      return component.contextProvider;
    }

    private SyncPushPreferencesUseCase createSyncPushPreferences() {
      return new SyncPushPreferencesUseCase(createGetPushPreferences(), (PushPreferenceRepository) pushPreferenceRepositoryProvider.get(), (UserPreferences) userPreferencesProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
    }

    static Provider2 getSalesforcePushPreferenceProvider(SingletonComponentImpl component) {
      return component.salesforcePushPreferenceProvider;
    }

    static Provider2 getUseCaseProvider(SingletonComponentImpl component) {
      return component.useCaseProvider;
    }

    private TimeBasedAppRatingStrategy createAppRatingStrategy() {
      // The rating strategy is built from a new Context on every call, unlike
      // appRatingStrategyProvider, which goes through SwitchingProvider id 1.
      return AppRatingModule.provideAppRatingStrategy(appModule, createContext());
    }

    static AppDatabaseModule getDatabaseModule(SingletonComponentImpl component) {
      return component.databaseModule;
    }

    static Provider2 getRepositoryProvider(SingletonComponentImpl component) {
      return component.repositoryProvider;
    }

    private UsedBookPreferencesImpl createUsedBookPreferences() {
      // A new preferences object is created on each call from a new Context.
      return new UsedBookPreferencesImpl(createContext());
    }

    static Provider2 getAppInfoProvider(SingletonComponentImpl component) {
      return component.appInfoProvider;
    }

    static Provider2 getSessionProvider(SingletonComponentImpl component) {
      return component.sessionProvider;
    }

    private WifiStateProvider createWifiStateProvider() {
      // A new WifiStateProvider is created on each call, again from a new Context.
      return WifiModule.provideWifiStateProvider(appModule, createContext());
    }

    static Provider2 getFileStoreProvider(SingletonComponentImpl component) {
      return component.fileStoreProvider;
    }

    static Provider2 getXcaMessagingServiceInjector(SingletonComponentImpl component) {
      return component.xcaMessagingServiceInjectorProvider;
    }

    static Provider2 getPermissionProvider(SingletonComponentImpl component) {
      return component.permissionProvider;
    }

    static Provider2 getHeaderInterceptorProvider(SingletonComponentImpl component) {
      return component.headerInterceptorProvider;
    }

    static AppModule getAppModule(SingletonComponentImpl component) {
      return component.appModule;
    }

    static AppInfoProviderImpl createAppInfoProviderImpl(SingletonComponentImpl component) {
      return component.createAppInfoProvider();
    }

    static Provider2 getProvider20(SingletonComponentImpl component) {
      return component.provider20;
    }

    static BooksellerProvIdRepositoryImpl createBooksellerRepositoryProvider(SingletonComponentImpl component) {
      return component.createBooksellerRepository();
    }

    static ApplicationContextModule getHiltModule(SingletonComponentImpl component) {
      return component.hiltModule;
    }

    static BootstrapRepositoryImpl createBootstrapRepositoryProvider(SingletonComponentImpl component) {
      return component.createBootstrapRepository();
    }

    static Provider2 getAppRatingStrategyProvider(SingletonComponentImpl component) {
      return component.appRatingStrategyProvider;
    }

    static Context createContextProvider(SingletonComponentImpl component) {
      return component.createContext();
    }

    static Provider2 getApplicationPreferencesProvider(SingletonComponentImpl component) {
      return component.applicationPreferencesProvider;
    }

    static CookieManagerRepositoryImpl createCookieManagerRepositoryProvider(SingletonComponentImpl component) {
      return component.createCookieManagerRepository();
    }

    static Provider2 getDataStoreProvider(SingletonComponentImpl component) {
      return component.dataStoreProvider;
    }

    static FirebaseTrackingInformationProvider createFirebaseTrackingProvider(SingletonComponentImpl component) {
      return component.createFirebaseTracking();
    }

    static Provider2 getErrorHandlerProvider(SingletonComponentImpl component) {
      return component.errorHandlerProvider;
    }

    static GetPushPreferencesUseCase createGetPushPreferencesProvider(SingletonComponentImpl component) {
      return component.createGetPushPreferences();
    }

    static Provider2 getProvider39(SingletonComponentImpl component) {
      return component.provider39;
    }

    static IsLocalFeatureFlagEnabledUseCase createFeatureFlagsProvider(SingletonComponentImpl component) {
      return component.createFeatureFlags();
    }

    static Provider2 getBootstrapMapperProvider(SingletonComponentImpl component) {
      return component.bootstrapMapperProvider;
    }

    static Set createCacheInterceptorsProvider(SingletonComponentImpl component) {
      return component.createCacheInterceptors();
    }

    static Provider2 getDispatchingInjectorProvider(SingletonComponentImpl component) {
      return component.dispatchingInjectorProvider;
    }

    static Set createInterceptorsProvider(SingletonComponentImpl component) {
      return component.createInterceptors();
    }

    static Provider2 getAppDatabaseProvider(SingletonComponentImpl component) {
      return component.appDatabaseProvider;
    }

    static PermissionProvider createPermissionStoreProvider(SingletonComponentImpl component) {
      return component.createPermissionProvider();
    }

    static Provider2 getSyncUseCaseProvider(SingletonComponentImpl component) {
      return component.syncUseCaseProvider;
    }

    static SalesforceInboxMessageRepositoryImpl createInboxMessageRepositoryProvider(
        SingletonComponentImpl component) {
      return component.createInboxMessageRepository();
    }

    static Provider2 getInboxMessageRepositoryProvider(SingletonComponentImpl component) {
      return component.inboxMessageRepositoryProvider;
    }

    static SalesforcePushPreferenceRepository createPushPreferenceRepositoryProvider(
        SingletonComponentImpl component) {
      return component.createPushPreferenceRepository();
    }

    static Provider2 getCookieManagerWrapperProvider(SingletonComponentImpl component) {
      return component.cookieManagerWrapperProvider;
    }

    static SalesforceRepositoryImpl createSalesforceRepositoryProvider(
        SingletonComponentImpl component) {
      return component.createSalesforceRepository();
    }

    static Provider2 getPushRepositoryProvider(SingletonComponentImpl component) {
      return component.pushRepositoryProvider;
    }

    static Set createConverterFactoriesProvider(SingletonComponentImpl component) {
      return component.createConverterFactories();
    }

    /**
     * The builder receives this component itself, so any subcomponent it builds reads from these
     * same provider fields.
     */
    @Override
    public ComponentHandle newSubcomponentBuilder() {
      return new AppComponentFragmentBuilder(self2);
    }

  }

}
