/*
 * Supplies the Retrofit service interfaces the article detail page calls. Every provider follows
 * one recipe: it builds a Retrofit instance with alvilioRetrofitBuilder and then creates the API
 * interface from it. That instance gets a base URL from the current Mandant's links, an
 * OkHttpClient and the injected set of converter factories. The abo information and create review
 * APIs receive the @LoginClient-qualified client; the others get the unqualified one. None of the
 * providers is scoped, so Dagger runs the provider and builds a new Retrofit instance each time
 * the API is injected.
 */
package eu.alvilio.adp.data.injection

import dagger.Module
import dagger.Provides
import eu.alvilio.adp.data.remote.AboInformationAPI
import eu.alvilio.adp.data.remote.BonusProgramsAPI
import eu.alvilio.adp.data.remote.article.ThemeWorldAPI
import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI
import eu.alvilio.adp.data.remote.review.CreateReviewAPI
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoAPI
import eu.alvilio.data.injection.LoginClient
import eu.alvilio.data.remote.retrofit.alvilioRetrofitBuilder
import eu.alvilio.data.remote.series.SeriesArticlesAPI
import eu.alvilio.domain.model.Mandant
import okhttp3.OkHttpClient
import retrofit2.Converter

@Module
class AdpRemoteModule {

    @Provides
    fun seriesArticlesAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): SeriesArticlesAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restSeriesArticlesBaseURL,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(SeriesArticlesAPI::class.java)


    @Provides
    fun aboInformationAPI(
        @LoginClient httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): AboInformationAPI {
        return alvilioRetrofitBuilder(
            baseUrl = mandant.links.restAboInformationUrlV2Link,
            httpClient = httpClient,
            converterFactory = converterFactory,
        )
            .build()
            .create(AboInformationAPI::class.java)
    }

    @Provides
    fun orderEntryInfoAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): OrderEntryInfoAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restArticleOrderEntryInformationURL,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(OrderEntryInfoAPI::class.java)


    @Provides
    fun storePickupInfoAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): StorePickupInfoAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restArticleStorePickupInformationURL,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(StorePickupInfoAPI::class.java)

    /**
     * Provides BonusProgramsAPI, pointed at the payback points URL.
     */
    @Provides
    fun paybackAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): BonusProgramsAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restPaybackPointsURLLink,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(BonusProgramsAPI::class.java)

    @Provides
    fun createReviewAPI(
        @LoginClient httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): CreateReviewAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restReviewsBaseLink,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(CreateReviewAPI::class.java)

    @Provides
    fun themenWeltenApi(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): ThemeWorldAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restThemeWorldBaseLink,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(ThemeWorldAPI::class.java)

    /**
     * Uses the plain client and restArticleReviewsBaseLink, a different link from the one
     * createReviewAPI uses.
     */
    @Provides
    fun reviewAPI(
        httpClient: OkHttpClient,
        mandant: Mandant,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>,
    ): ReviewAPI = alvilioRetrofitBuilder(
        baseUrl = mandant.links.restArticleReviewsBaseLink,
        httpClient = httpClient,
        converterFactory = converterFactory,
    )
        .build()
        .create(ReviewAPI::class.java)
}
