/*
 * Provides the Dagger bindings for the remote layer: a login-aware OkHttp client and one Retrofit
 * service per backend interface. authenticatedClient derives the @LoginClient client from the
 * plain injected OkHttpClient. It adds the interceptor list that loginInterceptors builds from a
 * Map<Int, Interceptor> and the authenticator bound in this module. Each service provider takes
 * one of the two clients, a base link from the Mandant's links and the converter factories, passes
 * them to alvilioRetrofitBuilder and creates the interface proxy. None of the bindings is scoped,
 * so Dagger reruns a provider, and builds a new Retrofit instance, on every injection.
 */
package eu.alvilio.data.injection

import dagger.Module
import dagger.Provides

import eu.alvilio.data.remote.aboshop.AboInformationAPI
import eu.alvilio.data.remote.article.ArticleAPI
import eu.alvilio.data.remote.article.ArticleAPISuspended
import eu.alvilio.data.remote.article.ArticleRecommendationAPI
import eu.alvilio.data.remote.article.ArticleStockAPI
import eu.alvilio.data.remote.authentication.TokenInfoAPI
import eu.alvilio.data.remote.bonuscard.BonusCardAPI
import eu.alvilio.data.remote.bookseller.AllBooksellerApi
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI
import eu.alvilio.data.remote.cart.CartAPI
import eu.alvilio.data.remote.club.AlvilioClubAPI
import eu.alvilio.data.remote.cms.CmsApi
import eu.alvilio.data.remote.customer.CustomerAPI
import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI
import eu.alvilio.data.remote.generic.DownloadFileAPI
import eu.alvilio.data.remote.malibu.MalibuAPI
import eu.alvilio.data.remote.navigation.NavigationAPI
import eu.alvilio.data.remote.navigation.NavigationV2API
import eu.alvilio.data.remote.next.NextSearchAPI
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI
import eu.alvilio.data.remote.retrofit.LoginInterceptor
import eu.alvilio.data.remote.retrofit.alvilioRetrofitBuilder
import eu.alvilio.data.remote.retrofit.TokenRefreshAuthenticator
import eu.alvilio.data.remote.search.RecommendationsAPI
import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.data.remote.sessiontoken.SessionTokenAPI
import eu.alvilio.data.remote.store.FavoriteStoreAPI
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI
import eu.alvilio.data.remote.storepayment.StoreArticleAPI
import eu.alvilio.data.remote.tracking.TrackingApi
import eu.alvilio.data.remote.usedbook.UsedBookAPI
import eu.alvilio.data.remote.wishlist.WishlistAPI
import eu.alvilio.data.util.toSortedList
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.RxBus

import javax.inject.Named

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter

@Module
class ActivityRemoteModule {

    @LoginHeaderInterceptor
    @Provides
    fun loginInterceptor(
        userRepository: UserPreferences,
        oAuthTokenRepository: OAuthTokenRepository
    ): Interceptor {
        return LoginInterceptor(userRepository, oAuthTokenRepository)
    }

    /**
     * Unqualified, so any consumer asking for an Authenticator gets a new
     * TokenRefreshAuthenticator per injection. OkHttp calls an Authenticator when a response
     * challenges for credentials, typically a 401, and retries with the request it returns or
     * gives up on null.
     */
    @Provides
    fun authenticator(
        tokenRepository: OAuthTokenRepository,
        rxBus: RxBus
    ): Authenticator {
        return TokenRefreshAuthenticator(tokenRepository, rxBus)
    }

    /**
     * newBuilder copies the base client's settings and shares its connection pool and dispatcher,
     * so the injected OkHttpClient itself is left unchanged. Its own interceptors stay first, and
     * the login ones are appended after them.
     */
    @LoginClient
    @Provides
    fun authenticatedClient(
        @LoginHeaderInterceptor interceptors: List<@JvmSuppressWildcards Interceptor>,
        authenticator: Authenticator,
        okhttpClient: OkHttpClient
    ): OkHttpClient {
        return okhttpClient.newBuilder() // add interceptors and authenticator
            .apply {
                // Interceptors are added in list order, so the first element sees each outgoing
                // request first. With an empty list only the authenticator differs from the base
                // client.
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .authenticator(authenticator)
            .build()
    }

    @LoginHeaderInterceptor
    @Provides
    fun loginInterceptors(@LoginHeaderInterceptor interceptors: Map<Int, @JvmSuppressWildcards Interceptor>) =
        interceptors.toSortedList()

    /**
     * This is the pattern the other service providers repeat: build Retrofit on a Mandant link,
     * the chosen client and the converter set, then create the interface proxy. Two injections get
     * two Retrofit objects but, through newBuilder, the same connection pool.
     */
    @Provides
    fun customerAPI(
        @LoginClient httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): CustomerAPI {
        return alvilioRetrofitBuilder(mandant.links.restCustomerBaseLink, httpClient, converterFactory).build()
            .create(CustomerAPI::class.java)
    }

    /**
     * This binding is nullable and named, so injection sites must ask for a nullable AlvilioClubAPI
     * with this name.
     */
    @Provides
    @Named("alvilioClubApi")
    fun alvilioClubAPI(
        @LoginClient httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): AlvilioClubAPI? {
        // Inside run, this is the non-null club link. When restClubStatusLink is null, no Retrofit
        // is built and the binding yields null.
        return mandant.links.restClubStatusLink?.run {
            alvilioRetrofitBuilder(this, httpClient, converterFactory).build()
                .create(AlvilioClubAPI::class.java)
        }
    }

    @Provides
    fun bonusCardAPI(
        @LoginClient httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): BonusCardAPI {
        return alvilioRetrofitBuilder(mandant.links.restBonusCardServiceUrlLink, httpClient, converterFactory).build()
            .create(BonusCardAPI::class.java)
    }

    /**
     * Like the club binding it is nullable and returns null when restMalibuBaseLink is null, but
     * it carries no name, so injection sites ask for a plain nullable MalibuAPI.
     */
    @Provides
    fun malibuAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): MalibuAPI? {
        return mandant.links.restMalibuBaseLink?.run {
            alvilioRetrofitBuilder(this, httpClient, converterFactory).build()
                .create(MalibuAPI::class.java)
        }
    }

    /**
     * Named arguments are required because the leading base URL parameter is skipped. This service
     * does not depend on the Mandant.
     */
    @Provides
    fun tokenInfoAPI(
        @LoginClient
        httpClient: OkHttpClient,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): TokenInfoAPI {
        // No base URL is passed here, so the service uses alvilioRetrofitBuilder's default base
        // URL.
        return alvilioRetrofitBuilder(httpClient = httpClient, converterFactory = converterFactory).build()
            .create(TokenInfoAPI::class.java)
    }

    /**
     * Dagger keys on the return type, so the method name need not match FavoriteBooksellerAPI. It
     * shares restBooksellerServiceBaseLink and the login client with booksellerAPI.
     */
    @Provides
    fun favoritesAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): FavoriteBooksellerAPI {
        return alvilioRetrofitBuilder(mandant.links.restBooksellerServiceBaseLink, httpClient, converterFactory).build()
            .create(FavoriteBooksellerAPI::class.java)
    }

    @Provides
    fun favoriteStoreAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): FavoriteStoreAPI {
        return alvilioRetrofitBuilder(mandant.links.restCustomerFavoriteV1Link, httpClient, converterFactory).build()
            .create(FavoriteStoreAPI::class.java)
    }

    /**
     * Uses the plain client, so CMS requests get no login interceptors and no token refresh on an
     * authentication challenge.
     */
    @Provides
    fun cmsApi(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): CmsApi {
        return alvilioRetrofitBuilder(mandant.links.restCmsBaseLink, httpClient, converterFactory).build()
            .create(CmsApi::class.java)
    }

    @Provides
    fun allBooksellerApi(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): AllBooksellerApi {
        // Uses its own search link rather than the bookseller service link used by favoritesAPI
        // and booksellerAPI.
        return alvilioRetrofitBuilder(mandant.links.restSearchBooksellersBaseLink, httpClient, converterFactory).build()
            .create(AllBooksellerApi::class.java)
    }

    @Provides
    fun booksellerAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): BooksellerAPI {
        return alvilioRetrofitBuilder(mandant.links.restBooksellerServiceBaseLink, httpClient, converterFactory).build()
            .create(BooksellerAPI::class.java)
    }

    @Provides
    fun aboInformationAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): AboInformationAPI {
        return alvilioRetrofitBuilder(
            mandant.links.restAboInformationUrlLink,
            httpClient, converterFactory
        ).build()
            .create(AboInformationAPI::class.java)
    }

    /**
     * ArticleAPI and ArticleAPISuspended share the same link and plain client and differ only in
     * the interface created, so a change to restArticleServiceBaseLink moves both.
     */
    @Provides
    fun articleAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): ArticleAPI {
        return alvilioRetrofitBuilder(mandant.links.restArticleServiceBaseLink, httpClient, converterFactory).build()
            .create(ArticleAPI::class.java)
    }

    @Provides
    fun articleAPISuspended(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): ArticleAPISuspended {
        return alvilioRetrofitBuilder(mandant.links.restArticleServiceBaseLink, httpClient, converterFactory).build()
            .create(ArticleAPISuspended::class.java)
    }

    @Provides
    fun articleStockAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): ArticleStockAPI {
        // Stock requests go to their own link and also use the plain client.
        return alvilioRetrofitBuilder(mandant.links.restArticleStockLink, httpClient, converterFactory).build()
            .create(ArticleStockAPI::class.java)
    }

    /**
     * Authenticated downloads depend only on the login client, since both the base URL and the
     * converters come from defaults.
     */
    @Provides
    fun authenticatedDownloadAPI(
        @LoginClient
        httpClient: OkHttpClient
    ): DownloadFileAPI {
        // Neither a base URL nor converter factories are passed, so both come from
        // alvilioRetrofitBuilder's defaults.
        return alvilioRetrofitBuilder(httpClient = httpClient).build().create(DownloadFileAPI::class.java)
    }

    /**
     * Cart uses the login client, while selfCheckoutAPI below builds on the same restCartBaseLink
     * with the plain client, so the two differ in headers and authentication handling.
     */
    @Provides
    fun cartAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): CartAPI {
        return alvilioRetrofitBuilder(mandant.links.restCartBaseLink, httpClient, converterFactory).build()
            .create(CartAPI::class.java)
    }

    @Provides
    fun customerInterestsAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): CustomerInterestsAPI {
        return alvilioRetrofitBuilder(
            mandant.links.restCustomerInterestsBaseLink,
            httpClient, converterFactory
        ).build()
            .create(CustomerInterestsAPI::class.java)
    }

    /**
     * Version one and version two navigation use separate links from the Mandant, so each can
     * point at its own host.
     */
    @Provides
    fun navigationAPIV(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): NavigationAPI {
        return alvilioRetrofitBuilder(
            mandant.links.restNavigationBaseLink,
            httpClient, converterFactory
        ).build()
            .create(NavigationAPI::class.java)
    }

    @Provides
    fun navigationAPIV2(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): NavigationV2API {
        return alvilioRetrofitBuilder(
            mandant.links.restNavigationV2BaseLink,
            httpClient, converterFactory
        ).build()
            .create(NavigationV2API::class.java)
    }

    /**
     * The method name does not match the bound type ArticleRecommendationAPI; Dagger binds by
     * return type only. This recommendation service uses the plain client, unlike
     * recommendationsAPI.
     */
    @Provides
    fun nextAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): ArticleRecommendationAPI {
        return alvilioRetrofitBuilder(mandant.links.restArticleRecoBaseLink, httpClient, converterFactory).build()
            .create(ArticleRecommendationAPI::class.java)
    }

    /**
     * Search by this link uses the plain client like searchAPI, but with a different base link.
     */
    @Provides
    fun nextSearchAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): NextSearchAPI {
        return alvilioRetrofitBuilder(
            mandant.links.restThaliathekSearchURLLink,
            httpClient, converterFactory
        ).build()
            .create(NextSearchAPI::class.java)
    }

    /**
     * Recommendations on the V3 link go through the login client, so they carry the login
     * interceptors.
     */
    @Provides
    fun recommendationsAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): RecommendationsAPI {
        return alvilioRetrofitBuilder(mandant.links.restRecoBaseLink_V3, httpClient, converterFactory).build()
            .create(RecommendationsAPI::class.java)
    }

    @Provides
    fun searchAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): SearchAPI {
        return alvilioRetrofitBuilder(mandant.links.restQuickSearchBaseLink, httpClient, converterFactory).build()
            .create(SearchAPI::class.java)
    }

    /**
     * The session token service uses the login client, so its requests also pass through the
     * authenticator on a challenge.
     */
    @Provides
    fun sessionTokenAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): SessionTokenAPI {
        return alvilioRetrofitBuilder(mandant.links.restSessionTokenURL, httpClient, converterFactory).build()
            .create(SessionTokenAPI::class.java)
    }

    @Provides
    fun storeArticleAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): StoreArticleAPI {
        return alvilioRetrofitBuilder(mandant.links.restStoreArticleServiceURL, httpClient, converterFactory).build()
            .create(StoreArticleAPI::class.java)
    }

    /**
     * Store info uses the version two store link with the plain client.
     */
    @Provides
    fun storeInfoAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): StoreInfoAPI {
        return alvilioRetrofitBuilder(mandant.links.restStoreBaseV2Link, httpClient, converterFactory).build()
            .create(StoreInfoAPI::class.java)
    }

    /**
     * General tracking uses the login client, while prudsysTrackingAPI below uses the plain one.
     */
    @Provides
    fun trackingApi(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): TrackingApi {
        return alvilioRetrofitBuilder(mandant.links.restTrackingURL, httpClient, converterFactory).build()
            .create(TrackingApi::class.java)
    }

    @Provides
    fun usedBookAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): UsedBookAPI {
        return alvilioRetrofitBuilder(mandant.links.restUsedBookURL, httpClient, converterFactory).build()
            .create(UsedBookAPI::class.java)
    }

    @Provides
    fun wishlistAPI(
        @LoginClient
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): WishlistAPI {
        return alvilioRetrofitBuilder(mandant.links.restWishlistBaseLink, httpClient, converterFactory).build()
            .create(WishlistAPI::class.java)
    }

    /**
     * Same base link as cartAPI but without the login interceptors and authenticator.
     */
    @Provides
    fun selfCheckoutAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): SelfCheckoutAPI {
        return alvilioRetrofitBuilder(mandant.links.restCartBaseLink, httpClient, converterFactory).build()
            .create(SelfCheckoutAPI::class.java)
    }

    /**
     * Tracking sent to prudsysTrackingLink carries only what the plain client adds.
     */
    @Provides
    fun prudsysTrackingAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): PrudsysTrackingAPI {
        return alvilioRetrofitBuilder(mandant.links.prudsysTrackingLink, httpClient, converterFactory).build()
            .create(PrudsysTrackingAPI::class.java)
    }
}
