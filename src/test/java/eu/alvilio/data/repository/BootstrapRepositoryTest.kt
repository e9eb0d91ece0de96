/*
 * Runs BootstrapRepositoryImpl under Robolectric with a real Retrofit BootstrapAPI pointed at
 * MockWebServer. Stub preferences keep the update timestamp in memory, and a CrashlyticsWrapper
 * collects the reported exceptions. The test fetches once successfully and resets the timestamp.
 * It then makes the server fail and expects an equal bootstrap from a new repository, with exactly
 * one reported failure.
 */
package eu.alvilio.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.mapper.ShopTypeMapper
import eu.alvilio.data.remote.boostrap.BootstrapAPI
import eu.alvilio.data.remote.retrofit.alvilioRetrofitBuilder
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bootstrap, fetched through BootstrapAPI from the configured URL, is kept on disk; when the
 * server fails later, the stored copy is used and the failure reported.
 */
@RunWith(RobolectricTestRunner::class)
class BootstrapRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer().apply { start() }
    private val moshi = RepositoryModule().moshi()
    /**
     * Filled by the crashlytics stub, so the test can count the failures the repository reports.
     */
    private val reported = mutableListOf<Throwable>()

    private val prefs = object : ApplicationPreferencesRepository by stub() {
        // The repository reads and writes this in-memory timestamp between fetches.
        var timestamp = 0L
        // The config path points at the local server, so every fetch goes to MockWebServer.
        override fun getBootstrapConfigPath() = server.url("/.app-config/bootstrap.json").toString()
        override fun getBootstrapLastUpdateTimestamp() = timestamp
        override fun setBootstrapLastUpdateTimestamp(newTimestamp: Long) { timestamp = newTimestamp }
    }

    private val crashlytics = object : CrashlyticsWrapper by stub() {
        override fun logException(throwable: Throwable) { reported += throwable }
    }

    /**
     * Each call builds a new repository and Retrofit client, so only what was kept on disk or in
     * prefs can carry over to the next fetch.
     */
    private fun repository() = BootstrapRepositoryImpl(
        context, moshi, context.assets, prefs, crashlytics, BootstrapMapper(ShopTypeMapper()),
        alvilioRetrofitBuilder(
            httpClient = OkHttpClient(),
            converterFactory = setOf(RemoteModule().moshiConverterFactory(moshi))
        ).build().create(BootstrapAPI::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun fetchedBootstrapIsStoredAndUsedWhenTheServerFails() {
        server.enqueue(MockResponse().setBody(BOOTSTRAP))

        val fetched = repository().fetchBootstrap().blockingGet()

        assertEquals("https://auth.example/token", fetched.links.restOAuthTokenLink)
        assertEquals(listOf(2003), fetched.mandants.map { it.mandantId })
        // The request path is exactly the configured bootstrap path.
        assertEquals("/.app-config/bootstrap.json", server.takeRequest().path)

        // A fresh start with an outdated timestamp: the server fails, the disk copy answers.
        prefs.timestamp = 0L
        // The 500 makes the second fetch fail, so its answer can only come from the copy stored by
        // the first fetch.
        server.enqueue(MockResponse().setResponseCode(500))

        // This equality relies on the mapped bootstrap comparing by value, since a different
        // object is returned.
        assertEquals(fetched, repository().fetchBootstrap().blockingGet())
        // Exactly one failure is reported: the 500.
        assertEquals(1, reported.size)
    }

    private companion object {
        /**
         * A minimal bootstrap: one global link, one mandant without links, and an empty category
         * list.
         */
        const val BOOTSTRAP = """{
            "links": [{"href": "https://auth.example/token", "rel": "restOAuthLoginURL"}],
            "mandants": [{"links": [], "mandantId": 2003, "domain": "www.bookstore.example", "text": "Alvilio", "country": "DE"}],
            "settings": {"categoryMapping": {"defaultCategoryInfo": {"filterBlacklist": []}, "categories": []}, "sortOptions": ["relevanz"]}
        }"""

        inline fun <reified T> stub(): T = Proxy.newProxyInstance(
            T::class.java.classLoader, arrayOf(T::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T
    }
}
