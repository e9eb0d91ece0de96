package app.di;

import app.di2.LinkHandlerModule;
import app.di2.TimeModule;
import com.squareup.moshi.Moshi;
import eu.alvilio.adp.data.injection.AdpRemoteModule;
import eu.alvilio.adp.data.injection.AdpRemoteModule_AboInformationAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_CreateReviewAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_OrderEntryInfoAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_PaybackAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_ReviewAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_SeriesArticlesAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_StorePickupInfoAPIFactory;
import eu.alvilio.adp.data.injection.AdpRemoteModule_ThemenWeltenApiFactory;
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper;
import eu.alvilio.adp.data.mapper.OrderEntryInfoMapper;
import eu.alvilio.adp.data.mapper.ThemeWorldTeaserMapper;
import eu.alvilio.adp.data.mapper.UserReviewMapper;
import eu.alvilio.adp.data.remote.BonusProgramsAPI;
import eu.alvilio.adp.data.remote.article.ThemeWorldAPI;
import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI;
import eu.alvilio.adp.data.remote.review.CreateReviewAPI;
import eu.alvilio.adp.data.remote.review.ReviewAPI;
import eu.alvilio.adp.data.repository.AboInformationRepositoryImpl;
import eu.alvilio.adp.data.repository.ArticleArticleReviewRepositoryImpl;
import eu.alvilio.adp.data.repository.ArticleBonusProgramsRepositoryImpl;
import eu.alvilio.adp.data.repository.BlockedReviewPreferencesImpl;
import eu.alvilio.adp.data.repository.BooksellerArticleReviewPagedRepositoryImpl;
import eu.alvilio.adp.data.repository.CreateReviewRepositoryImpl;
import eu.alvilio.adp.data.repository.CustomerArticleReviewPagedRepositoryImpl;
import eu.alvilio.adp.data.repository.OrderEntryInfoRepositoryImpl;
import eu.alvilio.adp.data.repository.ThemeWorldRepositoryImpl;
import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoAPI;
import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoMapper;
import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoRepositoryImpl;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.app.ui.MainActivityRetainedModule_CreateLocationRequestFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_CreateWishlistInteractorFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_FeatureConfigFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_StoreInfoPrefsControllerFactory;
import eu.alvilio.data.injection.ActivityRemoteModule;
import eu.alvilio.data.injection.ActivityRemoteModule_AboInformationAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_AllBooksellerApiFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_ArticleAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_ArticleAPISuspendedFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_ArticleStockAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_AuthenticatedClientFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_AuthenticatedDownloadAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_AuthenticatorFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_BonusCardAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_BooksellerAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_CartAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_CmsApiFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_CustomerAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_CustomerInterestsAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_FavoriteStoreAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_FavoritesAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_LoginInterceptorFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_LoginInterceptorsFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_NavigationAPIV2Factory;
import eu.alvilio.data.injection.ActivityRemoteModule_NavigationAPIVFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_NextAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_NextSearchAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_PrudsysTrackingAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_RecommendationsAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_SearchAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_SelfCheckoutAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_SessionTokenAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_StoreArticleAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_StoreInfoAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_TokenInfoAPIFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_TrackingApiFactory;
import eu.alvilio.data.injection.ActivityRemoteModule_WishlistAPIFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule;
import eu.alvilio.data.injection.ActivityRepositoryModule_AllBooksellerRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_ArticleStockRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_BannerRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_CustomerInterestsRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_MalibuRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_MoreOfFieldsRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_ProvideAboInformationRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_ProvideCustomerRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_PrudsysTrackerFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_SessionTokenRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_StorePaymentArticleRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_TokenInfoRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_TokenRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_TrackingFacadeFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_TrackingListNameRepositoryFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule_UserTrackingIdRepositoryFactory;
import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.local.search.SearchHistoryDAO;
import eu.alvilio.data.local.storepayment.StorePaymentDAO;
import eu.alvilio.data.local.wishlist.HistoryDAO;
import eu.alvilio.data.local.wishlist.WishlistDAO;
import eu.alvilio.data.mapper.AboInformationMapper;
import eu.alvilio.data.mapper.BannerMapper;
import eu.alvilio.data.mapper.BonusCardMapper;
import eu.alvilio.data.mapper.BooksellerReviewMapper;
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper;
import eu.alvilio.data.mapper.FavoriteStoreMapper;
import eu.alvilio.data.mapper.OAuthTokenMapper;
import eu.alvilio.data.mapper.ProductLineCategoryNodeMapper;
import eu.alvilio.data.mapper.ProductLinePresentCategoryNodeMapper;
import eu.alvilio.data.mapper.SearchHistoryMapper;
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper;
import eu.alvilio.data.mapper.UserTrackingIdMapper;
import eu.alvilio.data.mapper.club.AlvilioClubStatusMapper;
import eu.alvilio.data.mapper.pos.ArticleStockMapper;
import eu.alvilio.data.mapper.pos.RegionMapper;
import eu.alvilio.data.push.BrazeSdkConnectionImpl;
import eu.alvilio.data.remote.aboshop.AboInformationAPI;
import eu.alvilio.data.remote.article.ArticleAPI;
import eu.alvilio.data.remote.article.ArticleAPISuspended;
import eu.alvilio.data.remote.article.ArticleRecommendationAPI;
import eu.alvilio.data.remote.article.ArticleStockAPI;
import eu.alvilio.data.remote.authentication.AuthenticationAPI;
import eu.alvilio.data.remote.bonuscard.BonusCardAPI;
import eu.alvilio.data.remote.bookseller.AllBooksellerApi;
import eu.alvilio.data.remote.bookseller.BooksellerAPI;
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI;
import eu.alvilio.data.remote.cart.CartAPI;
import eu.alvilio.data.remote.club.AlvilioClubAPI;
import eu.alvilio.data.remote.cms.CmsApi;
import eu.alvilio.data.remote.customer.CustomerAPI;
import eu.alvilio.data.remote.generic.DownloadFileAPI;
import eu.alvilio.data.remote.malibu.MalibuAPI;
import eu.alvilio.data.remote.navigation.NavigationAPI;
import eu.alvilio.data.remote.navigation.NavigationV2API;
import eu.alvilio.data.remote.next.NextSearchAPI;
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI;
import eu.alvilio.data.remote.search.RecommendationsAPI;
import eu.alvilio.data.remote.search.SearchAPI;
import eu.alvilio.data.remote.series.SeriesArticlesAPI;
import eu.alvilio.data.remote.store.FavoriteStoreAPI;
import eu.alvilio.data.remote.store.StoreInfoAPI;
import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI;
import eu.alvilio.data.remote.storepayment.StoreArticleAPI;
import eu.alvilio.data.remote.tracking.TrackingApi;
import eu.alvilio.data.remote.wishlist.WishlistAPI;
import eu.alvilio.data.repository.ArticleRepositoryImpl;
import eu.alvilio.data.repository.ArticleRepositorySuspendedImpl;
import eu.alvilio.data.repository.BonusCardRepositoryImpl;
import eu.alvilio.data.repository.BooksellerRepositoryImpl;
import eu.alvilio.data.repository.CartRepositoryImpl;
import eu.alvilio.data.repository.DeprecatedFavoriteStoreRepositoryImpl;
import eu.alvilio.data.repository.FavoriteStoreRepositoryImpl;
import eu.alvilio.data.repository.FileRepositoryImpl;
import eu.alvilio.data.repository.LocationRepositoryImpl;
import eu.alvilio.data.repository.NextRepositoryImpl;
import eu.alvilio.data.repository.ProductLineRepositoryImpl;
import eu.alvilio.data.repository.RecommendationsRepositoryImpl;
import eu.alvilio.data.repository.SearchHistoryRepositoryImpl;
import eu.alvilio.data.repository.SearchRepositoryImpl;
import eu.alvilio.data.repository.SearchSuggestionRepositoryImpl;
import eu.alvilio.data.repository.SeriesArticlesRepositoryImpl;
import eu.alvilio.data.repository.SharedArticlesRepositoryImpl;
import eu.alvilio.data.repository.StoreInfoRepositoryImpl;
import eu.alvilio.data.repository.TemporaryStoreRepositoryImpl;
import eu.alvilio.data.repository.AlvilioClubRepositoryImpl;
import eu.alvilio.data.repository.WishlistRepositoryImpl;
import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.data.tracking.PrudsysTracker;
import eu.alvilio.domain.interactor.push.GetPushPreferenceUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ArticleRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.StoreInfoPreferences;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.AppProperties;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.domain.wrapper.RemoteConfigWrapper;

import io.reactivex.Scheduler;

import java.util.List;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

        // Providers for the bindings of this component.
        private f5.g_2 featureConfigProvider;
        private f5.g_2 reviewApiProvider;
        private f5.g_2 trackingListNameRepositoryProvider;
        private f5.g_2 customerInterestsRepositoryProvider;
        private f5.g_2 searchApiProvider;
        private f5.g_2 cartRepositoryImplProvider;
        private f5.g_2 favoriteStoreRepositoryImplProvider;
        private f5.g_2 wishlistInteractorProvider;
        private f5.g_2 selfCheckoutApiProvider;
        private f5.g_2 seriesArticlesApiProvider;
        private f5.g_2 alvilioClubRepositoryImplProvider;
        private f5.g_2 userTrackingIdRepositoryProvider;
        private f5.g_2 temporaryStoreRepositoryImplProvider;
        private f5.g_2 storeArticleApiProvider;
        private f5.g_2 localArticleHistoryRepositoryProvider;
        private f5.g_2 storeInfoRepositoryImplProvider;
        private f5.g_2 storeInfoApiProvider;
        private f5.g_2 searchRepositoryImplProvider;
        private f5.g_2 productLineRepositoryImplProvider;
        private f5.g_2 storeInfoPreferencesControllerProvider;
        private f5.g_2 seriesArticlesRepositoryImplProvider;
        private f5.g_2 sharedArticlesRepositoryImplProvider;
        private f5.g_2 recommendationsRepositoryImplProvider;
        private f5.g_2 storePickupInfoApiProvider;
        private f5.g_2 storePaymentArticleRepositoryProvider;
        private f5.g_2 bonusCardRepositoryImplProvider;
        private f5.g_2 alvilioClubApiProvider;
        private f5.g_2 deprecatedFavoriteStoreRepositoryImplProvider;
        private f5.g_2 themeWorldApiProvider;
        private f5.g_2 themeWorldRepositoryImplProvider;
        private f5.g_2 bonusCardApiProvider;
        private f5.g_2 oAuthTokenRepositoryProvider;
        private f5.g_2 booksellerApiProvider;
        private f5.g_2 trackingApiProvider;
        private f5.g_2 moreOfFieldsRepositoryProvider;
        private f5.g_2 trackingFacadeProvider;
        private f5.g_2 cartApiProvider;
        private f5.g_2 cmsApiProvider;
        private f5.g_2 createReviewApiProvider;
        private f5.g_2 wishlistApiProvider;
        private f5.g_2 articleArticleReviewRepositoryImplProvider;
        private f5.g_2 blockedReviewPreferencesImplProvider;
        private f5.g_2 customerApiProvider;
        private f5.g_2 articleBonusProgramsRepositoryImplProvider;
        private f5.g_2 articleStockRepositoryProvider;
        private f5.g_2 aboInformationRepositoryProvider;
        private f5.g_2 createReviewRepositoryImplProvider;
        private f5.g_2 favoriteStoreApiProvider;
        private f5.g_2 nextRepositoryImplProvider;
        private f5.g_2 favoriteBooksellerApiProvider;
        private f5.g_2 favoriteBooksellerRepositoryProvider;
        private f5.g_2 booksellerRepositoryImplProvider;
        private f5.g_2 bannerRepositoryProvider;
        private f5.g_2 bestsellerConfigurationRepositoryProvider;
        private f5.g_2 allBooksellerRepositoryProvider;
        private f5.g_2 loginInterceptorsProvider;
        private f5.g_2 getPushPreferenceUseCaseProvider;
        private f5.g_2 malibuRepositoryProvider;
        private f5.g_2 sessionTokenRepositoryProvider;
        private f5.g_2 storePaymentSelfCheckoutRepositoryProvider;
        private f5.g_2 allBooksellerApiProvider;
        private f5.g_2 malibuApiProvider;
        private f5.g_2 locationRepositoryImplProvider;
        private f5.g_2 tokenInfoRepositoryProvider;
        private f5.g_2 articleApiProvider;
        private f5.g_2 navigationV2ApiProvider;
        private f5.g_2 searchSuggestionRepositoryImplProvider;
        private f5.g_2 articleApiSuspendedProvider;
        private f5.g_2 navigationApiProvider;
        private f5.g_2 searchHistoryRepositoryImplProvider;
        private f5.g_2 brazeSdkConnectionImplProvider;
        private f5.g_2 articleRecommendationApiProvider;
        private f5.g_2 fileRepositoryImplProvider;
        private f5.g_2 articleStockApiProvider;
        private f5.g_2 nextSearchApiProvider;
        private f5.g_2 authenticatedClientProvider;
        private f5.g_2 orderEntryInfoApiProvider;
        private f5.g_2 customerRepositoryProvider;
        private f5.g_2 downloadFileApiProvider;
        private f5.g_2 bonusProgramsApiProvider;
        private f5.g_2 booksellerArticleReviewPagedRepositoryImplProvider;
        private f5.g_2 authenticatorProvider;
        private f5.g_2 customerArticleReviewPagedRepositoryImplProvider;
        private f5.g_2 articleRepositoryProvider;
        private f5.g_2 wishlistRepositoryProvider;
        private f5.g_2 articleRepositorySuspendedImplProvider;
        private f5.g_2 prudsysTrackerProvider;
        private f5.g_2 prudsysTrackingApiProvider;
        private f5.g_2 storePickupInfoRepositoryImplProvider;
        private f5.g_2 recommendationsApiProvider;
        private f5.g_2 orderEntryInfoRepositoryImplProvider;
        private f5.g_2 adpAboInformationRepositoryImplProvider;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        private final ApplicationComponentImpl appComponent;
        /**
         * Read by cases 1, 23, 41 and 80. Case 80 also builds its location request from it.
         */
        private final MainActivityRetainedModule activityModule;
        private final LinkHandlerModule linkHandlerModule;
        /**
         * First argument of every ActivityRepositoryModule factory called in create().
         */
        private final ActivityRepositoryModule activityRepositoryModule;
        /**
         * Held as an instance because cases 25 and 75 call alvilioClubAPI and malibuAPI on it
         * directly. Every static ActivityRemoteModule factory in create() also takes it as its
         * first argument.
         */
        private final ActivityRemoteModule activityRemoteModule;
        /**
         * First argument of the series, theme world, review, bonus program, create review, store
         * pickup, order entry and adp abo information API factories (cases 37, 48, 51, 54, 60, 95,
         * 97 and 99).
         */
        private final AdpRemoteModule adpRemoteModule;

        /**
         * One class serves every binding of this component. The index picks the case. The two
         * component references let each case reach application-wide objects (singletonCI) and this
         * component's own bindings (activityRetainedCI). Dependencies are fetched when a case
         * runs, not when this object is built.
         */
        private static final class SwitchingProvider implements f5.g_2 {
            /**
             * Source of application-wide dependencies: Moshi, both schedulers, user preferences,
             * the API config and the plain OkHttpClient that case 8 builds on.
             */
            private final ApplicationComponentImpl singletonCI;
            /**
             * Source of this component's own bindings; every case reaches them through static
             * accessors that take this reference.
             */
            private final ActivityRetainedComponentImpl activityRetainedCI;
            /**
             * Selects the case in create(); valid values are 0 through 99.
             */
            private final int providerIndex;

            // Builds the binding that belongs to this provider's index.
            private Object create() {
                // The index is a fixed key: a provider created with index n always builds the
                // object of case n. Renumbering or reordering cases without changing the indices
                // those providers were created with hands a field a different binding. That
                // usually surfaces later as a ClassCastException at a cast in some other case.
                switch (providerIndex) {

                    case 0:
                    {
                        return dagger.hilt.android.internal.managers.c_2.b();
                    }

                    case 1:
                    {
                        // Each get() result is cast to the parameter type it fills. Here the
                        // casts, not the getter names, say which object arrives: for example, the
                        // value from getCookieManagerRepositoryProvider is used as a
                        // RemoteConfigWrapper. A binding of another type fails with
                        // ClassCastException when this case first runs.
                        return MainActivityRetainedModule_FeatureConfigFactory.featureConfig(
                            ActivityRetainedComponentImpl.getActivityModule(activityRetainedCI),
                            (ConfigPreferences)ApplicationComponentImpl.getConfigPreferencesProvider(singletonCI).get(),
                            (ApplicationPreferencesRepository)ApplicationComponentImpl.getApplicationPreferencesProvider(singletonCI).get(),
                            (RemoteConfigWrapper)ApplicationComponentImpl.getCookieManagerRepositoryProvider(singletonCI).get(),
                            (Moshi)ApplicationComponentImpl.getMoshiProvider(singletonCI).get()
                        );
                    }

                    case 2: // eu.alvilio.domain.tracking.TrackingFacade
                    {
                        // Building the facade resolves the tracker of case 3 at once, which in
                        // turn resolves its API (case 4). A failure in either one shows up as a
                        // failure to build the facade. Arguments are evaluated left to right, so
                        // the tracker is obtained before the firebase tracker accessor runs.
                        return ActivityRepositoryModule_TrackingFacadeFactory.trackingFacade(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (AppProperties)ApplicationComponentImpl.getAssetManagerProvider(singletonCI).get(),
                            (DataPrivacyPreferencesRepository)ApplicationComponentImpl.getSalesforceInboxProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getIsPushServiceActivatedUseCase(activityRetainedCI),
                            (PrudsysTracker)ActivityRetainedComponentImpl.getPrudsysTrackerProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getFirebaseTracker(activityRetainedCI),
                            (AdjustTracker)ApplicationComponentImpl.getAdjustTrackerProvider(singletonCI).get()
                        );
                    }

                    case 3: // eu.alvilio.data.tracking.PrudsysTracker
                    {
                        // Session data arrives as the concrete UserPreferencesImpl, not the
                        // UserPreferences interface most other cases take. The value from
                        // getShopTypeProvider is used as a CrashlyticsWrapper.
                        return ActivityRepositoryModule_PrudsysTrackerFactory.prudsysTracker(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (PrudsysTrackingAPI)ActivityRetainedComponentImpl.getPrudsysTrackingApiProvider(activityRetainedCI).get(),
                            (UserPreferencesImpl)ApplicationComponentImpl.getSessionProvider(singletonCI).get(),
                            (CrashlyticsWrapper)ApplicationComponentImpl.getShopTypeProvider(singletonCI).get()
                        );
                    }

                    case 4: // eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI
                    {
                        // Uses the application's plain OkHttpClient, not the client that case 8
                        // builds with the login interceptors and Authenticator.
                        return ActivityRemoteModule_PrudsysTrackingAPIFactory.prudsysTrackingAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 5:
                    {
                        return ActivityRepositoryModule_TrackingListNameRepositoryFactory.trackingListNameRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getTrackingListNameRepositoryImpl(activityRetainedCI)
                        );
                    }

                    case 6:
                    {
                        return ActivityRepositoryModule_CustomerInterestsRepositoryFactory.customerInterestsRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getCustomerInterestsRepository(activityRetainedCI)
                        );
                    }

                    case 7:
                    {
                        // Customer interests go through the session-bound client of case 8.
                        return ActivityRemoteModule_CustomerInterestsAPIFactory.customerInterestsAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 8: // okhttp3.OkHttpClient
                    {
                        // The session-bound client is derived from the application's plain
                        // OkHttpClient, the interceptor list of case 9 and the Authenticator of
                        // case 12. Cases 7, 14, 16, 19, 25, 27, 40, 45, 58, 60, 65, 66, 72, 75,
                        // 77, 82, 87, 89 and 99 use this client, so a change to either input
                        // changes how all of them authenticate. The raw List cast checks only that
                        // the value is a List, not what its elements are.
                        return ActivityRemoteModule_AuthenticatedClientFactory.authenticatedClient(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (List)ActivityRetainedComponentImpl.getLoginInterceptorsProvider(activityRetainedCI).get(),
                            (Authenticator)ActivityRetainedComponentImpl.getAuthenticatorProvider(activityRetainedCI).get(),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get()
                        );
                    }

                    case 9:
                    {
                        // Supplies the interceptor list that case 8 reads through
                        // getLoginInterceptorsProvider.
                        return ActivityRemoteModule_LoginInterceptorsFactory.loginInterceptors(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getSortingOptionMapper(activityRetainedCI)
                        );
                    }

                    case 10:
                    {
                        // Building the interceptor also builds, or fetches, the token repository
                        // of case 11, so that repository must be buildable without any
                        // session-bound API.
                        return ActivityRemoteModule_LoginInterceptorFactory.loginInterceptor(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get(),
                            (OAuthTokenRepository)ActivityRetainedComponentImpl.getOAuthTokenRepositoryProvider(activityRetainedCI).get()
                        );
                    }

                    case 11: // eu.alvilio.domain.repository.OAuthTokenRepository
                    {
                        // The token repository lies below both the Authenticator (case 12) and the
                        // login interceptor (case 10), and therefore below every session-bound
                        // API. It must not take the case 8 client, directly or through another
                        // binding, or building it would need itself by way of case 12. Its own
                        // network access uses the AuthenticationAPI from the application
                        // component. The factory is named tokenRepository, while the bound type is
                        // OAuthTokenRepository.
                        return ActivityRepositoryModule_TokenRepositoryFactory.tokenRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (UserPreferencesImpl)ApplicationComponentImpl.getSessionProvider(singletonCI).get(),
                            (AuthenticationAPI)ApplicationComponentImpl.getDataStoreProvider(singletonCI).get(),
                            new OAuthTokenMapper(),
                            (ApplicationPreferencesRepository)ApplicationComponentImpl.getApplicationPreferencesProvider(singletonCI).get(),
                            (AppInfoProvider)ApplicationComponentImpl.getAppInfoProvider(singletonCI).get(),
                            (CrashlyticsWrapper)ApplicationComponentImpl.getShopTypeProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getBootstrap(activityRetainedCI)
                        );
                    }

                    case 12: // okhttp3.Authenticator
                    {
                        // Both the Authenticator and the login interceptor read the token
                        // repository through getOAuthTokenRepositoryProvider. They see the same
                        // instance only if that provider hands out one object each time. Under
                        // OkHttp's Authenticator contract, this object is asked for fresh
                        // credentials when a request gets an authentication challenge.
                        return ActivityRemoteModule_AuthenticatorFactory.authenticator(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OAuthTokenRepository)ActivityRetainedComponentImpl.getOAuthTokenRepositoryProvider(activityRetainedCI).get(),
                            (RxBus)ApplicationComponentImpl.getBootstrapRepositoryProvider(singletonCI).get()
                        );
                    }

                    case 13: // eu.alvilio.data.repository.CartRepositoryImpl
                    {
                        // Cart requests use the session-bound API of case 14. Moshi and user
                        // preferences come from the application component.
                        return new CartRepositoryImpl(
                            (Moshi)ApplicationComponentImpl.getMoshiProvider(singletonCI).get(),
                            (CartAPI)ActivityRetainedComponentImpl.getCartApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getCartMapper(activityRetainedCI),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get()
                        );
                    }

                    case 14: // eu.alvilio.data.remote.cart.CartAPI
                    {
                        return ActivityRemoteModule_CartAPIFactory.cartAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 15: // eu.alvilio.data.repository.FavoriteStoreRepositoryImpl
                    {
                        // One repository mixes a session-bound API (favorite stores, case 16) with
                        // a plain-client API (store info, case 17). Only the favorite store calls
                        // go through the login interceptors and Authenticator.
                        return new FavoriteStoreRepositoryImpl(
                            (FavoriteStoreAPI)ActivityRetainedComponentImpl.getFavoriteStoreApiProvider(activityRetainedCI).get(),
                            (StoreInfoAPI)ActivityRetainedComponentImpl.getStoreInfoApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getStoreInfoMapper(activityRetainedCI),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get()
                        );
                    }

                    case 16: // eu.alvilio.data.remote.store.FavoriteStoreAPI
                    {
                        return ActivityRemoteModule_FavoriteStoreAPIFactory.favoriteStoreAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 17: // eu.alvilio.data.remote.store.StoreInfoAPI
                    {
                        // Plain client. Store info is read by cases 15, 28, 30 and 46, so a change
                        // here reaches all four repositories.
                        return ActivityRemoteModule_StoreInfoAPIFactory.storeInfoAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 18: // eu.alvilio.data.repository.WishlistRepositoryImpl
                    {
                        // Wishlist calls go through the session-bound API of case 19. The local
                        // WishlistDAO comes from getInboxRepositoryProvider; the cast gives its
                        // type. The IO scheduler is passed for background work.
                        return new WishlistRepositoryImpl(
                            (WishlistAPI)ActivityRetainedComponentImpl.getWishlistApiProvider(activityRetainedCI).get(),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedCI),
                            ActivityRetainedComponentImpl.getGetArticleUseCase(activityRetainedCI),
                            (WishlistDAO)ApplicationComponentImpl.getInboxRepositoryProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get()
                        );
                    }

                    case 19: // eu.alvilio.data.remote.wishlist.WishlistAPI
                    {
                        return ActivityRemoteModule_WishlistAPIFactory.wishlistAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 20: // eu.alvilio.data.repository.ArticleRepositoryImpl
                    {
                        // Articles are fetched over the plain client (case 21). The same
                        // getArticleMapper accessor also serves cases 36 and 92.
                        return new ArticleRepositoryImpl(
                            (ArticleAPI)ActivityRetainedComponentImpl.getArticleApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getArticleMapper(activityRetainedCI)
                        );
                    }

                    case 21: // eu.alvilio.data.remote.article.ArticleAPI
                    {
                        return ActivityRemoteModule_ArticleAPIFactory.articleAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 22:
                    {
                        return ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory.provideStorePaymentRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ApplicationComponentImpl.createContextProvider(singletonCI)
                        );
                    }

                    case 23:
                    {
                        // Building the interactor fetches the wishlist repository and the tracking
                        // facade of case 2. It also runs each wishlist use case accessor, so the
                        // full tracking chain of cases 2 to 4 is built as part of it.
                        return MainActivityRetainedModule_CreateWishlistInteractorFactory.createWishlistInteractor(
                            ActivityRetainedComponentImpl.getActivityModule(activityRetainedCI),
                            (WishlistRepository)ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getGetWishlist(activityRetainedCI),
                            ActivityRetainedComponentImpl.getAddArticleWithDataToWishlistProvider(activityRetainedCI),
                            ActivityRetainedComponentImpl.getAddArticlesToWishlistProvider(activityRetainedCI),
                            ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityRetainedCI),
                            (TrackingFacade)ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCI).get()
                        );
                    }

                    case 24: // eu.alvilio.data.repository.AlvilioClubRepositoryImpl
                    {
                        // Club status comes through the module-instance API of case 25, with a
                        // fresh AlvilioClubStatusMapper per build.
                        return new AlvilioClubRepositoryImpl(
                            (AlvilioClubAPI)ActivityRetainedComponentImpl.getAlvilioClubApiProvider(activityRetainedCI).get(),
                            new AlvilioClubStatusMapper()
                        );
                    }

                    case 25: // eu.alvilio.data.remote.club.AlvilioClubAPI
                    {
                        // Unlike most API bindings, this one is a method called on the module
                        // instance rather than a static factory, so activityRemoteModule must be
                        // set before this case runs. It uses the session-bound client.
                        return ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI).alvilioClubAPI(
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 26:
                    {
                        // Tracking ids come from the session-bound TrackingApi of case 27, with a
                        // fresh UserTrackingIdMapper per build.
                        return ActivityRepositoryModule_UserTrackingIdRepositoryFactory.userTrackingIdRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (TrackingApi)ActivityRetainedComponentImpl.getTrackingApiProvider(activityRetainedCI).get(),
                            new UserTrackingIdMapper()
                        );
                    }

                    case 27: // eu.alvilio.data.remote.tracking.TrackingApi
                    {
                        return ActivityRemoteModule_TrackingApiFactory.trackingApi(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 28: // eu.alvilio.data.repository.TemporaryStoreRepositoryImpl
                    {
                        // The time provider comes from TimeModule applied to the application
                        // module. The store info API and mapper are the same accessors cases 15,
                        // 30 and 46 use.
                        return new TemporaryStoreRepositoryImpl(
                            (StoreInfoAPI)ActivityRetainedComponentImpl.getStoreInfoApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getStoreInfoMapper(activityRetainedCI),
                            TimeModule.provideTimeProvider(ApplicationComponentImpl.getAppModule(singletonCI))
                        );
                    }

                    case 29:
                    {
                        return ActivityRepositoryModule_BindLocalArticleHistoryRepositoryImplFactory.bindLocalArticleHistoryRepositoryImpl(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (HistoryDAO)ApplicationComponentImpl.getRepositoryProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getGetArticlesUseCase(activityRetainedCI)
                        );
                    }

                    case 30: // eu.alvilio.data.repository.StoreInfoRepositoryImpl
                    {
                        // Gets a fresh RegionMapper per build, alongside the shared store info API
                        // and mapper.
                        return new StoreInfoRepositoryImpl(
                            (StoreInfoAPI)ActivityRetainedComponentImpl.getStoreInfoApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getStoreInfoMapper(activityRetainedCI),
                            new RegionMapper()
                        );
                    }

                    case 31: // eu.alvilio.data.repository.SearchRepositoryImpl
                    {
                        // The IO scheduler comes before the main scheduler, matching the
                        // constructor. Both are Scheduler, so swapping them still compiles but
                        // runs the work and the result delivery on the other threads. The same
                        // order holds in cases 33, 36, 38, 67 and 73.
                        return new SearchRepositoryImpl(
                            (SearchAPI)ActivityRetainedComponentImpl.getSearchApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getArticleSearchResultMapperProvider(activityRetainedCI),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get(),
                            (DataPrivacyPreferencesRepository)ApplicationComponentImpl.getSalesforceInboxProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get()
                        );
                    }

                    case 32: // eu.alvilio.data.remote.search.SearchAPI
                    {
                        return ActivityRemoteModule_SearchAPIFactory.searchAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 33: // eu.alvilio.data.repository.ProductLineRepositoryImpl
                    {
                        // IO scheduler first, then main, as the constructor expects. The two
                        // navigation APIs (cases 34 and 35) both use the plain client, and the two
                        // category node mappers are created new for each build.
                        return new ProductLineRepositoryImpl(
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get(),
                            (NavigationAPI)ActivityRetainedComponentImpl.getNavigationApiProvider(activityRetainedCI).get(),
                            (NavigationV2API)ActivityRetainedComponentImpl.getNavigationV2ApiProvider(activityRetainedCI).get(),
                            new ProductLineCategoryNodeMapper(),
                            new ProductLinePresentCategoryNodeMapper(),
                            ActivityRetainedComponentImpl.getProductLineContentResultMapper(activityRetainedCI)
                        );
                    }

                    case 34: // eu.alvilio.data.remote.navigation.NavigationAPI
                    {
                        // The NavigationAPI binding comes from the navigationAPIV factory; case 35
                        // builds the V2 type with the same plain client.
                        return ActivityRemoteModule_NavigationAPIVFactory.navigationAPIV(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 35: // eu.alvilio.data.remote.navigation.NavigationV2API
                    {
                        return ActivityRemoteModule_NavigationAPIV2Factory.navigationAPIV2(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 36: // eu.alvilio.data.repository.SeriesArticlesRepositoryImpl
                    {
                        // IO scheduler first, then main. The series API comes from AdpRemoteModule
                        // (case 37) over the plain client.
                        return new SeriesArticlesRepositoryImpl(
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get(),
                            (SeriesArticlesAPI)ActivityRetainedComponentImpl.getSeriesArticlesApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getSeriesContentResultMapper(activityRetainedCI),
                            ActivityRetainedComponentImpl.getArticleMapper(activityRetainedCI)
                        );
                    }

                    case 37: // eu.alvilio.data.remote.series.SeriesArticlesAPI
                    {
                        return AdpRemoteModule_SeriesArticlesAPIFactory.seriesArticlesAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 38: // eu.alvilio.data.repository.SharedArticlesRepositoryImpl
                    {
                        // Takes the ArticleRepository interface from getArticleRepositoryProvider,
                        // plus the IO and main schedulers in that order.
                        return new SharedArticlesRepositoryImpl(
                            (ArticleRepository)ActivityRetainedComponentImpl.getArticleRepositoryProvider(activityRetainedCI).get(),
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get()
                        );
                    }

                    case 39: // eu.alvilio.data.repository.RecommendationsRepositoryImpl
                    {
                        // Recommendations use the session-bound API of case 40. The last value is
                        // cast to the type that the constructor declares.
                        return new RecommendationsRepositoryImpl(
                            ActivityRetainedComponentImpl.getRecommendationsMapper(activityRetainedCI),
                            (RecommendationsAPI)ActivityRetainedComponentImpl.getRecommendationsApiProvider(activityRetainedCI).get(),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get(),
                            (kotlinx.coroutines.H_2)ApplicationComponentImpl.getPushPrefUseCaseProvider(singletonCI).get()
                        );
                    }

                    case 40: // eu.alvilio.data.remote.search.RecommendationsAPI
                    {
                        return ActivityRemoteModule_RecommendationsAPIFactory.recommendationsAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 41: // eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
                    {
                        // The value from getContextProvider is used as StoreInfoPreferences, and
                        // the value from getShopTypeProvider as a CrashlyticsWrapper. Case 46
                        // depends on this controller.
                        return MainActivityRetainedModule_StoreInfoPrefsControllerFactory.storeInfoPrefsController(
                            ActivityRetainedComponentImpl.getActivityModule(activityRetainedCI),
                            (StoreInfoPreferences)ApplicationComponentImpl.getContextProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getGetStoreInfoUseCase(activityRetainedCI),
                            (CrashlyticsWrapper)ApplicationComponentImpl.getShopTypeProvider(singletonCI).get()
                        );
                    }

                    case 42:
                    {
                        // A fresh StorePaymentDbEntityMapper per build. The StorePaymentDAO comes
                        // from getInterceptorProvider; the cast gives its type. The store article
                        // API (case 43) uses the plain client.
                        return ActivityRepositoryModule_StorePaymentArticleRepositoryFactory.storePaymentArticleRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            new StorePaymentDbEntityMapper(),
                            ActivityRetainedComponentImpl.getStorePaymentArticleMapper(activityRetainedCI),
                            (StorePaymentDAO)ApplicationComponentImpl.getInterceptorProvider(singletonCI).get(),
                            (CrashlyticsWrapper)ApplicationComponentImpl.getShopTypeProvider(singletonCI).get(),
                            (StoreArticleAPI)ActivityRetainedComponentImpl.getStoreArticleApiProvider(activityRetainedCI).get()
                        );
                    }

                    case 43: // eu.alvilio.data.remote.storepayment.StoreArticleAPI
                    {
                        return ActivityRemoteModule_StoreArticleAPIFactory.storeArticleAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 44: // eu.alvilio.data.repository.BonusCardRepositoryImpl
                    {
                        // Bonus card data comes through the session-bound API of case 45, with a
                        // fresh BonusCardMapper per build.
                        return new BonusCardRepositoryImpl(
                            (BonusCardAPI)ActivityRetainedComponentImpl.getBonusCardApiProvider(activityRetainedCI).get(),
                            new BonusCardMapper()
                        );
                    }

                    case 45: // eu.alvilio.data.remote.bonuscard.BonusCardAPI
                    {
                        return ActivityRemoteModule_BonusCardAPIFactory.bonusCardAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 46: // eu.alvilio.data.repository.DeprecatedFavoriteStoreRepositoryImpl
                    {
                        // Building this also builds the store info preferences controller of case
                        // 41 and both store APIs, with everything they pull in. It gets a fresh
                        // FavoriteStoreMapper on each build.
                        return new DeprecatedFavoriteStoreRepositoryImpl(
                            (FavoriteStoreAPI)ActivityRetainedComponentImpl.getFavoriteStoreApiProvider(activityRetainedCI).get(),
                            (StoreInfoPreferencesController)ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(activityRetainedCI).get(),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get(),
                            new FavoriteStoreMapper(),
                            (StoreInfoAPI)ActivityRetainedComponentImpl.getStoreInfoApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getStoreInfoMapper(activityRetainedCI)
                        );
                    }

                    case 47: // eu.alvilio.adp.data.repository.ThemeWorldRepositoryImpl
                    {
                        return new ThemeWorldRepositoryImpl(
                            (ThemeWorldAPI)ActivityRetainedComponentImpl.getThemeWorldApiProvider(activityRetainedCI).get(),
                            new ThemeWorldTeaserMapper()
                        );
                    }

                    case 48: // eu.alvilio.adp.data.remote.article.ThemeWorldAPI
                    {
                        // The ThemeWorldAPI binding comes from the themenWeltenApi factory. It
                        // uses the plain client.
                        return AdpRemoteModule_ThemenWeltenApiFactory.themenWeltenApi(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 49:
                    {
                        // Uses the same plain-client SearchAPI as cases 31 and 83.
                        return ActivityRepositoryModule_MoreOfFieldsRepositoryFactory.moreOfFieldsRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (SearchAPI)ActivityRetainedComponentImpl.getSearchApiProvider(activityRetainedCI).get()
                        );
                    }

                    case 50: // eu.alvilio.adp.data.repository.ArticleArticleReviewRepositoryImpl
                    {
                        // Creates its own CustomerArticleReviewMapper, as case 91 does, so the two
                        // repositories never share a mapper instance. The ReviewAPI is also read
                        // by cases 90 and 91.
                        return new ArticleArticleReviewRepositoryImpl(
                            (ReviewAPI)ActivityRetainedComponentImpl.getReviewApiProvider(activityRetainedCI).get(),
                            new CustomerArticleReviewMapper(),
                            ActivityRetainedComponentImpl.getBooksellerArticleReviewContainerMapper(activityRetainedCI)
                        );
                    }

                    case 51: // eu.alvilio.adp.data.remote.review.ReviewAPI
                    {
                        return AdpRemoteModule_ReviewAPIFactory.reviewAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 52: // eu.alvilio.adp.data.repository.BlockedReviewPreferencesImpl
                    {
                        return new BlockedReviewPreferencesImpl(
                            ApplicationComponentImpl.createContextProvider(singletonCI)
                        );
                    }

                    case 53: // eu.alvilio.adp.data.repository.ArticleBonusProgramsRepositoryImpl
                    {
                        // The bonus programs API comes from case 54. The mapper arrives as
                        // returned by getArticleBonusProgramsMapperProvider, with no get() call
                        // here.
                        return new ArticleBonusProgramsRepositoryImpl(
                            (BonusProgramsAPI)ActivityRetainedComponentImpl.getBonusProgramsApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getArticleBonusProgramsMapperProvider(activityRetainedCI),
                            (UserPreferences)ApplicationComponentImpl.getUserPreferencesProvider(singletonCI).get()
                        );
                    }

                    case 54: // eu.alvilio.adp.data.remote.BonusProgramsAPI
                    {
                        // The BonusProgramsAPI binding comes from an AdpRemoteModule factory whose
                        // name differs from the bound type. Search for this case, not for the
                        // type's name, to find where it is built. It uses the plain client.
                        return AdpRemoteModule_PaybackAPIFactory.paybackAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 55:
                    {
                        // Stock comes from the plain-client API of case 56, with a fresh
                        // ArticleStockMapper per build.
                        return ActivityRepositoryModule_ArticleStockRepositoryFactory.articleStockRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (ArticleStockAPI)ActivityRetainedComponentImpl.getArticleStockApiProvider(activityRetainedCI).get(),
                            new ArticleStockMapper()
                        );
                    }

                    case 56: // eu.alvilio.data.remote.article.ArticleStockAPI
                    {
                        return ActivityRemoteModule_ArticleStockAPIFactory.articleStockAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 57:
                    {
                        // This abo information repository is built on the aboshop API of case 58
                        // (session-bound client) with the data package's mapper. Case 98 is a
                        // separate repository on the adp API type.
                        return ActivityRepositoryModule_ProvideAboInformationRepositoryFactory.provideAboInformationRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (AboInformationAPI)ActivityRetainedComponentImpl.getAboInformationApiProvider(activityRetainedCI).get(),
                            new AboInformationMapper()
                        );
                    }

                    case 58: // eu.alvilio.data.remote.aboshop.AboInformationAPI
                    {
                        return ActivityRemoteModule_AboInformationAPIFactory.aboInformationAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 59: // eu.alvilio.adp.data.repository.CreateReviewRepositoryImpl
                    {
                        // Reviews are written through the session-bound API of case 60, while
                        // reviews are read through the plain-client API of case 51.
                        return new CreateReviewRepositoryImpl(
                            (CreateReviewAPI)ActivityRetainedComponentImpl.getCreateReviewApiProvider(activityRetainedCI).get(),
                            new UserReviewMapper()
                        );
                    }

                    case 60: // eu.alvilio.adp.data.remote.review.CreateReviewAPI
                    {
                        return AdpRemoteModule_CreateReviewAPIFactory.createReviewAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 61: // eu.alvilio.data.repository.NextRepositoryImpl
                    {
                        // Combines two plain-client APIs (cases 62 and 63) and their separate root
                        // mappers.
                        return new NextRepositoryImpl(
                            (ArticleRecommendationAPI)ActivityRetainedComponentImpl.getArticleRecommendationApiProvider(activityRetainedCI).get(),
                            (NextSearchAPI)ActivityRetainedComponentImpl.getNextSearchApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getNextGraphRootMapper(activityRetainedCI),
                            ActivityRetainedComponentImpl.getNextSearchRootMapper(activityRetainedCI)
                        );
                    }

                    case 62: // eu.alvilio.data.remote.article.ArticleRecommendationAPI
                    {
                        // The ArticleRecommendationAPI binding comes from the nextAPI factory. It
                        // uses the plain client.
                        return ActivityRemoteModule_NextAPIFactory.nextAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 63: // eu.alvilio.data.remote.next.NextSearchAPI
                    {
                        return ActivityRemoteModule_NextSearchAPIFactory.nextSearchAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 64:
                    {
                        // Combines the database, the favorites and bookseller APIs (both
                        // session-bound) and two profile mappers. One mapper comes from the
                        // application component, cast to DatabaseBooksellerProfileMapper; the
                        // other comes from this component's getBooksellerProfileMapper.
                        return ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory.favoriteBooksellerRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (AlvilioDatabase)ApplicationComponentImpl.getCookieManagerProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getBooksellerSearchResultMapper(activityRetainedCI),
                            (FavoriteBooksellerAPI)ActivityRetainedComponentImpl.getFavoriteBooksellerApiProvider(activityRetainedCI).get(),
                            (BooksellerAPI)ActivityRetainedComponentImpl.getBooksellerApiProvider(activityRetainedCI).get(),
                            (DatabaseBooksellerProfileMapper)ApplicationComponentImpl.getCacheInterceptorProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getBooksellerProfileMapper(activityRetainedCI),
                            (UserPreferencesImpl)ApplicationComponentImpl.getSessionProvider(singletonCI).get()
                        );
                    }

                    case 65: // eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI
                    {
                        // The FavoriteBooksellerAPI binding comes from the favoritesAPI factory.
                        // It uses the session-bound client.
                        return ActivityRemoteModule_FavoritesAPIFactory.favoritesAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 66: // eu.alvilio.data.remote.bookseller.BooksellerAPI
                    {
                        return ActivityRemoteModule_BooksellerAPIFactory.booksellerAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 67: // eu.alvilio.data.repository.BooksellerRepositoryImpl
                    {
                        // Profile mapper, bookseller API (session-bound, case 66) and a fresh
                        // BooksellerReviewMapper, followed by the IO and then the main scheduler.
                        return new BooksellerRepositoryImpl(
                            ActivityRetainedComponentImpl.getBooksellerProfileMapper(activityRetainedCI),
                            (BooksellerAPI)ActivityRetainedComponentImpl.getBooksellerApiProvider(activityRetainedCI).get(),
                            new BooksellerReviewMapper(),
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get()
                        );
                    }

                    case 68:
                    {
                        // Banners come from the plain-client CmsApi of case 69. getMandant is
                        // passed to the repository as well as to the API.
                        return ActivityRepositoryModule_BannerRepositoryFactory.bannerRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (CmsApi)ActivityRetainedComponentImpl.getCmsApiProvider(activityRetainedCI).get(),
                            new BannerMapper(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI)
                        );
                    }

                    case 69: // eu.alvilio.data.remote.cms.CmsApi
                    {
                        return ActivityRemoteModule_CmsApiFactory.cmsApi(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 70:
                    {
                        return ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory.bestsellerConfigurationRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getBestsellerConfigurationRepository(activityRetainedCI)
                        );
                    }

                    case 71:
                    {
                        // Shares getBooksellerSearchResultMapper with case 64. The API of case 72
                        // uses the session-bound client.
                        return ActivityRepositoryModule_AllBooksellerRepositoryFactory.allBooksellerRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (AllBooksellerApi)ActivityRetainedComponentImpl.getAllBooksellerApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getBooksellerSearchResultMapper(activityRetainedCI)
                        );
                    }

                    case 72: // eu.alvilio.data.remote.bookseller.AllBooksellerApi
                    {
                        return ActivityRemoteModule_AllBooksellerApiFactory.allBooksellerApi(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 73: // eu.alvilio.domain.interactor.push.GetPushPreferenceUseCase
                    {
                        // IO scheduler first, then main; the push preference repository comes from
                        // the application component.
                        return new GetPushPreferenceUseCase(
                            (PushPreferenceRepository)ApplicationComponentImpl.getPushPreferenceRepositoryProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getIoSchedulerProvider(singletonCI).get(),
                            (Scheduler)ApplicationComponentImpl.getMainSchedulerProvider(singletonCI).get()
                        );
                    }

                    case 74:
                    {
                        // Uses the same getBooksellerProfileMapper accessor as cases 64 and 67.
                        // The API comes from case 75.
                        return ActivityRepositoryModule_MalibuRepositoryFactory.malibuRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (MalibuAPI)ActivityRetainedComponentImpl.getMalibuApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getBooksellerProfileMapper(activityRetainedCI)
                        );
                    }

                    case 75: // eu.alvilio.data.remote.malibu.MalibuAPI
                    {
                        // Instance method on the module, as in case 25, so activityRemoteModule
                        // must not be null when this runs. It uses the session-bound client.
                        return ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI).malibuAPI(
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 76:
                    {
                        return ActivityRepositoryModule_SessionTokenRepositoryFactory.sessionTokenRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getSessionTokenRepositoryImpl(activityRetainedCI)
                        );
                    }

                    case 77:
                    {
                        // The session token API uses the session-bound client, so it also depends
                        // on the token repository of case 11.
                        return ActivityRemoteModule_SessionTokenAPIFactory.sessionTokenAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 78:
                    {
                        // Self checkout calls use the plain-client API of case 79.
                        return ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory.StorePaymentSelfCheckoutRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (SelfCheckoutAPI)ActivityRetainedComponentImpl.getSelfCheckoutApiProvider(activityRetainedCI).get()
                        );
                    }

                    case 79: // eu.alvilio.data.remote.storepayment.SelfCheckoutAPI
                    {
                        return ActivityRemoteModule_SelfCheckoutAPIFactory.selfCheckoutAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 80: // eu.alvilio.data.repository.LocationRepositoryImpl
                    {
                        // The location request is created anew from the activity module each time
                        // this repository is built.
                        return new LocationRepositoryImpl(
                            ActivityRetainedComponentImpl.getFusedLocationApiClient(activityRetainedCI),
                            ActivityRetainedComponentImpl.getSettingsClient(activityRetainedCI),
                            MainActivityRetainedModule_CreateLocationRequestFactory.createLocationRequest(ActivityRetainedComponentImpl.getActivityModule(activityRetainedCI))
                        );
                    }

                    case 81:
                    {
                        return ActivityRepositoryModule_TokenInfoRepositoryFactory.tokenInfoRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            ActivityRetainedComponentImpl.getTokenInfoRepositoryImpl(activityRetainedCI)
                        );
                    }

                    case 82:
                    {
                        // The only API factory here that takes the API config but no getMandant
                        // value. It uses the session-bound client.
                        return ActivityRemoteModule_TokenInfoAPIFactory.tokenInfoAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 83: // eu.alvilio.data.repository.SearchSuggestionRepositoryImpl
                    {
                        // Shares the search API with cases 31 and 49.
                        return new SearchSuggestionRepositoryImpl(
                            (SearchAPI)ActivityRetainedComponentImpl.getSearchApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getSearchSuggestionMapper(activityRetainedCI)
                        );
                    }

                    case 84: // eu.alvilio.data.repository.SearchHistoryRepositoryImpl
                    {
                        // Both values come from the application component. The DAO is read from
                        // getConverterFactorySetProvider and cast to SearchHistoryDAO.
                        return new SearchHistoryRepositoryImpl(
                            (SearchHistoryDAO)ApplicationComponentImpl.getConverterFactorySetProvider(singletonCI).get(),
                            (SearchHistoryMapper)ApplicationComponentImpl.getSearchHistoryMapper(singletonCI).get()
                        );
                    }

                    case 85: // eu.alvilio.data.push.BrazeSdkConnectionImpl
                    {
                        return new BrazeSdkConnectionImpl(
                            (ApplicationPreferencesRepository)ApplicationComponentImpl.getApplicationPreferencesProvider(singletonCI).get(),
                            dagger.hilt.android.internal.modules.e_2.a(ApplicationComponentImpl.getHiltModule(singletonCI))
                        );
                    }

                    case 86: // eu.alvilio.data.repository.FileRepositoryImpl
                    {
                        // Downloads go through the session-bound DownloadFileAPI of case 87.
                        return new FileRepositoryImpl(
                            (DownloadFileAPI)ActivityRetainedComponentImpl.getDownloadFileApiProvider(activityRetainedCI).get(),
                            ApplicationComponentImpl.createContextProvider(singletonCI)
                        );
                    }

                    case 87: // eu.alvilio.data.remote.generic.DownloadFileAPI
                    {
                        // Takes only the module and the session-bound client, with neither
                        // getMandant nor the API config. The factory name authenticatedDownloadAPI
                        // differs from the bound type DownloadFileAPI.
                        return ActivityRemoteModule_AuthenticatedDownloadAPIFactory.authenticatedDownloadAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get()
                        );
                    }

                    case 88:
                    {
                        // Customer data comes through the session-bound API of case 89.
                        return ActivityRepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(
                            ActivityRetainedComponentImpl.getActivityRepositoryModule(activityRetainedCI),
                            (CustomerAPI)ActivityRetainedComponentImpl.getCustomerApiProvider(activityRetainedCI).get()
                        );
                    }

                    case 89: // eu.alvilio.data.remote.customer.CustomerAPI
                    {
                        return ActivityRemoteModule_CustomerAPIFactory.customerAPI(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 90: // eu.alvilio.adp.data.repository.BooksellerArticleReviewPagedRepositoryImpl
                    {
                        // Shares the getBooksellerArticleReviewContainerMapper accessor and the
                        // ReviewAPI with case 50.
                        return new BooksellerArticleReviewPagedRepositoryImpl(
                            (ReviewAPI)ActivityRetainedComponentImpl.getReviewApiProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getBooksellerArticleReviewContainerMapper(activityRetainedCI)
                        );
                    }

                    case 91: // eu.alvilio.adp.data.repository.CustomerArticleReviewPagedRepositoryImpl
                    {
                        // A fresh CustomerArticleReviewMapper per build, with the same ReviewAPI
                        // as cases 50 and 90.
                        return new CustomerArticleReviewPagedRepositoryImpl(
                            (ReviewAPI)ActivityRetainedComponentImpl.getReviewApiProvider(activityRetainedCI).get(),
                            new CustomerArticleReviewMapper()
                        );
                    }

                    case 92: // eu.alvilio.data.repository.ArticleRepositorySuspendedImpl
                    {
                        // The suspended article API (case 93) also uses the plain client. It
                        // shares the getArticleMapper accessor with cases 20 and 36.
                        return new ArticleRepositorySuspendedImpl(
                            (ArticleAPISuspended)ActivityRetainedComponentImpl.getArticleApiSuspendedProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getArticleMapper(activityRetainedCI)
                        );
                    }

                    case 93: // eu.alvilio.data.remote.article.ArticleAPISuspended
                    {
                        return ActivityRemoteModule_ArticleAPISuspendedFactory.articleAPISuspended(
                            ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 94: // eu.alvilio.adp.data.storepickupinfo.StorePickupInfoRepositoryImpl
                    {
                        // Store pickup data uses the plain-client API of case 95, with a fresh
                        // mapper per build.
                        return new StorePickupInfoRepositoryImpl(
                            (StorePickupInfoAPI)ActivityRetainedComponentImpl.getStorePickupInfoApiProvider(activityRetainedCI).get(),
                            new StorePickupInfoMapper()
                        );
                    }

                    case 95: // eu.alvilio.adp.data.storepickupinfo.StorePickupInfoAPI
                    {
                        return AdpRemoteModule_StorePickupInfoAPIFactory.storePickupInfoAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 96: // eu.alvilio.adp.data.repository.OrderEntryInfoRepositoryImpl
                    {
                        // Order entry data uses the plain-client API of case 97, with a fresh
                        // mapper per build.
                        return new OrderEntryInfoRepositoryImpl(
                            (OrderEntryInfoAPI)ActivityRetainedComponentImpl.getOrderEntryInfoApiProvider(activityRetainedCI).get(),
                            new OrderEntryInfoMapper()
                        );
                    }

                    case 97: // eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI
                    {
                        return AdpRemoteModule_OrderEntryInfoAPIFactory.orderEntryInfoAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ApplicationComponentImpl.getFirebaseAnalyticsProvider(singletonCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    case 98: // eu.alvilio.adp.data.repository.AboInformationRepositoryImpl
                    {
                        // The API and the mapper here both come from the adp package. They are
                        // written out in full because the aboshop AboInformationAPI and the data
                        // package's AboInformationMapper are imported under the same simple names.
                        // Mixing the two types would fail at this cast.
                        return new AboInformationRepositoryImpl(
                            (eu.alvilio.adp.data.remote.AboInformationAPI)ActivityRetainedComponentImpl.getAdpAboInformationApiProvider(activityRetainedCI).get(),
                            new eu.alvilio.adp.data.mapper.AboInformationMapper()
                        );
                    }

                    case 99: // eu.alvilio.adp.data.remote.AboInformationAPI
                    {
                        return AdpRemoteModule_AboInformationAPIFactory.aboInformationAPI(
                            ActivityRetainedComponentImpl.getAdpRemoteModule(activityRetainedCI),
                            (OkHttpClient)ActivityRetainedComponentImpl.getAuthenticatedClientProvider(activityRetainedCI).get(),
                            ActivityRetainedComponentImpl.getMandant(activityRetainedCI),
                            ApplicationComponentImpl.getApiConfig(singletonCI)
                        );
                    }

                    // Only indices 0 to 99 have a case. Any other index still gives a provider
                    // object, but it throws AssertionError, carrying the index, the first time an
                    // object is requested from it.
                    default:
                        throw new AssertionError(providerIndex);
                }
            }
        }
    }
}
