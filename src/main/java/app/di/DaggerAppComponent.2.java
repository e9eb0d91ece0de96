package app.di;
import android.app.Service;
import builder.RetainedComponentBuilder;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.d_2;
import dagger.hilt.android.internal.modules.e_2;
import eu.alvilio.app.App;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpenCloseController;
import eu.alvilio.data.injection.AppDatabaseModule_ClearDatabaseHandlerFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ExpertSearchConverterFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideHistoryDaoFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideSearchHistoryDaoFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideStorePaymentDAOFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideTrackingListNameDAOFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvideWishlistDaoFactory;
import eu.alvilio.data.injection.AppDatabaseModule_ProvidesAlvilioDatabaseFactory;
import eu.alvilio.data.injection.RemoteModule;
import eu.alvilio.data.injection.RemoteModule_AuthenticatorAPIFactory;
import eu.alvilio.data.injection.RemoteModule_BootstrapAPICreatorFactory;
import eu.alvilio.data.injection.RemoteModule_CacheFactory;
import eu.alvilio.data.injection.RemoteModule_MoshiConverterFactoryFactory;
import eu.alvilio.data.injection.RemoteModule_OkHttpClientFactory;
import eu.alvilio.data.injection.RemoteModule_ScalarsConverterFactoryFactory;
import eu.alvilio.data.injection.RepositoryModule;
import eu.alvilio.data.injection.RepositoryModule_AdjustWrapperFactory;
import eu.alvilio.data.injection.RepositoryModule_ApplicationPreferencesFactory;
import eu.alvilio.data.injection.RepositoryModule_ApplicationPreferencesRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_BooksellerProvIdRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_BootstrapRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_ConfigPreferencesFactory;
import eu.alvilio.data.injection.RepositoryModule_CookieManagerFactory;
import eu.alvilio.data.injection.RepositoryModule_CookieManagerRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_CrashlyticsRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_FirebaseWrapperFactory;
import eu.alvilio.data.injection.RepositoryModule_InboxMessageRepoFactory;
import eu.alvilio.data.injection.RepositoryModule_MoshiFactory;
import eu.alvilio.data.injection.RepositoryModule_PrefsConfigRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_PrefsUserRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_ProvideDataPrivacyPreferencesFactory;
import eu.alvilio.data.injection.RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory;
import eu.alvilio.data.injection.RepositoryModule_ProvideSearchHistoryMapperFactory;
import eu.alvilio.data.injection.RepositoryModule_PushPrefsRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_RemoteConfigFactory;
import eu.alvilio.data.injection.RepositoryModule_SalesforceRepositoryFactory;
import eu.alvilio.data.injection.RepositoryModule_StoreInfoPreferencesFactory;
import eu.alvilio.data.injection.RepositoryModule_TrackingInfoProviderFactory;
import eu.alvilio.data.injection.RepositoryModule_UsedBookPreferencesFactory;
import eu.alvilio.data.injection.RepositoryModule_UserPreferencesFactory;
import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.preferences.ApplicationPreferences;
import eu.alvilio.data.local.preferences.ConfigPreferencesImpl;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.mapper.ExpertSearchRequestBodyMapper;
import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;
import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.data.tracking.AdjustWrapper;
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapperImpl;
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.model.BootstrapProvider;
import eu.alvilio.domain.model.MandantProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BootstrapRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import app.di2.ActivitySubcomponent;
import injection.AppInfoModule_ProvideAppInfoFactory;
import injection.AppManagerModule_ProvideAppManagerFactory;
import app.di2.AppModule;
import injection.AppPropertiesModule_ProvideAppPropertiesFactory;
import injection.AssetManagerModule_ProvideAssetManagerFactory;
import injection.BootstrapUseCaseModule_ProvideBootstrapUseCaseFactory;
import injection.ComputationSchedulerModule_ProvideComputationSchedulerFactory;
import injection.CoroutineDispatcherModule_ProvideCoroutineDispatcherFactory;
import injection.IoSchedulerModule_ProvideIoSchedulerFactory;
import injection.MainSchedulerModule_ProvideMainSchedulerFactory;
import injection.RxBusModule_ProvideEventBusFactory;
import injection.RxBusModule_ProvideRxBusFactory;
import injection.TabStyleModule_ProvideTabSelectionStyleFactory;
import messaging.XCAMessagingServiceMembersInjector;
import provider.Provider2;

import io.reactivex.Scheduler;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds the component implementations that wire the app's object graph: an app-wide component, two
 * injectors for the messaging service, and a component for the activity-retained scope.
 */
public final class DaggerAppComponent {
  /**
   * App-wide component. The four module instances live as long as this component and are passed to
   * every factory call in SwitchingProvider, so each binding is produced against the same module
   * objects.
   */
  private static final class SingletonComponentImpl extends ViewComponent {
    private final RepositoryModule repositoryModule;

    private final RemoteModule remoteModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Handed to child builders so they reach this same component instance.
     */
    private final SingletonComponentImpl self2 = this;

    private Provider2 singletonProvider1;

    private Provider2 singletonProvider2;

    private Provider2 singletonProvider3;

    private Provider2 singletonProvider4;

    private Provider2 singletonProvider5;

    private Provider2 singletonProvider6;

    private Provider2 singletonProvider7;

    private Provider2 singletonProvider8;

    private Provider2 singletonProvider9;

    private Provider2 singletonProvider10;

    private Provider2 singletonProvider11;

    private Provider2 singletonProvider12;

    private Provider2 singletonProvider13;

    private Provider2 singletonProvider14;

    private Provider2 singletonProvider15;

    private Provider2 singletonProvider16;

    private Provider2 singletonProvider17;

    private Provider2 singletonProvider18;

    private Provider2 singletonProvider19;

    private Provider2 singletonProvider20;

    private Provider2 singletonProvider21;

    private Provider2 singletonProvider22;

    private Provider2 singletonProvider23;

    private Provider2 singletonProvider24;

    private Provider2 singletonProvider25;

    private Provider2 singletonProvider26;

    /**
     * Only forwards to injectApp2, which does the field injection of the application object.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * No injector keys are registered here, so callers always get an empty set. The set is a Guava
     * ImmutableSet, so any attempt to add to it throws UnsupportedOperationException.
     */
    @Override
    public Set getInjectorKeys() {
      return ImmutableSet.of();
    }

    /**
     * Every call returns a new builder, bound to this component through self2.
     */
    @Override
    public RetainedComponentBuilder newActivityBuilder() {
      return new ActivityRetainedModuleBuilder(self2);
    }

    /**
     * One provider class serves every binding of this component, and switchId picks which binding
     * get() builds. The id is fixed at construction, so a given instance always yields the same
     * binding.
     */
    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl component;

      private final int switchId;

      SwitchingProvider(SingletonComponentImpl component, int switchId) {
        this.component = component;
        this.switchId = switchId;
      }

      /**
       * Keeps no result between calls, so each call runs the matching factory or constructor
       * again. Dependencies are fetched through the component's other providers at call time. A
       * binding whose chain led back to itself would therefore recurse until the stack overflows.
       * The casts are checked only at run time: if a provider returns another type, get() fails
       * with ClassCastException.
       */
      @Override
      public Object get() {
        switch(switchId) {
          // A provider made with a given id always reaches the case with that id. Renumbering
          // cases changes what every existing holder of that id receives, without any compile
          // error.
          case 0:
          return RepositoryModule_ApplicationPreferencesRepositoryFactory.applicationPreferencesRepository(SingletonComponentImpl.getRepositoryModule(component), (ApplicationPreferences) SingletonComponentImpl.getApplicationPreferencesProvider(component).get());

          case 1:
          return RepositoryModule_ApplicationPreferencesFactory.applicationPreferences(SingletonComponentImpl.getRepositoryModule(component), e_2.a(SingletonComponentImpl.getApplicationContextModule(component)));

          case 2:
          // Each call makes a new factory tied to this component.
          return new ServiceComponentFactory(component);

          case 3:
          return RepositoryModule_SalesforceRepositoryFactory.salesforceRepository(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createSalesforceRepository(component));

          case 4:
          return RepositoryModule_CrashlyticsRepositoryFactory.crashlyticsRepository(SingletonComponentImpl.getRepositoryModule(component), (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(component).get());

          case 5:
          return RepositoryModule_ProvideDataPrivacyPreferencesFactory.provideDataPrivacyPreferences(SingletonComponentImpl.getRepositoryModule(component), e_2.a(SingletonComponentImpl.getApplicationContextModule(component)));

          case 6:
          return RepositoryModule_PrefsUserRepositoryFactory.prefsUserRepository(SingletonComponentImpl.getRepositoryModule(component), (UserPreferencesImpl) SingletonComponentImpl.getUserPreferencesImplProvider(component).get());

          case 7:
          // Takes Moshi from the shared provider together with the application context.
          return RepositoryModule_UserPreferencesFactory.userPreferences(SingletonComponentImpl.getRepositoryModule(component), (Moshi) SingletonComponentImpl.getMoshiProvider(component).get(), e_2.a(SingletonComponentImpl.getApplicationContextModule(component)));

          case 8:
          return RepositoryModule_MoshiFactory.moshi(SingletonComponentImpl.getRepositoryModule(component));

          case 9:
          return RepositoryModule_PushPrefsRepositoryFactory.pushPrefsRepository(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createPushPreferenceRepository(component));

          case 10:
          return AssetManagerModule_ProvideAssetManagerFactory.provideAssetManager(SingletonComponentImpl.getAppModule(component), d_2.a(SingletonComponentImpl.getApplicationContextModule(component)));

          case 11:
          return IoSchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(SingletonComponentImpl.getAppModule(component));

          case 12:
          return MainSchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(SingletonComponentImpl.getAppModule(component));

          case 13:
          // This case and case 46 both read the same ConfigPreferencesImpl provider. The config
          // and store-info bindings therefore share one preferences instance as far as that
          // provider reuses it.
          return RepositoryModule_PrefsConfigRepositoryFactory.prefsConfigRepository(SingletonComponentImpl.getRepositoryModule(component), (ConfigPreferencesImpl) SingletonComponentImpl.getConfigPreferencesProvider(component).get());

          case 14:
          return RepositoryModule_ConfigPreferencesFactory.configPreferences(SingletonComponentImpl.getRepositoryModule(component), e_2.a(SingletonComponentImpl.getApplicationContextModule(component)));

          case 15: // eu.alvilio.data.tracking.AdjustTracker 
          return new AdjustTracker(e_2.a(SingletonComponentImpl.getApplicationContextModule(component)), (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(component).get(), (AdjustWrapper) SingletonComponentImpl.getAdjustWrapperProvider(component).get(), (Moshi) SingletonComponentImpl.getMoshiProvider(component).get());

          case 16:
          return RepositoryModule_AdjustWrapperFactory.adjustWrapper(SingletonComponentImpl.getRepositoryModule(component));

          case 17:
          return RxBusModule_ProvideEventBusFactory.provideEventBus(SingletonComponentImpl.getAppModule(component), (RxBus) SingletonComponentImpl.getRxBusProvider(component).get());

          case 18:
          return RxBusModule_ProvideRxBusFactory.provideRxBus(SingletonComponentImpl.getAppModule(component));

          case 19:
          return RepositoryModule_RemoteConfigFactory.remoteConfig(SingletonComponentImpl.getRepositoryModule(component));

          case 20:
          return AppPropertiesModule_ProvideAppPropertiesFactory.provideAppProperties(SingletonComponentImpl.getAppModule(component));

          case 21:
          // The client is built from two interceptor lists and the Cache from the cache provider.
          // Both lists are requested again on every call to this case. The cache itself is built
          // from the application context in case 23.
          return RemoteModule_OkHttpClientFactory.okHttpClient(SingletonComponentImpl.getRemoteModule(component), SingletonComponentImpl.createInterceptors(component), SingletonComponentImpl.createCacheInterceptors(component), (Cache) SingletonComponentImpl.getCacheProvider(component).get());

          case 22:
          return AppInfoModule_ProvideAppInfoFactory.provideAppInfo(SingletonComponentImpl.getAppModule(component), SingletonComponentImpl.createDeviceStorage(component));

          case 23:
          return RemoteModule_CacheFactory.cache(SingletonComponentImpl.getRemoteModule(component), SingletonComponentImpl.getContext(component));

          case 24: // eu.alvilio.domain.model.MandantProvider 
          // Needs both the bootstrap repository and the application preferences repository, so
          // neither may in turn depend on MandantProvider.
          return new MandantProvider((BootstrapRepository) SingletonComponentImpl.getBootstrapRepositoryProvider(component).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesRepositoryProvider(component).get());

          case 25:
          return RepositoryModule_BootstrapRepositoryFactory.bootstrapRepository(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createBootstrapRepository(component));

          case 26:
          // This case and case 38 both build their API creator from the OkHttpClient provider and
          // the converter factories. A change to the client's interceptors or cache reaches both
          // APIs.
          return RemoteModule_BootstrapAPICreatorFactory.bootstrapAPICreator(SingletonComponentImpl.getRemoteModule(component), (OkHttpClient) SingletonComponentImpl.getOkHttpClientProvider(component).get(), SingletonComponentImpl.createConverterFactories(component));

          case 27:
          return RemoteModule_MoshiConverterFactoryFactory.moshiConverterFactory(SingletonComponentImpl.getRemoteModule(component), (Moshi) SingletonComponentImpl.getMoshiProvider(component).get());

          case 28:
          return RemoteModule_ScalarsConverterFactoryFactory.scalarsConverterFactory(SingletonComponentImpl.getRemoteModule(component));

          case 29:
          // Takes the concrete FirebaseAnalyticsWrapperImpl from its own provider. Case 30 builds
          // it from the context alone.
          return RepositoryModule_FirebaseWrapperFactory.firebaseWrapper(SingletonComponentImpl.getRepositoryModule(component), (FirebaseAnalyticsWrapperImpl) SingletonComponentImpl.getFirebaseAnalyticsWrapperProvider(component).get());

          case 30: // eu.alvilio.data.tracking.FirebaseAnalyticsWrapperImpl 
          return new FirebaseAnalyticsWrapperImpl(SingletonComponentImpl.getContext(component));

          case 31:
          // This case and the other DAO cases (37, 40, 41, 44, 47, 51, 57) all read the
          // AlvilioDatabase provider. Getting any of them requires the database to be obtainable
          // first.
          return AppDatabaseModule_ProvideTrackingListNameDAOFactory.provideTrackingListNameDAO(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 32:
          // Building the database needs the expert-search converter, and case 33 builds that
          // converter from Moshi. Moshi must therefore be obtainable before any database or DAO.
          return AppDatabaseModule_ProvidesAlvilioDatabaseFactory.providesAlvilioDatabase(SingletonComponentImpl.getAppDatabaseModule(component), SingletonComponentImpl.getContext(component), (ExpertSearchRequestBodyConverter) SingletonComponentImpl.getExpertSearchConverterProvider(component).get());

          case 33:
          return AppDatabaseModule_ExpertSearchConverterFactory.expertSearchConverter(SingletonComponentImpl.getAppDatabaseModule(component), (Moshi) SingletonComponentImpl.getMoshiProvider(component).get());

          case 34:
          return ComputationSchedulerModule_ProvideComputationSchedulerFactory.provideComputationScheduler(SingletonComponentImpl.getAppModule(component));

          case 35:
          return CoroutineDispatcherModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher(SingletonComponentImpl.getAppModule(component));

          case 36:
          return RepositoryModule_InboxMessageRepoFactory.inboxMessageRepo(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createInboxMessageRepository(component));

          case 37:
          return AppDatabaseModule_ProvideSalesforceInboxMessageDAOFactory.provideSalesforceInboxMessageDAO(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 38:
          return RemoteModule_AuthenticatorAPIFactory.authenticatorAPI(SingletonComponentImpl.getRemoteModule(component), (OkHttpClient) SingletonComponentImpl.getOkHttpClientProvider(component).get(), SingletonComponentImpl.createConverterFactories(component));

          case 39: // eu.alvilio.domain.model.BootstrapProvider 
          // Reads only the bootstrap repository. It is a separate binding from MandantProvider,
          // which also needs application preferences.
          return new BootstrapProvider((BootstrapRepository) SingletonComponentImpl.getBootstrapRepositoryProvider(component).get());

          case 40:
          return AppDatabaseModule_ProvideWishlistDaoFactory.provideWishlistDao(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 41:
          return AppDatabaseModule_ClearDatabaseHandlerFactory.clearDatabaseHandler(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 42:
          return RepositoryModule_CookieManagerRepositoryFactory.cookieManagerRepository(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createCookieManagerRepository(component));

          case 43:
          return RepositoryModule_CookieManagerFactory.cookieManager(SingletonComponentImpl.getRepositoryModule(component));

          case 44:
          return AppDatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 45:
          return TabStyleModule_ProvideTabSelectionStyleFactory.provideTabSelectionStyle(SingletonComponentImpl.getAppModule(component));

          case 46:
          return RepositoryModule_StoreInfoPreferencesFactory.storeInfoPreferences(SingletonComponentImpl.getRepositoryModule(component), (ConfigPreferencesImpl) SingletonComponentImpl.getConfigPreferencesProvider(component).get());

          case 47:
          return AppDatabaseModule_ProvideStorePaymentDAOFactory.provideStorePaymentDAO(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 48: // eu.alvilio.app.ui.zenloopfeedback.ZenloopOpenCloseController 
          // Takes no dependencies; each call gives a new controller.
          return new ZenloopOpenCloseController();

          case 49:
          return RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory.provideDatabaseBooksellerProfileMapper(SingletonComponentImpl.getRepositoryModule(component));

          case 50:
          return RepositoryModule_BooksellerProvIdRepositoryFactory.booksellerProvIdRepository(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createBooksellerRepository(component));

          case 51:
          return AppDatabaseModule_ProvideSearchHistoryDaoFactory.provideSearchHistoryDao(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 52:
          // A new ExpertSearchRequestBodyMapper is created on every call rather than taken from a
          // provider.
          return RepositoryModule_ProvideSearchHistoryMapperFactory.provideSearchHistoryMapper(SingletonComponentImpl.getRepositoryModule(component), new ExpertSearchRequestBodyMapper());

          case 53:
          // The app manager is built from a FragmentComponentImpl. That takes a MandantProvider
          // and a BootstrapProvider, and both of those read the bootstrap repository. Requesting
          // the app manager therefore pulls in that whole chain.
          return AppManagerModule_ProvideAppManagerFactory.provideAppManager(SingletonComponentImpl.getAppModule(component), (FragmentComponentImpl) SingletonComponentImpl.getFragmentComponentImplProvider(component).get());

          case 54:
          return new FragmentComponentImpl((ParameterlessSingleUseCase) SingletonComponentImpl.getSingleUseCaseProvider(component).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesRepositoryProvider(component).get(), (BootstrapProvider) SingletonComponentImpl.getBootstrapProviderProvider(component).get(), (MandantProvider) SingletonComponentImpl.getMandantProviderProvider(component).get());

          case 55:
          // The bootstrap use case receives two schedulers of the same type. The IO one is passed
          // first and the main one second, and swapping the arguments would not be caught by the
          // compiler.
          return BootstrapUseCaseModule_ProvideBootstrapUseCaseFactory.provideBootstrapUseCase(SingletonComponentImpl.getAppModule(component), (BootstrapRepository) SingletonComponentImpl.getBootstrapRepositoryProvider(component).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(component).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(component).get());

          case 56:
          return RepositoryModule_TrackingInfoProviderFactory.trackingInfoProvider(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.createFirebaseTracking(component));

          case 57:
          return AppDatabaseModule_ProvideUsedBookShippingCartDaoFactory.provideUsedBookShippingCartDao(SingletonComponentImpl.getAppDatabaseModule(component), (AlvilioDatabase) SingletonComponentImpl.getAlvilioDatabaseProvider(component).get());

          case 58:
          return RepositoryModule_UsedBookPreferencesFactory.usedBookPreferences(SingletonComponentImpl.getRepositoryModule(component), SingletonComponentImpl.getUsedBookPreferences(component));

          // Any id outside 0 to 58 is a wiring error. It fails at once with the id as the message
          // instead of returning null.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Injects XCAMessagingService from the app-wide component. Every member comes from the
   * singleton's providers except the push use case, which is created anew for each injection.
   */
  private static final class ServiceInjectorImpl extends ServiceComponent {
    private final SingletonComponentImpl component;

    private final ServiceInjectorImpl self = this;

    private ServiceInjectorImpl(SingletonComponentImpl component, Service service) {
      this.component = component;
    }

    /**
     * Sets the five members in this order and returns the same instance it was given.
     */
    private XCAMessagingService injectXCAMessagingService2(XCAMessagingService instance) {
      XCAMessagingServiceMembersInjector.injectApplicationPreferencesRepository(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesRepositoryProvider(component).get());
      XCAMessagingServiceMembersInjector.injectCrashlyticsWrapper(instance, (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(component).get());
      XCAMessagingServiceMembersInjector.injectIsPushActivatedUseCase(instance, createPushUseCase());
      XCAMessagingServiceMembersInjector.injectFeatureFlagUseCase(instance, SingletonComponentImpl.createFeatureFlags(component));
      XCAMessagingServiceMembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getRxBusProvider(component).get());
      return instance;
    }

    /**
     * Each call builds a new use case from user preferences, the permission store and the push
     * preference repository.
     */
    private IsPushServiceActivatedUseCase createPushUseCase() {
      return new IsPushServiceActivatedUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(component).get(), SingletonComponentImpl.createPermissionStore(component), (PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(component).get());
    }

    @Override
    public void injectXCAMessagingService(XCAMessagingService service) {
      injectXCAMessagingService2(service);
    }
  }

  /**
   * Performs the same injection steps as ServiceInjectorImpl, reached through the generic
   * inject(Object). Keep both in step so the service gets the same members by either route.
   */
  private static final class MessagingServiceInjector implements ActivitySubcomponent {
    private final SingletonComponentImpl component;

    private final MessagingServiceInjector self = this;

    private MessagingServiceInjector(SingletonComponentImpl component, XCAMessagingService service) {
      this.component = component;
    }

    /**
     * Same members and order as ServiceInjectorImpl.injectXCAMessagingService2.
     */
    private XCAMessagingService injectXCAMessagingService2(XCAMessagingService instance) {
      XCAMessagingServiceMembersInjector.injectApplicationPreferencesRepository(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesRepositoryProvider(component).get());
      XCAMessagingServiceMembersInjector.injectCrashlyticsWrapper(instance, (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(component).get());
      XCAMessagingServiceMembersInjector.injectIsPushActivatedUseCase(instance, createPushUseCase());
      XCAMessagingServiceMembersInjector.injectFeatureFlagUseCase(instance, SingletonComponentImpl.createFeatureFlags(component));
      XCAMessagingServiceMembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getRxBusProvider(component).get());
      return instance;
    }

    private IsPushServiceActivatedUseCase createPushUseCase() {
      return new IsPushServiceActivatedUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(component).get(), SingletonComponentImpl.createPermissionStore(component), (PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(component).get());
    }

    public void injectXCAMessagingService(XCAMessagingService service) {
      injectXCAMessagingService2(service);
    }

    @Override
    public void inject(Object instance) {
      injectXCAMessagingService((XCAMessagingService) instance);
    }
  }

  /**
   * Holds the providers for the activity-retained scope, one slot per binding.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private Provider2 retainedProvider1;

    private Provider2 retainedProvider2;

    private Provider2 retainedProvider3;

    private Provider2 retainedProvider4;

    private Provider2 retainedProvider5;

    private Provider2 retainedProvider6;

    private Provider2 retainedProvider7;

    private Provider2 retainedProvider8;

    private Provider2 retainedProvider9;

    private Provider2 retainedProvider10;

    private Provider2 retainedProvider11;

    private Provider2 retainedProvider12;

    private Provider2 retainedProvider13;

    private Provider2 retainedProvider14;

    private Provider2 retainedProvider15;

    private Provider2 retainedProvider16;

    private Provider2 retainedProvider17;

    private Provider2 retainedProvider18;

    private Provider2 retainedProvider19;

    private Provider2 retainedProvider20;

    private Provider2 retainedProvider21;

    private Provider2 retainedProvider22;

    private Provider2 retainedProvider23;

    private Provider2 retainedProvider24;

    private Provider2 retainedProvider25;

    private Provider2 retainedProvider26;

    private Provider2 retainedProvider27;

    private Provider2 retainedProvider28;

    private Provider2 retainedProvider29;

    private Provider2 retainedProvider30;

    private Provider2 retainedProvider31;

    private Provider2 retainedProvider32;

    private Provider2 retainedProvider33;

    private Provider2 retainedProvider34;

    private Provider2 retainedProvider35;

    private Provider2 retainedProvider36;

    private Provider2 retainedProvider37;

    private Provider2 retainedProvider38;

    private Provider2 retainedProvider39;

    private Provider2 retainedProvider40;

    private Provider2 retainedProvider41;

    private Provider2 retainedProvider42;

    private Provider2 retainedProvider43;

    private Provider2 retainedProvider44;

    private Provider2 retainedProvider45;

    private Provider2 retainedProvider46;

    private Provider2 retainedProvider47;

    private Provider2 retainedProvider48;

    private Provider2 retainedProvider49;

    private Provider2 retainedProvider50;

    private Provider2 retainedProvider51;

    private Provider2 retainedProvider52;

    private Provider2 retainedProvider53;

    private Provider2 retainedProvider54;

    private Provider2 retainedProvider55;

    private Provider2 retainedProvider56;

    private Provider2 retainedProvider57;

    private Provider2 retainedProvider58;

    private Provider2 retainedProvider59;

    private Provider2 retainedProvider60;

    private Provider2 retainedProvider61;

    private Provider2 retainedProvider62;

    private Provider2 retainedProvider63;

    private Provider2 retainedProvider64;

    private Provider2 retainedProvider65;

    private Provider2 retainedProvider66;

    private Provider2 retainedProvider67;

    private Provider2 retainedProvider68;

    private Provider2 retainedProvider69;

    private Provider2 retainedProvider70;

    private Provider2 retainedProvider71;

    private Provider2 retainedProvider72;

    private Provider2 retainedProvider73;

    private Provider2 retainedProvider74;

    private Provider2 retainedProvider75;

    private Provider2 retainedProvider76;

    private Provider2 retainedProvider77;

    private Provider2 retainedProvider78;

    private Provider2 retainedProvider79;

    private Provider2 retainedProvider80;

    private Provider2 retainedProvider81;

    private Provider2 retainedProvider82;

    private Provider2 retainedProvider83;

    private Provider2 retainedProvider84;

    private Provider2 retainedProvider85;

    private Provider2 retainedProvider86;

    private Provider2 retainedProvider87;

    private Provider2 retainedProvider88;

    private Provider2 retainedProvider89;

    private Provider2 retainedProvider90;

    private Provider2 retainedProvider91;

    private Provider2 retainedProvider92;

    private Provider2 retainedProvider93;

    private Provider2 retainedProvider94;

    private Provider2 retainedProvider95;

    private Provider2 retainedProvider96;

    private Provider2 retainedProvider97;

    private Provider2 retainedProvider98;

    private Provider2 retainedProvider99;

    private Provider2 retainedProvider100;

    private Provider2 retainedProvider101;

    private Provider2 retainedProvider102;

    private Provider2 retainedProvider103;

    private Provider2 retainedProvider104;

    private Provider2 retainedProvider105;

    private Provider2 retainedProvider106;

    private Provider2 retainedProvider107;

    private Provider2 retainedProvider108;

    private Provider2 retainedProvider109;

    private Provider2 retainedProvider110;

    private Provider2 retainedProvider111;

    private Provider2 retainedProvider112;

    private Provider2 retainedProvider113;

    private Provider2 retainedProvider114;

    private Provider2 retainedProvider115;

    private Provider2 retainedProvider116;

    private Provider2 retainedProvider117;

    private Provider2 retainedProvider118;

    private Provider2 retainedProvider119;

    private Provider2 retainedProvider120;

    private Provider2 retainedProvider121;

    private Provider2 retainedProvider122;

    private Provider2 retainedProvider123;

    private Provider2 retainedProvider124;

    private Provider2 retainedProvider125;

    private Provider2 retainedProvider126;

    private Provider2 retainedProvider127;
  }
}
