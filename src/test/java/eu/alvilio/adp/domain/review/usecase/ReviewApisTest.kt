/*
 * Drives three review use cases through their real repositories, Retrofit interfaces and mappers
 * against a MockWebServer that answers queued responses in order. setUp starts the server and
 * points Retrofit at its /bewertungen/ path with the RxJava2 call adapter and the Moshi converter.
 * Each test builds its repository from that instance, runs the use case, then reads back the
 * requests the server recorded. The blocked object supplies fixed ids for the paging test, and
 * loadAll pulls a paging flow to its end without any UI. Responses must be enqueued before the
 * call that consumes them.
 */
package eu.alvilio.adp.domain.review.usecase

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.squareup.moshi.Moshi
import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper
import eu.alvilio.adp.data.mapper.BooksellerArticleReviewMapper
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper
import eu.alvilio.adp.data.mapper.UserReviewMapper
import eu.alvilio.adp.data.remote.review.CreateReviewAPI
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.adp.data.repository.ArticleArticleReviewRepositoryImpl
import eu.alvilio.adp.data.repository.CreateReviewRepositoryImpl
import eu.alvilio.adp.data.repository.CustomerArticleReviewPagedRepositoryImpl
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import eu.alvilio.adp.domain.review.model.FilterOption
import eu.alvilio.adp.domain.review.model.SortOption
import eu.alvilio.adp.domain.review.model.UserReview
import eu.alvilio.domain.util.Result
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The review REST calls of the article detail page against a local server: customer reviews are
 * paged with the chosen sort and star filter and without blocked reviews or reviewers, a written
 * review is posted, a reported review reaches its endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewApisTest {

    /**
     * JUnit creates a new test instance for each test, so queued responses and request counts
     * never carry over from one test to the next.
     */
    private val server = MockWebServer()
    /**
     * Built in setUp because the base URL depends on the port the server picks when it starts.
     */
    private lateinit var retrofit: Retrofit

    /**
     * Review id 12 and reviewer id 7 are blocked. The add methods do nothing, so no test step can
     * change what gets filtered.
     */
    private val blocked = object : BlockedReviewPreferencesRepository {
        override fun getBlockedReviewIds() = listOf(12)
        override fun getBlockedReviewerIds() = listOf(7)
        override fun addBlockedReviewerId(reviewerId: Int) = Unit
        override fun addBlockedReviewId(reviewId: Int) = Unit
    }

    @Before
    fun setUp() {
        server.start()
        // The base URL ends in a slash, as Retrofit requires, so relative endpoint paths resolve
        // under /bewertungen/, the prefix the expected paths start with.
        retrofit = Retrofit.Builder()
            .baseUrl(server.url("/bewertungen/"))
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The JSON for one review element. Only the review id, the reviewer id and the title (T
     * followed by the id) vary; every other field is constant.
     */
    private fun review(id: Int, reviewerId: Int) =
        """{"bewertung":{"bewertungId":$id,"bewerterId":$reviewerId,"titel":"T$id","text":"Text","sterne":4.0,
            "bewertetAm":"01.01.2024","bezeichnungBewerter":"Kundin","bezeichnungWerk":"Buch"}}"""

    /**
     * The paging metadata is fixed at two pages of ten per page and four elements in total. This
     * matches the two pages the paging test enqueues.
     */
    private fun page(seite: Int, vararg reviews: String) =
        MockResponse().setBody(
            """{"seite":$seite,"anzahlSeiten":2,"elementeProSeite":10,"anzahlElementeTotal":4,
                "elemente":[${reviews.joinToString(",")}]}"""
        )

    @Test
    fun customerReviewsArePagedWithSortAndStarsAndWithoutBlockedOnes() {
        // Page 0 holds review 10, review 11 by blocked reviewer 7 and blocked review 12. Page 1
        // holds review 13, so only 10 and 13 should survive the filter.
        server.enqueue(page(0, review(10, 1), review(11, 7), review(12, 2)))
        server.enqueue(page(1, review(13, 3)))
        val useCase = GetPaginatedCustomerReviewsUseCase(
            CustomerArticleReviewPagedRepositoryImpl(retrofit.create(ReviewAPI::class.java), CustomerArticleReviewMapper()),
            blocked,
        )

        // The sort option and both star filters must show up as query parameters in the first
        // request, with one sterne parameter per star.
        val reviews = useCase.execute("A123", null, SortOption.REVIEW_DATE_DESCENDING, listOf(FilterOption.STAR_5, FilterOption.STAR_4))
            .loadAll()

        // reviewer 7 and review 12 are blocked
        assertEquals(listOf(10, 13), reviews.map { it.reviewId })
        // Requests come back in the order they were sent, so this is the request for page 0.
        val first = server.takeRequest()
        assertEquals(
            "/bewertungen/artikel/A123/kunde?sort=REZENSIONSDATUM_ABSTEIGEND&sterne=5&sterne=4&seite=0&elementeProSeite=10",
            first.path,
        )
        assertTrue(server.takeRequest().path!!.contains("seite=1"))
        // two pages of two: no third request
        assertEquals(2, server.requestCount)
    }

    @Test
    fun writingAReviewPostsItForTheArticle() {
        server.enqueue(MockResponse().setResponseCode(201))
        // Trampoline schedulers run the call and its callback on the calling thread, so execute
        // has finished before the next lines read the server and the done flag.
        val useCase = CreateCustomerReviewUseCase(
            CreateReviewRepositoryImpl(retrofit.create(CreateReviewAPI::class.java), UserReviewMapper()),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
        )
        // Set only by the success callback. It is checked last to show that the callback ran.
        var done = false

        useCase.execute(
            CreateCustomerReviewUseCase.CreateReviewParameter("A123", UserReview("Titel", "Mein Text", 4f)),
            onSuccess = { done = true },
        )

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/bewertungen/verfassen/json/artikel/A123", request.path)
        // The expected body carries the stars as 4, not 4.0.
        assertEquals(
            """{"bewertungsTitel":"Titel","bewertungsText":"Mein Text","bewertungsSterne":4}""",
            request.body.readUtf8(),
        )
        assertTrue(done)
    }

    @Test
    fun reportingAReviewCallsItsEndpointAndReportsAFailure() = runBlocking {
        val repository = ArticleArticleReviewRepositoryImpl(
            retrofit.create(ReviewAPI::class.java),
            CustomerArticleReviewMapper(),
            BooksellerArticleReviewContainerMapper(BooksellerArticleReviewMapper()),
        )
        // The first report gets an empty 200 and the second a 500. The enqueue order decides which
        // report sees which answer.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setResponseCode(500))

        // Only the path prefix is checked. The value of the security token is not.
        assertEquals(Result.Success(Unit), ReportReviewUseCase(repository).execute(42))
        assertTrue(server.takeRequest().path!!.startsWith("/bewertungen/bewertung/42/melden?securityToken="))
        // The test expects the 500 to come back as a Failure result rather than as a thrown
        // exception.
        assertTrue(ReportReviewUseCase(repository).execute(43) is Result.Failure)
    }

    /** Collects the paged reviews, reading to the end of the list so that every page is loaded. */
    private fun <T : Any> Flow<PagingData<T>>.loadAll(): List<T> = runBlocking {
        // A presenter with no UI. It ignores list events, but its size, item access and load
        // states still track the paging data.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        // Only the first PagingData emission is presented. Any later emission of the flow is
        // ignored.
        val pagingData = first()
        // Collection runs until it is cancelled, so it gets its own job. Unconfined starts it at
        // once on the current thread.
        val job = launch(Dispatchers.Unconfined) { presenter.collectFrom(pagingData) }
        // The ten-second cap makes a source that never reports its end fail the test instead of
        // hanging it.
        withTimeout(10_000) {
            while (true) {
                delay(50)
                // Reading the last loaded item gives the presenter an access hint at the list end,
                // which triggers the next append. Without it, only the first page would load.
                if (presenter.size > 0) presenter[presenter.size - 1]
                // The value is null until the first load states arrive, so the loop keeps polling.
                val states = presenter.loadStateFlow.value ?: continue
                if (states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached) break
            }
        }
        // runBlocking waits for its child jobs, so the collector has to be cancelled before the
        // block can return.
        job.cancel()
        // The snapshot lists the loaded items of both pages in order.
        presenter.snapshot().items
    }
}
