/*
 * Builds the client through RemoteModule's own provider methods, with a HeaderInterceptor fed a
 * fixed AppInfo and an on-disk cache in a temporary folder. Requests then go to MockWebServer. One
 * test reads the headers as the server received them; the other queues three answers and reads the
 * Cache-Control header that each call sees.
 */
package eu.alvilio.data.remote.retrofit

import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.domain.interactor.web.GetRestHeaderUseCase
import eu.alvilio.domain.model.AppInfo
import eu.alvilio.domain.provider.AppInfoProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The shared OkHttpClient as RemoteModule builds it: HeaderInterceptor sets the app's REST headers
 * on every request, and CacheInterceptor marks 404 answers no-store.
 */
class RemoteClientTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    private val appInfo = AppInfo(
        restUserAgent = "Alvilio/5.0 (Android)",
        webUserAgent = "web-agent",
        deviceOsVersion = "15",
        deviceId = "device-1",
        deviceModel = "Pixel",
        clientName = "alvilio",
        clientVersion = "5.0"
    )

    /**
     * Lazy so that newFolder runs only inside a test, after the TemporaryFolder rule has created
     * its root; a field initialiser would run before the rule.
     */
    private val client: OkHttpClient by lazy {
        val module = RemoteModule()
        val headers = HeaderInterceptor(GetRestHeaderUseCase(object : AppInfoProvider {
            override val appInfo = this@RemoteClientTest.appInfo
        }))
        module.okHttpClient(
            setOf(module.headerInterceptor(headers)),
            setOf(module.cacheInterceptor()),
            Cache(folder.newFolder("http"), RemoteModule.RETROFIT_CACHE_SIZE)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The request sets its own User-Agent, so the test shows that the interceptor replaces it.
     */
    private fun get(path: String) =
        client.newCall(Request.Builder().url(server.url(path)).header("User-Agent", "okhttp").build()).execute()

    @Test
    fun everyRequestCarriesTheRestHeaders() {
        server.enqueue(MockResponse().setBody("{}"))

        get("/a").close()

        val request = server.takeRequest()
        // The request's "okhttp" User-Agent has been replaced by restUserAgent.
        assertEquals("Alvilio/5.0 (Android)", request.getHeader("User-Agent"))
        assertEquals("device-1", request.getHeader("X-DeviceId"))
        assertEquals("alvilio", request.getHeader("X-ClientName"))
        assertEquals("5.0", request.getHeader("X-ClientVersion"))
        // The interceptor also adds Content-Encoding gzip.
        assertEquals("gzip", request.getHeader("Content-Encoding"))
    }

    @Test
    fun notFoundWithoutCacheRuleIsNotStored() {
        // The answers are served in queue order, one per call: a bare 404, a 404 with its own
        // cache rule, then a 200.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(404).setHeader("Cache-Control", "max-age=60"))
        // A 404 without Cache-Control is rewritten to no-store. A 404 that brings max-age keeps
        // it, and so does the 200.
        server.enqueue(MockResponse().setResponseCode(200).setHeader("Cache-Control", "max-age=60"))

        get("/missing").use { assertEquals("no-store", it.header("Cache-Control")) }
        get("/kept").use { assertEquals("max-age=60", it.header("Cache-Control")) }
        get("/found").use { assertEquals("max-age=60", it.header("Cache-Control")) }
    }
}
