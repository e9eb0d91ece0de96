/*
 * Dagger module that tells the dependency graph which data-layer class to hand out whenever a
 * domain repository, tracker or analyzer interface is requested. Each provider either builds the
 * implementation from remote APIs, mappers, DAOs and preference stores, or receives an
 * implementation Dagger can already create and returns it as the interface type. The tracking
 * providers chain together: the Prudsys tracker built here joins the Firebase and Adjust trackers
 * inside one tracking facade. No provider carries a scope annotation, so Dagger calls the method
 * again for every injection site instead of caching the result.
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
import eu.alvilio.data.repository.TrackingListNameRepositoryImpl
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
import eu.alvilio.domain.repository.TrackingListNameRepository
import eu.alvilio.domain.repository.TrackingRepository
import eu.alvilio.domain.tracking.AppProperties
import eu.alvilio.domain.tracking.Tracker
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.tracking.TrackingFacadeImpl
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import java.util.concurrent.TimeUnit

/**
 * Internal, so only this module's package graph can include it. Every parameter, such as Context,
 * Mandant, Bootstrap and the API interfaces, must have a binding elsewhere in the component, or
 * code generation fails.
 */
@Module
internal class ActivityRepositoryModule {

   /**
    * Builds the store-payment preference store directly from the Context, with no other
    * dependency.
    */
   @Provides
   fun provideStorePaymentRepository(
      context: Context
   ): StorePaymentPreferencesRepository {
      return StorePaymentPreferences(context)
   }

   /**
    * The method name matches the interface it returns. Dagger only uses the return type for
    * binding, so the name has no effect on injection.
    */
   @Provides
   fun StorePaymentSelfCheckoutRepository(
      selfCheckoutAPI: SelfCheckoutAPI
   ): StorePaymentSelfCheckoutRepository = StorePaymentSelfCheckoutRepositoryImpl(selfCheckoutAPI)

   @Provides
   fun articleStockRepository(
      articleStockAPI: ArticleStockAPI,
      mapper: ArticleStockMapper
   ): ArticleStockRepository = ArticleStockRepositoryImpl(
      articleStockAPI,
      mapper
   )

   /**
    * Binds the interface to an implementation Dagger constructs itself, so that class needs its
    * own binding such as an injectable constructor. Nothing is wrapped or configured here.
    */
   @Provides
   fun trackingListNameRepository(
      trackingListNameRepository: TrackingListNameRepositoryImpl
   ): TrackingListNameRepository {
      return trackingListNameRepository
   }

   /**
    * Same pattern: the implementation is passed through unchanged under its interface type.
    */
   @Provides
   fun bestsellerConfigurationRepository(
      bestsellerConfigurationRepositoryImpl: BestsellerConfigurationRepositoryImpl
   ): BestsellerConfigurationRepository {
      return bestsellerConfigurationRepositoryImpl
   }

   /**
    * Arguments are positional, so their order must match the constructor of
    * StorePaymentArticleRepositoryImpl. The crash-reporting wrapper is handed in alongside the
    * local DAO and remote API.
    */
   @Provides
   fun storePaymentArticleRepository(
      storePaymentMapper: StorePaymentDbEntityMapper,
      storePaymentArticleMapper: StorePaymentArticleMapper,
      storePaymentDAO: StorePaymentDAO,
      crashlyticsRepository: CrashlyticsWrapper,
      storeArticleAPI: StoreArticleAPI
   ): StorePaymentArticleRepository {
      return StorePaymentArticleRepositoryImpl(
         storePaymentMapper,
         storePaymentArticleMapper,
         storePaymentDAO,
         crashlyticsRepository,
         storeArticleAPI
      )
   }

   @Provides
   fun provideCustomerRepository(
      customerAPI: CustomerAPI
   ): CustomerRepository = CustomerRepositoryImpl(customerAPI)

   /**
    * Interface-to-implementation pass-through, identical in shape to the session and token-info
    * bindings.
    */
   @Provides
   fun customerInterestsRepository(customerInterestsRepositoryImpl: CustomerInterestsRepositoryImpl): CustomerInterestsRepository =
      customerInterestsRepositoryImpl

   /**
    * Returns the concrete PrudsysTracker type rather than the Tracker interface, so trackingFacade
    * below can request it by that type. It reads user preferences through the concrete
    * UserPreferencesImpl.
    */
   @Provides
   fun prudsysTracker(
      prudsysTrackingAPI: PrudsysTrackingAPI,
      userPreferencesImpl: UserPreferencesImpl,
      crashlyticsRepository: CrashlyticsWrapper
   ): PrudsysTracker {
      return PrudsysTracker(
         prudsysTrackingAPI,
         userPreferencesImpl,
         crashlyticsRepository
      )
   }

   @Provides
   fun sessionTokenRepository(
      sessionTokenRepositoryImpl: SessionTokenRepositoryImpl
   ): SessionTokenRepository {
      return sessionTokenRepositoryImpl
   }

   /**
    * Collects the three analytics trackers into one facade. Privacy preferences and the
    * push-activation use case are passed alongside, so the facade can consult them.
    */
   @Provides
   fun trackingFacade(
      appProperties: AppProperties,
      dataPrivacyPreferences: DataPrivacyPreferencesRepository,
      isPushServiceActivatedUseCase: IsPushServiceActivatedUseCase,
      prudsysTracker: PrudsysTracker,
      firebaseTracker: FirebaseTracker,
      adjustTracker: AdjustTracker
   ): TrackingFacade {
      // The list is typed as Tracker so the three unrelated concrete classes fit in one
      // collection. It holds exactly three entries, in the order Firebase, Adjust, Prudsys, and
      // that is the order TrackingFacadeImpl receives them.
      val trackers = mutableListOf<Tracker>(firebaseTracker, adjustTracker, prudsysTracker)
      // The environment is a fixed string in this module, so every facade built here reports the
      // same environment value whatever build variant runs.
      return TrackingFacadeImpl(
         dataPrivacyPreferences = dataPrivacyPreferences,
         isPushServiceActivatedUseCase = isPushServiceActivatedUseCase,
         trackers = trackers,
         environment = "produktiv",
         appProperties = appProperties
      )
   }

   @Provides
   fun moreOfFieldsRepository(searchAPI: SearchAPI): MoreOfFieldsRepository {

      return MoreOfFieldsRepositoryImpl(searchAPI)
   }

   /**
    * The analyzer needs the Context as well as the crash-reporting wrapper. Named arguments keep
    * the mapping explicit even if the constructor's parameter order changes.
    */
   @Provides
   fun schoolbookImageAnalyzer(
      context: Context,
      crashlyticsRepository: CrashlyticsWrapper
   ): SchoolbookImageAnalyzer {

      return MLKitSchoolBookImageAnalyzer(
         context = context,
         crashlyticsRepository = crashlyticsRepository
      )
   }

   @Provides
   fun tokenInfoRepository(tokenInfoRepositoryImpl: TokenInfoRepositoryImpl): TokenInfoRepository = tokenInfoRepositoryImpl

   /**
    * Although named for a user tracking id, this provider binds the general TrackingRepository
    * interface, built from the tracking API and the id mapper.
    */
   @Provides
   fun userTrackingIdRepository(
      trackingApi: TrackingApi,
      trackingIdMapper: UserTrackingIdMapper
   ): TrackingRepository {
      return TrackingRepositoryImpl(trackingApi, trackingIdMapper)
   }

   @Provides
   fun allBooksellerRepository(
      allBooksellerApi: AllBooksellerApi,
      mapper: BooksellerSearchResultMapper
   ): AllBooksellerRepository {
      return AllBooksellerRepositoryImpl(allBooksellerApi, mapper)
   }

   /**
    * The DAO is fetched from the database instance each time this provider runs. The parameter
    * named booksellerProfileDatabaseMapper is actually a BooksellerSearchResultMapper and is
    * passed as booksellerSearchResultMapper. The DatabaseBooksellerProfileMapper goes in as
    * databaseMapper.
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

   ): FavoriteBooksellerRepository {
      // Named arguments map the differently named parameters onto the constructor, so reordering
      // the parameter list above cannot swap two mappers of different types.
      return FavoriteBooksellerRepositoryImpl(
         favoriteBooksellerDAO = alvilioDatabase.favoriteBooksellerDao(),
         booksellerSearchResultMapper = booksellerProfileDatabaseMapper,
         databaseMapper = booksellerMapper,
         favoriteBooksellerAPI = favoriteBooksellerAPI,
         booksellerAPI = booksellerApi,
         booksellerProfileMapper = booksellerProfileMapper,
         needToUpdateTimestampProvider = { // reference time lies one day in the past
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
         },
         userPreferences = userPreferencesImpl
      )
   }

   /**
    * The constructor takes the Mandant second and the mapper third, which differs from the order
    * of this method's parameters.
    */
   @Provides
   fun bannerRepository(
      cmsApi: CmsApi,
      mapper: BannerMapper,
      mandant: Mandant
   ): BannerRepository {
      return BannerRepositoryImpl(cmsApi, mandant, mapper)
   }

   /**
    * The API parameter is nullable, so this binding accepts a null MalibuAPI and forwards it
    * unchanged. MalibuRepositoryImpl must therefore accept null.
    */
   @Provides
   fun malibuRepository(malibuAPI: MalibuAPI?, mapper: BooksellerProfileMapper): MalibuRepository {
      return MalibuRepositoryImpl(malibuAPI, mapper)
   }

   @Provides
   fun bindLocalArticleHistoryRepositoryImpl(
      historyDAO: HistoryDAO,
      getArticlesUseCase: GetArticlesUseCase
   ): LocalHistoryRepository {
      return LocalHistoryRepositoryImpl(historyDAO, getArticlesUseCase)
   }

   @Provides
   fun provideAboInformationRepository(
      apiService: AboInformationAPI,
      mapper: AboInformationMapper
   ): AboInformationRepository {
      return AboInformationRepositoryImpl(apiService, mapper)
   }

   /**
    * Assembles the OAuth token repository from user preferences, the authentication API, its
    * mapper, app info, the bootstrap model and crash reporting.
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
   ): OAuthTokenRepository {
      // The client id and secret are read from application preferences only when Dagger runs this
      // provider, and are passed to the constructor as values.
      val clientId = appPrefs.clientId()
      val clientSecret = appPrefs.clientSecret()
      // Positional arguments again: clientId and clientSecret sit fourth and fifth, and bootstrap
      // comes before the crash-reporting wrapper, matching the constructor order rather than this
      // method's parameter order.
      return OAuthTokenRepositoryImpl(
         prefsUser,
         tokenApi,
         tokenMapper,
         clientId,
         clientSecret,
         appInfoProvider,
         bootstrap,
         crashlyticsRepository
      )
   }
}
