/*
 * Runs a real OkHttpClient against MockWebServer. Tokens stands in for the token repository and
 * LoggedIn for the user preferences. The dispatcher accepts only the token "fresh", so success or
 * failure shows which token reached the server. The tests cover a refresh followed by a retry,
 * reuse of a token that another call already refreshed, a refused refresh ending in 401 plus a bus
 * event, and logged-out requests that carry no header. The server starts before each test and
 * shuts down after it.
 */
package eu.alvilio.data.remote.retrofit

import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The login client's OAuth path against a local HTTP server: LoginInterceptor sends the stored
 * access token, and on a 401 TokenRefreshAuthenticator refreshes it once and retries, or gives up
 * and reports TokenRefreshFailedEvent.
 */
class OAuthRefreshTest {

    private val server = MockWebServer()
    private val bus = RxBus()
    /**
     * The subscription is made at construction, so every event published during a test is
     * recorded.
     */
    private val events = bus.bus.test()

    /** Answers 200 only to the token "fresh". */
    private val acceptsFreshToken = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) =
            if (request.getHeader("Authorization") == "Bearer fresh") MockResponse().setBody("ok")
            else MockResponse().setResponseCode(401)
    }

    /**
     * getToken reflects stored, which only a successful refresh replaces. refreshCalls counts
     * every attempt, refused ones included.
     */
    private class Tokens(var stored: OAuthToken?, val refreshed: OAuthToken?) : OAuthTokenRepository by stub() {
        var refreshCalls = 0
        override fun getToken(): Maybe<OAuthToken> = stored?.let { Maybe.just(it) } ?: Maybe.empty()
        override fun refreshToken(): Maybe<OAuthToken> {
            refreshCalls++
            stored = refreshed ?: return Maybe.error(IllegalStateException("refresh refused"))
            return Maybe.just(refreshed)
        }
    }

    private class LoggedIn(val loggedIn: Boolean) : UserPreferences by stub() {
        override fun isUserLoggedIn() = loggedIn
    }

    private fun token(access: String) = OAuthToken(access, "refresh-$access", 1, null)

    /**
     * The interceptor adds the header to every outgoing request. OkHttp consults the authenticator
     * only when an answer is a 401.
     */
    private fun client(tokens: Tokens, loggedIn: Boolean = true) = OkHttpClient.Builder()
        .addInterceptor(LoginInterceptor(LoggedIn(loggedIn), tokens))
        .authenticator(TokenRefreshAuthenticator(tokens, bus))
        .build()

    private fun get(client: OkHttpClient) =
        client.newCall(Request.Builder().url(server.url("/account")).build()).execute()

    @Before
    fun setUp() {
        server.dispatcher = acceptsFreshToken
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRetried() {
        val tokens = Tokens(stored = token("expired"), refreshed = token("fresh"))

        get(client(tokens)).use { assertEquals(200, it.code) }

        assertEquals(1, tokens.refreshCalls)
        // Two requests reach the server: the first, with "expired", gets 401, and the retry, with
        // "fresh", gets 200.
        assertEquals("Bearer expired", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"))
        // A successful refresh publishes no event.
        events.assertNoValues()
    }

    @Test
    fun tokenRefreshedMeanwhileIsReusedWithoutRefreshing() {
        // The stored token differs from the rejected one: another call already refreshed it.
        val tokens = Tokens(stored = token("fresh"), refreshed = null)
        // A hand-built 401 whose request carried "expired", so the authenticator can be called
        // directly without going through the network.
        val rejected = okhttp3.Response.Builder()
            .request(Request.Builder().url(server.url("/x")).header("Authorization", "Bearer expired").build())
            .protocol(okhttp3.Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        // The route argument is null. The rejected header differs from the stored token, so the
        // retry is expected to carry the stored token.
        val retry = TokenRefreshAuthenticator(tokens, bus).authenticate(null, rejected)

        assertEquals("Bearer fresh", retry!!.header("Authorization"))
        // No refresh happens when the stored token already differs from the rejected one.
        assertEquals(0, tokens.refreshCalls)
    }

    @Test
    fun failedRefreshGivesUpWith401AndReportsIt() {
        val tokens = Tokens(stored = token("expired"), refreshed = null)

        get(client(tokens)).use { assertEquals(401, it.code) }

        // After one refused refresh the authenticator gives up, and the caller receives the
        // server's 401.
        assertEquals(1, tokens.refreshCalls)
        // Exactly one TokenRefreshFailedEvent is published.
        events.assertValue(Event.TokenRefreshFailedEvent)
    }

    @Test
    fun loggedOutRequestsCarryNoToken() {
        get(client(Tokens(stored = token("fresh"), refreshed = null), loggedIn = false)).close()
        // When the user is logged out, no Authorization header is sent even though a token is
        // stored.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    private companion object {
        /** An implementation whose members not overridden by the test fail when called. */
        inline fun <reified T> stub(): T = Proxy.newProxyInstance(
            T::class.java.classLoader, arrayOf(T::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T
    }
}
