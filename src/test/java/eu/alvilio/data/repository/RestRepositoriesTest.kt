/*
 * Tests each REST-area repository against a local MockWebServer. Each test builds the repository
 * around its real Retrofit interface from api() and queues a canned response with answer(). It
 * then calls the repository and checks both the mapped result and the request path the server
 * recorded. Finally it queues an error status and checks what the caller gets. Mappers come from
 * build(), which constructs them by reflection, and collaborators outside the test's path come
 * from stub(), so any call beyond that path throws.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.mapper.pos.AddressMapper
import eu.alvilio.data.mapper.pos.EventCitiesMapper
import eu.alvilio.data.mapper.pos.EventDetailMapper
import eu.alvilio.data.mapper.pos.EventResponseMapper
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao
import eu.alvilio.data.local.usedbook.UsedBookShippingCartEntity
import eu.alvilio.data.mapper.ArticleV4Mapper
import eu.alvilio.data.mapper.BooksellerProfileMapper
import eu.alvilio.data.mapper.BooksellerReviewMapper
import eu.alvilio.data.mapper.CartMapper
import eu.alvilio.data.mapper.UsedBookMapper
import eu.alvilio.data.mapper.pos.RegionMapper
import eu.alvilio.data.mapper.pos.SponsorMapper
import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.mapper.search.suggestion.SearchSuggestionMapper
import eu.alvilio.data.remote.article.ArticleAPI
import eu.alvilio.data.remote.article.ArticleAPISuspended
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.data.remote.cart.CartAPI
import eu.alvilio.data.remote.retrofit.alvilioRetrofitBuilder
import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.data.remote.wishlist.WishlistAPI
import eu.alvilio.domain.exception.EmptyCartException
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter.MatNrParam
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapLinks
import eu.alvilio.domain.model.BootstrapSettings
import eu.alvilio.domain.model.CategoryMapping
import eu.alvilio.domain.model.CategoryTemplate
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.search.suggestion.HeaderSearchSuggestion
import eu.alvilio.domain.repository.UsedBookPreferences
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.domain.util.TimeProvider
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/**
 * One repository per REST area calling its Retrofit API, built as RemoteModule builds it
 * (alvilioRetrofitBuilder, Moshi and scalars converters, RxJava call adapter), against a local
 * HTTP server: the request it sends, what it makes of the answer, and its error path.
 */
class RestRepositoriesTest {

    /**
     * The server starts when the test instance is created, and JUnit creates one instance per test
     * method, so every test gets a fresh server; tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The same Moshi instance feeds the converter factory in api() and is handed directly to
     * CartRepositoryImpl.
     */
    private val moshi = RepositoryModule().moshi()

    /**
     * The base URL is server.url("/api"), so every path the tests assert starts with /api unless
     * the repository is handed a full URL itself.
     */
    private fun <T> api(type: Class<T>): T {
        val remote = RemoteModule()
        return alvilioRetrofitBuilder(
            server.url("/api").toString(),
            OkHttpClient(),
            setOf(remote.scalarsConverterFactory(), remote.moshiConverterFactory(moshi))
        ).build().create(type)
    }

    /**
     * MockWebServer serves queued responses one per request in the order they were queued, so each
     * answer must be queued before the call it is meant to serve. The status defaults to 200.
     */
    private fun answer(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun storeInfoSearchesStoresOfTheMandant() {
        // EventDetailMapper receives StoreInfoMapper through dagger.Lazy, so that mapper is only
        // built when it is first requested.
        val eventDetailMapper = EventDetailMapper(build(AddressMapper::class.java), dagger.Lazy { build(StoreInfoMapper::class.java) }, build(SponsorMapper::class.java))
        val repository = StoreInfoRepositoryImpl(api(StoreInfoAPI::class.java), build(StoreInfoMapper::class.java), RegionMapper(),
            EventResponseMapper(eventDetailMapper), eventDetailMapper, EventCitiesMapper())
        // The single store has sapNr 7, and the assertion expects sapStoreNumber 7L, so sapNr is
        // mapped to that field.
        answer("""{"seite":[{"sapNr":7,"name":"Mitte","onlineFilialabholung":true}]}""")

        val stores = repository.getStoresByQuery("Berlin", 5).blockingGet()

        assertEquals(listOf(7L), stores.map { it.sapStoreNumber })
        // The query text becomes suchtext and the count 5 becomes anzahlAufSeite, and a fixed
        // filter=mandant is added on the base path.
        assertEquals("/api/?suchtext=Berlin&anzahlAufSeite=5&filter=mandant", server.takeRequest().path)

        // An empty body with status 503 reaches the subscriber as a retrofit HttpException that
        // keeps the status code.
        answer("", code = 503)
        repository.getStoresByQuery("Berlin", 5).test().assertError { it is HttpException && it.code() == 503 }
    }

    @Test
    fun reviewsAreReadPerPageOfTheBookseller() {
        // Trampoline schedulers run both subscription and observation on the calling thread, so
        // blockingGet and test() see the outcome before they return.
        val repository = BooksellerRepositoryImpl(
            build(BooksellerProfileMapper::class.java), api(BooksellerAPI::class.java), BooksellerReviewMapper(),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
        // The two reviews differ: one carries text, the other langbewertung and promoted true.
        // Both survive mapping, which gives a size of 2.
        answer("""{"seite":1,"anzahlSeiten":1,"elemente":[
            {"id":1,"bewerterId":2,"anzahlSterne":5,"datum":"2024-05-01","promoted":false,"text":"Gut"},
            {"id":3,"bewerterId":2,"anzahlSterne":4,"datum":"2024-05-02","promoted":true,"langbewertung":"Sehr gut"}]}""")

        assertEquals(2, repository.getReviews(42L, 10).blockingGet().size)
        // The page number seite=1 is sent even though the caller passes only the page size, which
        // becomes elementeProSeite=10.
        assertEquals("/api/portrait/42/bewertungen?seite=1&elementeProSeite=10", server.takeRequest().path)

        answer("", code = 404)
        // A null page size is accepted by the call; the 404 still arrives as an HttpException.
        repository.getReviews(42L, null).test().assertError { it is HttpException && it.code() == 404 }
    }

    @Test
    fun cartIsLoadedAndAForgottenCartIsReset() {
        // The stored cart id c1 becomes the request path /api/c1.
        val prefs = Prefs(cartId = "c1")
        val repository = CartRepositoryImpl(moshi, api(CartAPI::class.java), CartMapper(bootstrap()), prefs)
        answer("""{"warenkorbId":"c1","gesamtAnzahl":2}""")

        // loadCart only completes, and the loaded cart is read back through observeCart, where
        // gesamtAnzahl 2 shows up as totalCount.
        repository.loadCart().blockingAwait()

        assertEquals(2, repository.observeCart().blockingFirst().totalCount)
        assertEquals("/api/c1", server.takeRequest().path)

        // The server no longer knows the cart: the stored id goes and callers see EmptyCartException.
        answer("""{"grund":"WARENKORB_NICHT_GEFUNDEN"}""", code = 404)
        repository.loadCart().test().assertError(EmptyCartException::class.java)
        // The stored id is checked after the error has been delivered, so it is cleared by the
        // time the caller sees the failure.
        assertNull(prefs.cartId)
    }

    @Test
    fun articlesComeBackInTheRequestedOrder() {
        val repository = ArticleRepositoryImpl(api(ArticleAPI::class.java), build(ArticleV4Mapper::class.java))
        // The server answers with A before B.
        answer("""[{"ID":{"matnr":"A"}},{"ID":{"matnr":"B"}}]""")

        val articles = repository.getArticles(MatNrParam(listOf("B", "A"))).blockingGet()

        // The request asked for B then A, and the result follows the request order, B then A, not
        // the server's order.
        assertEquals(listOf("B", "A"), articles.map { it.matNr })
        // The material numbers are joined with commas in request order into the path.
        assertEquals("/api/B,A", server.takeRequest().path)

        answer("[]")
        // An empty list for a single-article lookup fails with NoSuchElementException rather than
        // yielding null.
        repository.getArticle(MatNrParam(listOf("C"))).test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun aUsedBookTheArticleServiceDoesNotKnowIsNotStored() {
        val stored = mutableListOf<UsedBookShippingCartEntity>()
        // Every other DAO member goes to the stub and throws. insertArticle records the row and
        // returns the new list size as its id.
        val dao = object : UsedBookShippingCartDao by stub() {
            override suspend fun insertArticle(article: UsedBookShippingCartEntity): Long? = stored.add(article).let { stored.size.toLong() }
        }
        val prefs = object : UsedBookPreferences { override var lastModifiedInMillis: Long? = null }
        // The time provider always reports 0; the remaining dependency is a stub, so the test
        // fails if addArticle reaches it.
        val repository = UsedBookRepositoryImpl(dao, build(UsedBookMapper::class.java), stub(), prefs,
            object : TimeProvider { override fun currentTimeMillis() = 0L }, api(ArticleAPISuspended::class.java), DomainEntityFactory.createMandant())
        answer("[]")

        // runBlocking drives the suspend call, and runCatching accepts any exception type as the
        // failure.
        assertTrue(runCatching { runBlocking { repository.addArticle("M1") } }.isFailure)
        // The article service was asked for M1 before addArticle failed.
        assertEquals("/api/M1", server.takeRequest().path)
        // no row is left that every later load of the shipping cart would fail on
        assertTrue(stored.isEmpty())
    }

    @Test
    fun searchSuggestionsHaveAHeaderPerGroup() {
        val repository = SearchSuggestionRepositoryImpl(api(SearchAPI::class.java), build(SearchSuggestionMapper::class.java))
        answer("""[{"label":"Suchbegriffe","queries":[{"label":"harry potter","params":{"q":"harry potter"}}]}]""")

        // requestSuggestion takes a full URL, so this request goes to /suggest rather than under
        // /api, and the term is sent as suchbegriff.
        val suggestions = repository.requestSuggestion(server.url("/suggest").toString(), "harry").blockingGet()

        assertEquals(HeaderSearchSuggestion("Suchbegriffe"), suggestions.first())
        // One group with one query yields two entries, with the group's header first.
        assertEquals(2, suggestions.size)
        assertEquals("/suggest?suchbegriff=harry", server.takeRequest().path)

        answer("", code = 500)
        // A 500 reaches the caller as an HttpException.
        repository.requestSuggestion(server.url("/suggest").toString(), "harry").test().assertError(HttpException::class.java)
    }

    @Test
    fun wishlistOfALoggedInUserIsChangedOnTheServer() {
        // One ArticleRepositoryImpl backs both article use cases.
        val articles = ArticleRepositoryImpl(api(ArticleAPI::class.java), build(ArticleV4Mapper::class.java))
        val io = Schedulers.trampoline()
        // Prefs(loggedIn = true) puts the repository on the server path; its remaining dependency
        // is a stub.
        val repository = WishlistRepositoryImpl(
            api(WishlistAPI::class.java), Prefs(loggedIn = true), GetArticlesUseCase(articles, io, io),
            GetArticleUseCase(articles, io, io), stub(), io
        )
        // A 204 with no body is enough for the removal to complete.
        server.enqueue(MockResponse().setResponseCode(204))

        repository.removeFromWishlist("M1").blockingAwait()

        server.takeRequest().let {
            assertEquals("DELETE", it.method)
            // Removal is an HTTP DELETE with the material number as the path.
            assertEquals("/api/M1", it.path)
        }

        server.enqueue(MockResponse().setResponseCode(500))
        repository.removeFromWishlist("M1").test().assertError(HttpException::class.java)
    }

    /**
     * Only cartId, as a writable property, and isUserLoggedIn are real, so the cart repository can
     * read and clear the id; every other preference throws.
     */
    private class Prefs(override var cartId: String? = null, val loggedIn: Boolean = false) : UserPreferences by stub() {
        override fun isUserLoggedIn() = loggedIn
    }

    private companion object {
        /** An implementation whose members not overridden by the test fail when called. */
        inline fun <reified T> stub(): T = Proxy.newProxyInstance(
            T::class.java.classLoader, arrayOf(T::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

        /**
         * A mapper with its mapper dependencies, built from their @Inject constructors as Dagger
         * builds them; the bootstrap is the one given.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> build(type: Class<T>): T {
            // Bootstrap is never built by reflection, so every mapper that needs it gets the fixed
            // one from bootstrap().
            if (type == Bootstrap::class.java) return bootstrap() as T
            // singleOrNull yields null when no constructor, or more than one, carries @Inject. The
            // class then needs exactly one public constructor, or single() throws.
            val constructor = type.constructors.singleOrNull { it.isAnnotationPresent(javax.inject.Inject::class.java) }
                ?: type.constructors.single()
            // Each parameter type is built the same way, depth first. An interface has no
            // constructors, so a parameter of interface type makes single() throw.
            return constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray()) as T
        }

        /**
         * No links or mandants are set, and the template uses the first ShopType and ShopLayout
         * values.
         */
        fun bootstrap() = Bootstrap(
            BootstrapLinks(null, null, null, null, null),
            emptyList(),
            BootstrapSettings(
                emptyList(),
                CategoryMapping(CategoryTemplate(emptyList(), ShopType.values().first(), ShopLayout.values().first()), emptyList()),
                emptyList(),
                null
            )
        )
    }
}
