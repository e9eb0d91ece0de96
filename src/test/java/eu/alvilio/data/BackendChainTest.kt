/*
 * Wires the app's own module factory methods by hand into real repositories and an OkHttp client,
 * then runs them against the backend that the class rule serves. Each test calls start() first,
 * because AppStartUseCase yields the bootstrap and mandant that every later API and repository
 * needs. Plain calls use the shared client. Calls that need a login go through loginClient, which
 * stacks the login interceptor and authenticator onto that client. That path routes token handling
 * through OAuthTokenRepositoryImpl into the SignedIn preferences and posts refresh failures to the
 * given RxBus.
 */
package eu.alvilio.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.data.injection.ActivityRemoteModule
import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.local.preferences.ApplicationPreferences
import eu.alvilio.data.local.preferences.TestUserPreferencesImpl
import eu.alvilio.data.mapper.ArticleSearchResultMapper
import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.mapper.CartMapper
import eu.alvilio.data.mapper.OAuthTokenMapper
import eu.alvilio.data.mapper.ShopTypeMapper
import eu.alvilio.data.repository.BootstrapRepositoryImpl
import eu.alvilio.data.repository.CartRepositoryImpl
import eu.alvilio.data.repository.OAuthTokenRepositoryImpl
import eu.alvilio.data.repository.SearchRepositoryImpl
import eu.alvilio.domain.interactor.appstart.AppStartUseCase
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.QuickSearchParameter
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.AppInfo
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.fake
import eu.alvilio.ui.loaded
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import retrofit2.HttpException
import standin.backend.BackendStandInResource
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The chain the app runs at start, against the backend stand-in (stubs/backend) at the app's own
 * addresses: bootstrap through RemoteModule and the bootstrap repository, the mandant chosen, then
 * a search and a cart change through the search and cart repositories; and a refused token
 * refresh.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in in this JVM serves TLS with the JDK's own provider
class BackendChainTest {

    /**
     * As a JUnit class rule, one backend serves every test in the class: it starts before the
     * first test and stops after the last.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    /** Signed in as far as the login interceptor asks, keeping the tokens it is given. */
    private class SignedIn(accessToken: String?, refreshToken: String?) :
        UserPreferences by TestUserPreferencesImpl(accessToken, refreshToken) {
        /**
         * These overrides keep the tokens in this object rather than in the delegate. Whatever the
         * authenticator stores through setOAuthTokens can therefore be read back from prefs in the
         * asserts.
         */
        override var accessToken: String? = accessToken
        override var refreshToken: String? = refreshToken
        override var cartId: String? = null
        /**
         * Login state depends only on accessToken, so SignedIn(null, null) counts as signed out.
         */
        override fun isUserLoggedIn() = accessToken != null
        override fun setOAuthTokens(accessToken: String?, refreshToken: String?) {
            this.accessToken = accessToken
            this.refreshToken = refreshToken
        }
        /**
         * Clearing goes through setOAuthTokens, so both tokens become null together.
         */
        override fun deleteOAuthTokens() = setOAuthTokens(null, null)
    }

    /**
     * Mandant component setup is a no-op here, so the start use case can finish without an app
     * graph.
     */
    private class Shell : AppManager {
        override fun setupMandantComponent(bootstrap: Bootstrap, mandant: Mandant) = Unit
    }

    init {
        // OkHttp keeps the platform an earlier test in this sandbox found (Conscrypt); pick it again
        Platform.resetForTests()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The repositories get the same Moshi the app builds, so JSON is mapped as it is in the app.
     */
    private val moshi = RepositoryModule().moshi()
    private val remote = RemoteModule()
    private val activity = ActivityRemoteModule()
    /**
     * A linked set keeps insertion order: scalars first, then Moshi. Retrofit uses the first
     * converter factory that accepts a type.
     */
    private val converters = linkedSetOf(remote.scalarsConverterFactory(), remote.moshiConverterFactory(moshi))
    /**
     * This is the shared base client. Its first set is empty, its second holds only the cache
     * interceptor, and it caches under the app context.
     */
    private val client = remote.okHttpClient(emptySet(), setOf(remote.cacheInterceptor()), remote.cache(context))
    /**
     * Only logException is given a body here, as a no-op; every other member comes from unused().
     */
    private val crashlytics = object : CrashlyticsWrapper by unused() {
        override fun logException(throwable: Throwable) = Unit
    }
    /**
     * Fixed device and app values handed to the token repository.
     */
    private val appInfo = object : AppInfoProvider {
        override val appInfo = AppInfo("ua", "ua", "15", "device-1", "robolectric", "app", "1")
    }

    private fun start(): AppStartUseCase.AppStartResponse {
        // The default locale is fixed before the bootstrap runs, so the machine's own locale
        // cannot reach the start chain.
        Locale.setDefault(Locale.GERMANY)
        val appPrefs = ApplicationPreferences(context)
        val bootstrapRepository = BootstrapRepositoryImpl(context, moshi, context.assets, appPrefs, crashlytics,
            BootstrapMapper(ShopTypeMapper()), remote.bootstrapAPICreator(client, converters))
        // With both schedulers set to trampoline, blockingGet runs the whole start chain on this
        // thread and returns its single result.
        return AppStartUseCase(Schedulers.trampoline(), Schedulers.trampoline(), bootstrapRepository, appPrefs, Shell())
            .buildUseCaseObservable().blockingGet()
    }

    /**
     * Token refresh uses the authenticator API built on the plain client. Refresh calls therefore
     * do not pass through the login interceptor they serve. Refresh outcomes are posted to the
     * given bus.
     */
    private fun loginClient(prefs: UserPreferences, bootstrap: Bootstrap, bus: RxBus): OkHttpClient {
        val tokens = OAuthTokenRepositoryImpl(prefs, remote.authenticatorAPI(client, converters), OAuthTokenMapper(),
            "app", "secret", appInfo, bootstrap, crashlytics)
        return activity.authenticatedClient(listOf(activity.loginInterceptor(prefs, tokens)), activity.authenticator(tokens, bus), client)
    }

    /** Builds [type] through its constructor, each argument the same way unless one of [given] fits. */
    private fun build(type: Class<*>, given: List<Any>): Any = given.firstOrNull { type.isInstance(it) }
        ?: type.constructors.first { c -> c.parameterTypes.none { it.simpleName == "DefaultConstructorMarker" } }
            .let { c -> c.newInstance(*c.parameterTypes.map { build(it, given) }.toTypedArray()) }

    @Test
    fun startThenSearchThenCartChange() {
        // The mandant and bootstrap from this start feed every API and mapper below.
        val started = start()
        val mandant = started.mandant
        assertEquals(2003, mandant.mandantId)
        assertEquals("https://www.bookshop-de.example/api/suche/", mandant.links.restQuickSearchBaseLink)

        val prefs = SignedIn(null, null)
        // The mapper is built through reflection: the bootstrap is supplied, and every other
        // constructor argument is built from its own constructor.
        val mapper = build(ArticleSearchResultMapper::class.java, listOf(started.bootstrap)) as ArticleSearchResultMapper
        // Search runs on the plain client with signed-out prefs. The fake for the fifth argument
        // answers false to every call.
        val search = SearchRepositoryImpl(activity.searchAPI(client, mandant, converters), mapper, mandant, prefs,
            fake { _, _ -> false }, Schedulers.trampoline(), Schedulers.trampoline())
            .quickSearch(QuickSearchParameter("fluss", sortingOption = "preis-aufsteigend"))
        // With trampoline schedulers, test() already holds the emitted values when it returns.
        val answer = search.initialResponse.test()
        val hits = loaded(search.pagedArticles.test().values().first())
        assertEquals(4, answer.values().single().total)
        assertEquals("1002", hits.first().article.matNr) // the cheapest hit first

        val cart = CartRepositoryImpl(moshi, activity.cartAPI(loginClient(prefs, started.bootstrap, RxBus()), mandant, converters),
            CartMapper(started.bootstrap), prefs)
        // Adds two of article 1001 and then waits at most 15 seconds for completion.
        cart.addToCart(listOf(AddToCartParam("1001", 2))).blockingAwait(15, TimeUnit.SECONDS)
        val position = cart.observeCart().blockingFirst().positions!!.single()
        // Sets that cart position's count to 1 on the server.
        cart.updateCartPositionCount(position.id, 1).blockingAwait(15, TimeUnit.SECONDS)
        // A second repository on the plain client, sharing prefs with the first, reads the cart
        // back from the server instead of from the first repository.
        val reread = CartRepositoryImpl(moshi, activity.cartAPI(client, mandant, converters), CartMapper(started.bootstrap), prefs)
        reread.loadCart().blockingAwait(15, TimeUnit.SECONDS)

        assertEquals(3, reread.observeCart().blockingFirst().totalCount)
        assertEquals(3600L, reread.observeCart().blockingFirst().sum?.amount)
    }

    @Test
    fun refusedRefreshReachesTokenRefreshFailedEvent() {
        val started = start()
        // Neither token was issued by the backend. So the wishlist call is refused, and the
        // refresh attempted with the refresh token is refused too.
        val prefs = SignedIn("at-not-issued", "rt-not-issued")
        val bus = RxBus()
        // The subscription is made before the call, so the event cannot be missed.
        val events = bus.bus.test()
        val wishlist = activity.wishlistAPI(loginClient(prefs, started.bootstrap, bus), started.mandant, converters)

        // test() subscribes, and await then blocks up to 15 seconds for the error to arrive.
        val answer = wishlist.getWishlist().test().apply { await(15, TimeUnit.SECONDS) }

        // After the failed refresh, the caller still receives the original 401.
        assertEquals(401, (answer.errors().single() as HttpException).code())
        events.assertValue(Event.TokenRefreshFailedEvent)
        assertNull(prefs.refreshToken) // the refusal (400) clears the stored tokens
        // The refresh link comes from the bootstrap, so the refused refresh went to the backend's
        // own host.
        assertTrue(started.bootstrap.links.restOAuthTokenLink!!.startsWith("https://www.bookshop-de.example/"))
    }
}
