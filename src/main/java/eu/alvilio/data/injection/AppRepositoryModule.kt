/*
 * Supplies the data layer's repositories, trackers and tracking facade to Dagger. Most providers
 * construct an implementation from injected APIs, mappers, DAOs and preferences and return it as
 * its domain interface, while a few hand back an implementation Dagger already built. No provider
 * carries a scope annotation, so each injection point runs its provider again. prudsysTracker
 * feeds trackingFacade, and the others stand alone. favoriteBooksellerRepository's timestamp
 * lambda yields, on each call, the time one day earlier: at 90,000,000 ms it returns 90,000,000 −
 * 86,400,000 = 3,600,000.
 */
package eu.alvilio.data.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import eu.alvilio.data.local.AlvilioDatabase
import eu.alvilio.data.local.preferences.StorePaymentPreferences
import eu.alvilio.data.local.preferences.UserPreferencesImpl
import eu.alvilio.data.local.storepayment.StorePaymentDAO
import eu.alvilio.data.local.wishlist.HistoryDAO
import eu.alvilio.data.mapper.AboInformationMapper
import eu.alvilio.data.mapper.BannerMapper
import eu.alvilio.data.mapper.BooksellerProfileMapper
import eu.alvilio.data.mapper.BooksellerSearchResultMapper
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper
import eu.alvilio.data.mapper.OAuthTokenMapper
import eu.alvilio.data.mapper.StorePaymentArticleMapper
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper
import eu.alvilio.data.mapper.UserTrackingIdMapper
import eu.alvilio.data.mapper.pos.ArticleStockMapper
import eu.alvilio.data.remote.aboshop.AboInformationAPI
import eu.alvilio.data.remote.article.ArticleStockAPI
import eu.alvilio.data.remote.authentication.AuthenticationAPI
import eu.alvilio.data.remote.bookseller.AllBooksellerApi
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI
import eu.alvilio.data.remote.cms.CmsApi
import eu.alvilio.data.remote.customer.CustomerAPI
import eu.alvilio.data.remote.malibu.MalibuAPI
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI
import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI
import eu.alvilio.data.remote.storepayment.StoreArticleAPI
import eu.alvilio.data.remote.tracking.TrackingApi
import eu.alvilio.data.repository.AboInformationRepositoryImpl
import eu.alvilio.data.repository.AllBooksellerRepositoryImpl
import eu.alvilio.data.repository.ArticleStockRepositoryImpl
import eu.alvilio.data.repository.BannerRepositoryImpl
import eu.alvilio.data.repository.BestsellerConfigurationRepositoryImpl
import eu.alvilio.data.repository.CustomerInterestsRepositoryImpl
import eu.alvilio.data.repository.CustomerRepositoryImpl
import eu.alvilio.data.repository.FavoriteBooksellerRepositoryImpl
import eu.alvilio.data.repository.LocalHistoryRepositoryImpl
import eu.alvilio.data.repository.MLKitSchoolBookImageAnalyzer
import eu.alvilio.data.repository.MalibuRepositoryImpl
import eu.alvilio.data.repository.MoreOfFieldsRepositoryImpl
import eu.alvilio.data.repository.OAuthTokenRepositoryImpl
import eu.alvilio.data.repository.SessionTokenRepositoryImpl
import eu.alvilio.data.repository.StorePaymentArticleRepositoryImpl
import eu.alvilio.data.repository.StorePaymentSelfCheckoutRepositoryImpl
import eu.alvilio.data.repository.TokenInfoRepositoryImpl
import eu.alvilio.data.repository.TrackingRepositoryImpl
import eu.alvilio.data.tracking.AdjustTracker
import eu.alvilio.data.tracking.FirebaseTracker
import eu.alvilio.data.tracking.PrudsysTracker
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.AboInformationRepository
import eu.alvilio.domain.repository.AllBooksellerRepository
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ArticleStockRepository
import eu.alvilio.domain.repository.BannerRepository
import eu.alvilio.domain.repository.BestsellerConfigurationRepository
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.repository.CustomerRepository
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import eu.alvilio.domain.repository.LocalHistoryRepository
import eu.alvilio.domain.repository.MalibuRepository
import eu.alvilio.domain.repository.MoreOfFieldsRepository
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.SchoolbookImageAnalyzer
import eu.alvilio.domain.repository.SessionTokenRepository
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository
import eu.alvilio.domain.repository.TokenInfoRepository
import eu.alvilio.domain.repository.TrackingRepository
import eu.alvilio.domain.tracking.AppProperties
import eu.alvilio.domain.tracking.Tracker
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.tracking.TrackingFacadeImpl
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import java.util.concurrent.TimeUnit

@Module
class AppRepositoryModule {

    /**
     * Exposes the self-checkout repository through its domain interface, built from the
     * self-checkout API alone.
     */
    @Provides
    fun StorePaymentSelfCheckoutRepository(
        selfCheckoutAPI: SelfCheckoutAPI
    ) : StorePaymentSelfCheckoutRepository = StorePaymentSelfCheckoutRepositoryImpl(selfCheckoutAPI)

    /**
     * Provided under its concrete type rather than as Tracker, so trackingFacade can request it as
     * a parameter next to the other two trackers.
     */
    @Provides
    fun prudsysTracker(
        prudsysTrackingAPI: PrudsysTrackingAPI,
        userPreferencesImpl: UserPreferencesImpl,
        crashlyticsRepository: CrashlyticsWrapper,
    ) : PrudsysTracker = PrudsysTracker(prudsysTrackingAPI, userPreferencesImpl, crashlyticsRepository)

    /**
     * Builds the one facade that holds all three trackers together with the privacy preferences,
     * the push-state use case and the app properties.
     */
    @Provides
    fun trackingFacade(
        appProperties: AppProperties,
        dataPrivacyPreferences: DataPrivacyPreferencesRepository,
        isPushServiceActivatedUseCase: IsPushServiceActivatedUseCase,
        prudsysTracker: PrudsysTracker,
        firebaseTracker: FirebaseTracker,
        adjustTracker: AdjustTracker,
    ) : TrackingFacade {
        // The list is built anew on each call, in the order Firebase, Adjust, Prudsys, and the
        // facade receives the trackers in that order.
        val trackers = mutableListOf<Tracker>(
            firebaseTracker,
            adjustTracker,
            prudsysTracker,
        )

        // Arguments are positional, so their order must match the TrackingFacadeImpl constructor;
        // the fourth is a fixed literal, the same in every build that uses this module.
        return TrackingFacadeImpl(
            dataPrivacyPreferences,
            isPushServiceActivatedUseCase,
            trackers,
            "produktiv",
            appProperties
        )
    }

    /**
     * Returns the injected implementation unchanged, so how that instance is made and how long it
     * lives is settled by TokenInfoRepositoryImpl's own injection setup.
     */
    @Provides
    fun tokenInfoRepository(tokenInfoRepositoryImpl: TokenInfoRepositoryImpl) : TokenInfoRepository = tokenInfoRepositoryImpl

    /**
     * Same pass-through pattern as tokenInfoRepository.
     */
    @Provides
    fun sessionTokenRepository(sessionTokenRepositoryImpl: SessionTokenRepositoryImpl) : SessionTokenRepository = sessionTokenRepositoryImpl

    /**
     * The call passes mandant second and the mapper third, the reverse of this method's parameter
     * order, so any edit must keep the call's order.
     */
    @Provides
    fun bannerRepository(
        cmsApi: CmsApi,
        mapper: BannerMapper,
        mandant: Mandant
    ) : BannerRepository = BannerRepositoryImpl(cmsApi, mandant, mapper)

    /**
     * Joins local storage (DAO plus entity mapper) with the remote store-article API and its
     * mapper; all five go positionally in the order they are declared.
     */
    @Provides
    fun storePaymentArticleRepository(
        storePaymentMapper: StorePaymentDbEntityMapper,
        storePaymentArticleMapper: StorePaymentArticleMapper,
        storePaymentDAO: StorePaymentDAO,
        crashlyticsRepository: CrashlyticsWrapper,
        storeArticleAPI: StoreArticleAPI,
    ) : StorePaymentArticleRepository = StorePaymentArticleRepositoryImpl(
        storePaymentMapper,
        storePaymentArticleMapper,
        storePaymentDAO,
        crashlyticsRepository,
        storeArticleAPI
    )

    /**
     * Constructs a new preferences object from the Context on every injection.
     */
    @Provides
    fun provideStorePaymentRepository(
        context: Context
    ) : StorePaymentPreferencesRepository = StorePaymentPreferences(context)

    /**
     * Another pass-through binding; the implementation comes from Dagger.
     */
    @Provides
    fun bestsellerConfigurationRepository(
        bestsellerConfigurationRepositoryImpl: BestsellerConfigurationRepositoryImpl
    ) : BestsellerConfigurationRepository = bestsellerConfigurationRepositoryImpl

    /**
     * clientId() and clientSecret() are called while this provider runs, and only their returned
     * values, not the preferences object, reach the repository.
     */
    @Provides
    fun tokenRepository(
        prefsUser: UserPreferencesImpl,
        tokenApi: AuthenticationAPI,
        tokenMapper: OAuthTokenMapper,
        appPrefs: ApplicationPreferencesRepository,
        appInfoProvider: AppInfoProvider,
        crashlyticsRepository: CrashlyticsWrapper,
        bootstrap: Bootstrap
    ) : OAuthTokenRepository = OAuthTokenRepositoryImpl(
        prefsUser,
        tokenApi,
        tokenMapper,
        appPrefs.clientId(),
        appPrefs.clientSecret(),
        appInfoProvider,
        bootstrap,
        crashlyticsRepository
    )

    /**
     * Built from the customer API alone.
     */
    @Provides
    fun provideCustomerRepository(customerAPI: CustomerAPI) : CustomerRepository = CustomerRepositoryImpl(customerAPI)

    /**
     * Uses the search API as its only source.
     */
    @Provides
    fun moreOfFieldsRepository(
        searchAPI: SearchAPI
    ) : MoreOfFieldsRepository = MoreOfFieldsRepositoryImpl(searchAPI)

    /**
     * Binds the interface to the ML Kit based analyzer, which is given the Context and the crash
     * wrapper.
     */
    @Provides
    fun schoolbookImageAnalyzer(
        context: Context,
        crashlyticsRepository: CrashlyticsWrapper
    ) : SchoolbookImageAnalyzer = MLKitSchoolBookImageAnalyzer(context, crashlyticsRepository)

    @Provides
    fun bindLocalArticleHistoryRepositoryImpl(
        historyDAO: HistoryDAO,
        getArticlesUseCase: GetArticlesUseCase
    ) : LocalHistoryRepository = LocalHistoryRepositoryImpl(historyDAO, getArticlesUseCase)

    /**
     * Pass-through binding like tokenInfoRepository.
     */
    @Provides
    fun customerInterestsRepository(
        customerInterestsRepositoryImpl: CustomerInterestsRepositoryImpl
    ) : CustomerInterestsRepository = customerInterestsRepositoryImpl

    /**
     * Combines AboInformationAPI with its mapper.
     */
    @Provides
    fun provideAboInformationRepository(
        apiService: AboInformationAPI,
        mapper: AboInformationMapper
    ) : AboInformationRepository = AboInformationRepositoryImpl(apiService, mapper)

    /**
     * Pairs the all-bookseller API with the search-result mapper; the same mapper type is also
     * passed to favoriteBooksellerRepository.
     */
    @Provides
    fun allBooksellerRepository(
        allBooksellerApi: AllBooksellerApi,
        mapper: BooksellerSearchResultMapper
    ) : AllBooksellerRepository = AllBooksellerRepositoryImpl(allBooksellerApi, mapper)


    /**
     * Mixes named and positional arguments. Each positional argument must stay at its parameter's
     * place in the FavoriteBooksellerRepositoryImpl constructor, so keep the order when editing.
     * The DAO is taken from alvilioDatabase instead of being injected.
     */
    @Provides
    fun favoriteBooksellerRepository(
        alvilioDatabase: AlvilioDatabase,
        booksellerProfileDatabaseMapper: BooksellerSearchResultMapper,
        favoriteBooksellerAPI: FavoriteBooksellerAPI,
        booksellerApi: BooksellerAPI,
        booksellerMapper: DatabaseBooksellerProfileMapper,
        booksellerProfileMapper: BooksellerProfileMapper,
        userPreferencesImpl: UserPreferencesImpl
    ) : FavoriteBooksellerRepository = FavoriteBooksellerRepositoryImpl(
        favoriteBooksellerDAO = alvilioDatabase.favoriteBooksellerDao(),
        booksellerProfileDatabaseMapper,
        databaseMapper = booksellerMapper,
        favoriteBooksellerAPI = favoriteBooksellerAPI,
        booksellerApi,
        booksellerProfileMapper,
        needToUpdateTimestampProvider = { System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1) },
        userPreferencesImpl
    )

    /**
     * Pairs the stock API with the POS stock mapper.
     */
    @Provides
    fun articleStockRepository(
        articleStockAPI: ArticleStockAPI,
        mapper: ArticleStockMapper
    ) : ArticleStockRepository = ArticleStockRepositoryImpl(articleStockAPI, mapper)

    /**
     * MalibuAPI is typed nullable, so Dagger accepts a binding for it that yields null, and this
     * provider passes whatever it gets straight to the repository.
     */
    @Provides
    fun malibuRepository(
        malibuAPI: MalibuAPI?,
        mapper: BooksellerProfileMapper
    ) : MalibuRepository = MalibuRepositoryImpl(malibuAPI, mapper)

    /**
     * Despite the method name it returns the general TrackingRepository, built from the tracking
     * API and the tracking-id mapper.
     */
    @Provides
    fun userTrackingIdRepository(
        trackingApi: TrackingApi,
        trackingIdMapper: UserTrackingIdMapper
    ) : TrackingRepository = TrackingRepositoryImpl(trackingApi, trackingIdMapper)
}
