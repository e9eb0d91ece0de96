package app.di;

import converter.SourceConverter;
import converter.TargetConverter;
import eu.alvilio.adp.data.injection.AdpRemoteModule;
import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper;
import eu.alvilio.adp.data.mapper.BooksellerArticleReviewMapper;
import eu.alvilio.adp.data.mapper.helper.BaseURLBuilder;
import eu.alvilio.adp.domain.repository.ArticleReviewRepository;
import eu.alvilio.adp.domain.review.usecase.GetBooksellerReviewsUseCaseImpl;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.app.ui.MainActivityRetainedModule_CreateFusedLocationApiClientFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_ProvideBootstrapFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_SyncCartFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_SyncWishlistFactory;
import eu.alvilio.data.injection.ActivityRemoteModule;
import eu.alvilio.data.injection.ActivityRepositoryModule;
import eu.alvilio.data.local.tracking.TrackingListNameDAO;
import eu.alvilio.data.mapper.ArticleV4Mapper;
import eu.alvilio.data.mapper.BooksellerMapper;
import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.mapper.BooksellerReviewMapper;
import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.mapper.BooksellerStoreMapper;
import eu.alvilio.data.mapper.CartMapper;
import eu.alvilio.data.mapper.ColorV4Mapper;
import eu.alvilio.data.mapper.GroupCharacteristicsV4Mapper;
import eu.alvilio.data.mapper.OAuthTokenInfoMapper;
import eu.alvilio.data.mapper.PictureV4Mapper;
import eu.alvilio.data.mapper.PriceV4Mapper;
import eu.alvilio.data.mapper.SortingOptionMapper;
import eu.alvilio.data.mapper.SortingOptionNodeMapper;
import eu.alvilio.data.mapper.StorePaymentArticleMapper;
import eu.alvilio.data.mapper.TrackSampleV4Mapper;
import eu.alvilio.data.mapper.TrackV4Mapper;
import eu.alvilio.data.mapper.UsedBookMapper;
import eu.alvilio.data.mapper.pos.OpeningHoursMapper;
import eu.alvilio.data.mapper.pos.PictureMapper;
import eu.alvilio.data.mapper.pos.SpecialOpeningHoursMapper;
import eu.alvilio.data.mapper.pos.StoreCharacteristicsMapper;
import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.remote.authentication.TokenInfoAPI;
import eu.alvilio.data.remote.cms.CmsApi;
import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI;
import eu.alvilio.data.repository.BestsellerConfigurationRepositoryImpl;
import eu.alvilio.data.repository.CustomerInterestsRepositoryImpl;
import eu.alvilio.data.repository.TokenInfoRepositoryImpl;
import eu.alvilio.data.repository.TrackingListNameRepositoryImpl;
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapper;
import eu.alvilio.data.tracking.FirebaseTracker;
import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.malibu.GetRecommendedBookseller;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.interactor.shoppingcart.GetAboArticleInformationUseCase;
import eu.alvilio.domain.interactor.shoppingcart.SyncShoppingCartCallbackUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.web.GetLoginHeaderUseCase;
import eu.alvilio.domain.interactor.wishlist.GetWishlist;
import eu.alvilio.domain.interactor.wishlist.SyncArticleListsCallbackUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.model.BootstrapProvider;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.AboInformationRepository;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ArticleRepository;
import eu.alvilio.domain.repository.BooksellerProvIdRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.MalibuRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;
import eu.alvilio.domain.repository.TrackingListNameRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.util.EventBus;

import io.reactivex.Scheduler;
import java.util.Map;

import app.di2.LinkHandlerModule;
import linkhandler.LinkHandlerModuleDefaultFactory;
import linkhandler.LinkHandlerModuleFacadeFactory;
import location.LocationClient;
import mapper.ComposedMapper;
import app.navigation.LinkHandlerFacade;
import provider.Provider2;

public final class DaggerAppComponent {

    // Activity-retained part of the dependency graph: builds use cases, mappers and repositories
    // from its own providers and from those of the singleton component.
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        /**
         * These provider fields are not final and start out null. Each static getter below returns
         * the field as it is at the moment of the call, so a getter called before its field is
         * assigned returns null.
         */
        private Provider2 retainedProvider1;
        private Provider2 retainedProvider2;
        private Provider2 retainedProvider3;
        private Provider2 retainedProvider4;
        private Provider2 articleRepositoryProvider;
        private Provider2 retainedProvider5;
        private Provider2 retainedProvider6;
        private Provider2 aboInformationRepositoryProvider;
        private Provider2 wishlistRepositoryProvider;
        private Provider2 retainedProvider7;
        private Provider2 retainedProvider8;
        private Provider2 wishlistInteractorProvider;
        private Provider2 retainedProvider9;
        private Provider2 retainedProvider10;
        private Provider2 retainedProvider11;
        private Provider2 retainedProvider12;
        private Provider2 retainedProvider13;
        private Provider2 retainedProvider14;
        private Provider2 retainedProvider15;
        private Provider2 retainedProvider16;
        private Provider2 retainedProvider17;
        private Provider2 storeInfoRepositoryProvider;
        private Provider2 cmsApiProvider;
        private Provider2 retainedProvider18;
        private Provider2 retainedProvider19;
        private Provider2 retainedProvider20;
        private Provider2 retainedProvider21;
        private Provider2 retainedProvider22;
        private Provider2 retainedProvider23;
        private Provider2 retainedProvider24;
        private Provider2 retainedProvider25;
        private Provider2 retainedProvider26;
        private Provider2 malibuRepositoryProvider;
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
        private Provider2 tokenInfoApiProvider;
        private Provider2 featureConfigProvider;
        private Provider2 retainedProvider41;
        private Provider2 retainedProvider42;
        private Provider2 retainedProvider43;
        private Provider2 retainedProvider44;
        private Provider2 retainedProvider45;
        private Provider2 retainedProvider46;
        private Provider2 retainedProvider47;
        private Provider2 retainedProvider48;
        private Provider2 trackingListNameRepositoryProvider;
        private Provider2 retainedProvider49;
        private Provider2 retainedProvider50;
        private Provider2 retainedProvider51;
        private Provider2 retainedProvider52;
        private Provider2 retainedProvider53;
        private Provider2 oAuthTokenRepositoryProvider;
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
        private Provider2 customerInterestsApiProvider;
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
        private Provider2 articleReviewRepositoryProvider;
        private Provider2 retainedProvider79;
        private Provider2 retainedProvider80;
        private Provider2 retainedProvider81;
        /**
         * Always refers to this same object, and it cannot be reassigned.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        /**
         * Every singleton-level dependency in this class is read through this instance via the
         * static accessors of SingletonComponentImpl. As a result, all objects built here share
         * that component's bindings.
         */
        private final SingletonComponentImpl singletonComponentImpl;
        /**
         * The modules are final and fixed at construction. Every factory call below that takes a
         * module passes one of these same instances.
         */
        private final MainActivityRetainedModule mainActivityRetainedModule;
        private final LinkHandlerModule linkHandlerModule;
        private final ActivityRepositoryModule activityRepositoryModule;
        private final ActivityRemoteModule activityRemoteModule;
        private final AdpRemoteModule adpRemoteModule;

        /**
         * Creates a new builder on every call. The preferences repository is fetched from its
         * provider at that moment, not captured once.
         */
        private BaseURLBuilder createBaseUrlBuilder() {
            return new BaseURLBuilder(createMandant(),
                    (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(singletonComponentImpl).get());
        }

        /**
         * Routes through the retained module, so callers receive the SingleUseCase that the module
         * method returns rather than the concrete GetAboArticleInformationUseCase.
         */
        private SingleUseCase createAboArticleInformationUseCase() {
            return MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory.provideGetAboArticleInformationUseCase(mainActivityRetainedModule,
                    createGetAboArticleInformationUseCase());
        }

        /**
         * Returns the provider itself, not a value from it, so the caller decides when and how
         * often get() runs. The other getters that return Provider2 follow the same rule.
         */
        static Provider2 getRetainedProvider17(ActivityRetainedComponentImpl component) {
            return component.retainedProvider17;
        }

        static ArticleV4Mapper getArticleV4Mapper(ActivityRetainedComponentImpl component) {
            return component.createArticleMapper();
        }

        private BestsellerConfigurationRepositoryImpl createBestsellerConfigurationRepository() {
            // The CMS API is fetched from its provider on each call, and a separate repository is
            // built every time.
            return new BestsellerConfigurationRepositoryImpl((CmsApi) cmsApiProvider.get());
        }

        private SortingOptionMapper createSortingOptionMapper() {
            return new SortingOptionMapper(new SortingOptionNodeMapper());
        }

        static Provider2 getRetainedProvider34(ActivityRetainedComponentImpl component) {
            return component.retainedProvider34;
        }

        static Provider2 getRetainedProvider79(ActivityRetainedComponentImpl component) {
            return component.retainedProvider79;
        }

        /**
         * Each call builds a separate repository, so two callers never share one through this
         * accessor.
         */
        static BestsellerConfigurationRepositoryImpl getBestsellerConfigurationRepository(ActivityRetainedComponentImpl component) {
            return component.createBestsellerConfigurationRepository();
        }

        private BooksellerArticleReviewContainerMapper createBooksellerArticleReviewContainerMapper() {
            return new BooksellerArticleReviewContainerMapper(new BooksellerArticleReviewMapper());
        }

        private StoreInfoMapper createStoreInfoMapper() {
            // Builds a new set of five mappers on each call; none is reused from an earlier call.
            return new StoreInfoMapper(createAddressMapper(), new OpeningHoursMapper(), new SpecialOpeningHoursMapper(),
                    new StoreCharacteristicsMapper(), new PictureMapper());
        }

        static Provider2 getRetainedProvider5(ActivityRetainedComponentImpl component) {
            return component.retainedProvider5;
        }

        static Provider2 getRetainedProvider16(ActivityRetainedComponentImpl component) {
            return component.retainedProvider16;
        }

        static BooksellerArticleReviewContainerMapper getBooksellerArticleReviewContainerMapper(ActivityRetainedComponentImpl component) {
            return component.createBooksellerArticleReviewContainerMapper();
        }

        private BooksellerMapper createBooksellerMapper() {
            return new BooksellerMapper(new BooksellerStoreMapper());
        }

        private StorePaymentArticleMapper createStorePaymentArticleMapper() {
            return new StorePaymentArticleMapper(new PriceV4Mapper(), new PictureV4Mapper());
        }

        static Provider2 getRetainedProvider8(ActivityRetainedComponentImpl component) {
            return component.retainedProvider8;
        }

        static Provider2 getFeatureConfigProvider(ActivityRetainedComponentImpl component) {
            return component.featureConfigProvider;
        }

        static BooksellerProfileMapper getBooksellerProfileMapper(ActivityRetainedComponentImpl component) {
            return component.createBooksellerProfileMapper();
        }

        private BooksellerProfileMapper createBooksellerProfileMapper() {
            // Both inner mappers are new for every profile mapper, including the store mapper
            // nested inside the bookseller mapper.
            return new BooksellerProfileMapper(createBooksellerMapper(), new BooksellerReviewMapper());
        }

        private SyncArticleListsCallbackUseCase createSyncArticleListsCallbackUseCase() {
            // The execution and post-execution schedulers have the same static type, so swapping
            // them still compiles. Keep execution first and post-execution second, as every use
            // case in this class does.
            return new SyncArticleListsCallbackUseCase((WishlistInteractor) wishlistInteractorProvider.get(),
                    (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static ActivityRemoteModule getActivityRemoteModule(ActivityRetainedComponentImpl component) {
            return component.activityRemoteModule;
        }

        static Provider2 getRetainedProvider25(ActivityRetainedComponentImpl component) {
            return component.retainedProvider25;
        }

        static BooksellerSearchResultMapper getBooksellerSearchResultMapper(ActivityRetainedComponentImpl component) {
            return component.createBooksellerSearchResultMapper();
        }

        private BooksellerSearchResultMapper createBooksellerSearchResultMapper() {
            // One call builds a fresh chain of four mappers: search result, profile, bookseller
            // and store, plus a review mapper.
            return new BooksellerSearchResultMapper(createBooksellerProfileMapper());
        }

        /**
         * Each call builds the whole chain again: the module's sync wrapper, the callback use
         * case, and a new load-cart use case inside it.
         */
        private CompletableUseCase createSyncCartUseCase() {
            return MainActivityRetainedModule_SyncCartFactory.syncCart(mainActivityRetainedModule, createSyncShoppingCartCallbackUseCase());
        }

        static ActivityRepositoryModule getActivityRepositoryModule(ActivityRetainedComponentImpl component) {
            return component.activityRepositoryModule;
        }

        static Provider2 getRetainedProvider59(ActivityRetainedComponentImpl component) {
            return component.retainedProvider59;
        }

        static Bootstrap getBootstrap(ActivityRetainedComponentImpl component) {
            return component.createBootstrap();
        }

        /**
         * Builds a new Bootstrap through the retained module on every call, from the
         * BootstrapProvider the singleton component supplies. CartMapper and
         * TokenInfoRepositoryImpl each receive a separate Bootstrap object from here.
         */
        private Bootstrap createBootstrap() {
            return MainActivityRetainedModule_ProvideBootstrapFactory.provideBootstrap(mainActivityRetainedModule,
                    (BootstrapProvider) SingletonComponentImpl.bootstrapProviderProvider(singletonComponentImpl).get());
        }

        private SyncShoppingCartCallbackUseCase createSyncShoppingCartCallbackUseCase() {
            // createLoadCartUseCase runs on every call, so each sync use case owns its own
            // load-cart use case.
            return new SyncShoppingCartCallbackUseCase((UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(),
                    createLoadCartUseCase(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static AdpRemoteModule getAdpRemoteModule(ActivityRetainedComponentImpl component) {
            return component.adpRemoteModule;
        }

        static MainActivityRetainedModule getMainActivityRetainedModule(ActivityRetainedComponentImpl component) {
            return component.mainActivityRetainedModule;
        }

        static CartMapper getCartMapper(ActivityRetainedComponentImpl component) {
            return component.createCartMapper();
        }

        private CartMapper createCartMapper() {
            // A mapper never shares its Bootstrap with another mapper created here, because
            // createBootstrap makes a new one per call.
            return new CartMapper(createBootstrap());
        }

        private CompletableUseCase createSyncWishlistUseCase() {
            // Mirrors the cart sync: the module wraps a freshly built callback use case, and the
            // wishlist interactor comes from its retained-level provider.
            return MainActivityRetainedModule_SyncWishlistFactory.syncWishlist(mainActivityRetainedModule, createSyncArticleListsCallbackUseCase());
        }

        static Provider2 getRetainedProvider21(ActivityRetainedComponentImpl component) {
            return component.retainedProvider21;
        }

        static Provider2 getRetainedProvider26(ActivityRetainedComponentImpl component) {
            return component.retainedProvider26;
        }

        static CustomerInterestsRepositoryImpl getCustomerInterestsRepository(ActivityRetainedComponentImpl component) {
            return component.createCustomerInterestsRepository();
        }

        private CustomerInterestsRepositoryImpl createCustomerInterestsRepository() {
            // The casts are checked only at run time. If a provider yields an object of another
            // type, the failure is a ClassCastException here, not a compile error.
            return new CustomerInterestsRepositoryImpl((CustomerInterestsAPI) customerInterestsApiProvider.get(),
                    (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(),
                    (kotlinx.coroutines.H_2) SingletonComponentImpl.dispatcherProvider(singletonComponentImpl).get());
        }

        private TokenInfoRepositoryImpl createTokenInfoRepository() {
            // Combines retained-level providers (token API and OAuth token repository) with
            // singleton bindings (Moshi and event bus) and a fresh Bootstrap. Argument order is
            // fixed by the constructor.
            return new TokenInfoRepositoryImpl((TokenInfoAPI) tokenInfoApiProvider.get(), new OAuthTokenInfoMapper(),
                    (com.squareup.moshi.r_2) SingletonComponentImpl.moshiProvider(singletonComponentImpl).get(),
                    (OAuthTokenRepository) oAuthTokenRepositoryProvider.get(),
                    (EventBus) SingletonComponentImpl.eventBusProvider(singletonComponentImpl).get(), createBootstrap());
        }

        static Provider2 getRetainedProvider23(ActivityRetainedComponentImpl component) {
            return component.retainedProvider23;
        }

        static Provider2 getRetainedProvider71(ActivityRetainedComponentImpl component) {
            return component.retainedProvider71;
        }

        static FirebaseTracker getFirebaseTracker(ActivityRetainedComponentImpl component) {
            return component.createFirebaseTracker();
        }

        private FirebaseTracker createFirebaseTracker() {
            // Depends on two retained-level providers, the tracking list repository and
            // FeatureConfig, alongside the singleton analytics wrapper and coroutine scope.
            // Because of those two, it is built at this level.
            return new FirebaseTracker((FirebaseAnalyticsWrapper) SingletonComponentImpl.firebaseAnalyticsWrapperProvider(singletonComponentImpl).get(),
                    (TrackingListNameRepository) trackingListNameRepositoryProvider.get(),
                    (kotlinx.coroutines.L_2) SingletonComponentImpl.coroutineScopeProvider(singletonComponentImpl).get(),
                    (FeatureConfig) featureConfigProvider.get());
        }

        private TrackV4Mapper createTrackV4Mapper() {
            return new TrackV4Mapper(new TrackSampleV4Mapper());
        }

        static Provider2 getRetainedProvider2(ActivityRetainedComponentImpl component) {
            return component.retainedProvider2;
        }

        static Provider2 getRetainedProvider24(ActivityRetainedComponentImpl component) {
            return component.retainedProvider24;
        }

        static LocationClient getLocationClient(ActivityRetainedComponentImpl component) {
            return component.createLocationClient();
        }

        private LocationClient createLocationClient() {
            // Goes through the retained module on each call and passes it the value obtained from
            // the singleton component's application context module.
            return MainActivityRetainedModule_CreateFusedLocationApiClientFactory.createFusedLocationApiClient(mainActivityRetainedModule,
                    dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.applicationContextModule(singletonComponentImpl)));
        }

        private TrackingListNameRepositoryImpl createTrackingListNameRepository() {
            // DAO and dispatcher both come from the singleton component, so every repository built
            // here uses the same bindings.
            return new TrackingListNameRepositoryImpl((TrackingListNameDAO) SingletonComponentImpl.trackingListNameDaoProvider(singletonComponentImpl).get(),
                    (kotlinx.coroutines.H_2) SingletonComponentImpl.dispatcherProvider(singletonComponentImpl).get());
        }

        static Provider2 getRetainedProvider80(ActivityRetainedComponentImpl component) {
            return component.retainedProvider80;
        }

        static Provider2 getRetainedProvider22(ActivityRetainedComponentImpl component) {
            return component.retainedProvider22;
        }

        static GetArticleUseCase getGetArticleUseCase(ActivityRetainedComponentImpl component) {
            return component.createGetArticleUseCase();
        }

        private GetAboArticleInformationUseCase createGetAboArticleInformationUseCase() {
            // The abo information repository comes from a retained-level provider, while both
            // schedulers come from the singleton component.
            return new GetAboArticleInformationUseCase((AboInformationRepository) aboInformationRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        private UpdateProvIdByBooksellerUseCase createUpdateProvIdByBooksellerUseCase() {
            // FeatureConfig is the only argument from a retained-level provider; the ProvId
            // repository, preferences and schedulers are singleton bindings.
            return new UpdateProvIdByBooksellerUseCase((FeatureConfig) featureConfigProvider.get(),
                    (BooksellerProvIdRepository) SingletonComponentImpl.booksellerProvIdRepositoryProvider(singletonComponentImpl).get(),
                    (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static Provider2 getArticleReviewRepositoryProvider(ActivityRetainedComponentImpl component) {
            return component.articleReviewRepositoryProvider;
        }

        static Provider2 getRetainedProvider10(ActivityRetainedComponentImpl component) {
            return component.retainedProvider10;
        }

        static GetArticlesUseCase getGetArticlesUseCase(ActivityRetainedComponentImpl component) {
            return component.createGetArticlesUseCase();
        }

        private GetArticleUseCase createGetArticleUseCase() {
            // Shares articleRepositoryProvider with createGetArticlesUseCase. Whether both use
            // cases see the same repository instance depends on what that provider returns.
            return new GetArticleUseCase((ArticleRepository) articleRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        private UsedBookMapper createUsedBookMapper() {
            // Wraps a newly created article mapper, so used-book mapping never shares an article
            // mapper with other callers.
            return new UsedBookMapper(createArticleMapper());
        }

        static Provider2 getRetainedProvider3(ActivityRetainedComponentImpl component) {
            return component.retainedProvider3;
        }

        static Provider2 getRetainedProvider14(ActivityRetainedComponentImpl component) {
            return component.retainedProvider14;
        }

        static GetBooksellerReviewsUseCaseImpl getGetBooksellerReviewsUseCase(ActivityRetainedComponentImpl component) {
            return component.createGetBooksellerReviewsUseCase();
        }

        private GetArticlesUseCase createGetArticlesUseCase() {
            return new GetArticlesUseCase((ArticleRepository) articleRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        private LinkHandlerFacade createLinkHandlerFacade() {
            // Every argument is produced at call time: the identifier set, the module's default
            // value, preferences and the feature flag use case. Each call therefore yields an
            // independent facade.
            return LinkHandlerModuleFacadeFactory.provide(linkHandlerModule, createIdentifierSet(),
                    LinkHandlerModuleDefaultFactory.provide(linkHandlerModule),
                    (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(singletonComponentImpl).get(),
                    createMandantFeatureFlagUseCase());
        }

        static Provider2 getRetainedProvider4(ActivityRetainedComponentImpl component) {
            return component.retainedProvider4;
        }

        static Provider2 getRetainedProvider12(ActivityRetainedComponentImpl component) {
            return component.retainedProvider12;
        }

        static GetLoginHeaderUseCase getGetLoginHeaderUseCase(ActivityRetainedComponentImpl component) {
            return component.createGetLoginHeaderUseCase();
        }

        private GetBooksellerReviewsUseCaseImpl createGetBooksellerReviewsUseCase() {
            // The only dependency is the article review repository provider. Whether it returns a
            // shared repository is decided by that provider.
            return new GetBooksellerReviewsUseCaseImpl((ArticleReviewRepository) articleReviewRepositoryProvider.get());
        }

        static Provider2 getRetainedProvider65(ActivityRetainedComponentImpl component) {
            return component.retainedProvider65;
        }

        static Provider2 getRetainedProvider6(ActivityRetainedComponentImpl component) {
            return component.retainedProvider6;
        }

        static GetStoreInfoUseCase getGetStoreInfoUseCase(ActivityRetainedComponentImpl component) {
            return component.createGetStoreInfoUseCase();
        }

        private GetLoginHeaderUseCase createGetLoginHeaderUseCase() {
            // Both dependencies are singleton bindings, so this use case can be built without
            // touching any retained-level provider.
            return new GetLoginHeaderUseCase((ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(singletonComponentImpl).get(),
                    (AppInfoProvider) SingletonComponentImpl.appInfoProviderProvider(singletonComponentImpl).get());
        }

        static Provider2 getRetainedProvider61(ActivityRetainedComponentImpl component) {
            return component.retainedProvider61;
        }

        static Provider2 getRetainedProvider81(ActivityRetainedComponentImpl component) {
            return component.retainedProvider81;
        }

        static GetWishlist getGetWishlist(ActivityRetainedComponentImpl component) {
            return component.createGetWishlist();
        }

        private GetRecommendedBookseller createGetRecommendedBookseller() {
            // MalibuRepository is the only retained-level dependency; user preferences and
            // schedulers come from the singleton component.
            return new GetRecommendedBookseller((UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(),
                    (MalibuRepository) malibuRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static Provider2 getRetainedProvider62(ActivityRetainedComponentImpl component) {
            return component.retainedProvider62;
        }

        static Provider2 getRetainedProvider58(ActivityRetainedComponentImpl component) {
            return component.retainedProvider58;
        }

        static ComposedMapper getComposedMapper(ActivityRetainedComponentImpl component) {
            return component.createComposedMapper();
        }

        private GetStoreInfoUseCase createGetStoreInfoUseCase() {
            // The store info repository is read from its retained-level provider on every call.
            return new GetStoreInfoUseCase((StoreInfoRepository) storeInfoRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static Provider2 getRetainedProvider19(ActivityRetainedComponentImpl component) {
            return component.retainedProvider19;
        }

        static Provider2 getRetainedProvider72(ActivityRetainedComponentImpl component) {
            return component.retainedProvider72;
        }

        static IsMandantFeatureFlagEnabledUseCase getMandantFeatureFlagUseCase(ActivityRetainedComponentImpl component) {
            return component.createMandantFeatureFlagUseCase();
        }

        private GetWishlist createGetWishlist() {
            // Each call creates a new GetWishlist, and its repository comes from
            // wishlistRepositoryProvider at call time.
            return new GetWishlist((WishlistRepository) wishlistRepositoryProvider.get(),
                    (Scheduler) SingletonComponentImpl.executionSchedulerProvider(singletonComponentImpl).get(),
                    (Scheduler) SingletonComponentImpl.postExecutionSchedulerProvider(singletonComponentImpl).get());
        }

        static Provider2 getRetainedProvider20(ActivityRetainedComponentImpl component) {
            return component.retainedProvider20;
        }

        static Provider2 getRetainedProvider7(ActivityRetainedComponentImpl component) {
            return component.retainedProvider7;
        }

        static IsPushServiceActivatedUseCase getPushServiceActivatedUseCase(ActivityRetainedComponentImpl component) {
            return component.createPushServiceActivatedUseCase();
        }

        private GroupCharacteristicsV4Mapper createGroupCharacteristicsV4Mapper() {
            // The color mapper is new per call and is not shared with other group characteristics
            // mappers.
            return new GroupCharacteristicsV4Mapper(new ColorV4Mapper());
        }

        static Provider2 getRetainedProvider11(ActivityRetainedComponentImpl component) {
            return component.retainedProvider11;
        }

        static Provider2 getRetainedProvider15(ActivityRetainedComponentImpl component) {
            return component.retainedProvider15;
        }

        static LinkHandlerFacade getSettingsRepository(ActivityRetainedComponentImpl component) {
            return component.createSettingsRepository();
        }

        private ComposedMapper createComposedMapper() {
            // A new pair of converters is created for each composed mapper.
            return new ComposedMapper(new SourceConverter(), new TargetConverter());
        }

        static Provider2 getArticleRepositoryProvider(ActivityRetainedComponentImpl component) {
            return component.articleRepositoryProvider;
        }

        static Provider2 getWishlistRepositoryProvider(ActivityRetainedComponentImpl component) {
            // Hands out the same provider that feeds createGetWishlist, so code holding it
            // resolves the repository the same way.
            return component.wishlistRepositoryProvider;
        }

        /**
         * The map is raw, so key and value types are not checked at compile time, and callers must
         * cast entries themselves.
         */
        static Map getInterceptorMap(ActivityRetainedComponentImpl component) {
            return component.createInterceptorMap();
        }
    }
}
