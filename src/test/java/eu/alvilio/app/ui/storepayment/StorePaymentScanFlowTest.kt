/*
 * Builds StorePaymentArticleScannerViewModel over a real StorePaymentArticleRepositoryImpl. Its
 * Retrofit API calls a MockWebServer, and its DAO is a `fake` that never finds a stored article
 * and records every insert in `stored`. Trampoline schedulers plus the RxJava2 call adapter from
 * `create()`, which runs calls synchronously, make each scan finish before `handleBarcode`
 * returns. The tests cover an article the service finds, a 404, and a count update with no stored
 * row. In that last case a global RxJava error handler collects errors no subscriber could
 * receive.
 */
package eu.alvilio.app.ui.storepayment

import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerViewModel
import eu.alvilio.data.local.storepayment.StorePaymentDAO
import eu.alvilio.data.mapper.PictureV4Mapper
import eu.alvilio.data.mapper.PriceV4Mapper
import eu.alvilio.data.mapper.StorePaymentArticleMapper
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper
import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity
import eu.alvilio.data.remote.storepayment.StoreArticleAPI
import eu.alvilio.data.repository.StorePaymentArticleRepositoryImpl
import eu.alvilio.data.testMoshi
import eu.alvilio.domain.exception.NotDetectedException
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.HandleScannedEanUseCase
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticleSheet
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.viewstate.ScanViewState
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Scanning an article in the store: the EAN goes to the store's article service (a local HTTP
 * server here) and the found article lands in the in-store cart; an article the service does not
 * know ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
class StorePaymentScanFlowTest {

    /**
     * Started when the test instance is created; `tearDown` shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Each entity passed to `addStorePaymentArticle` is appended here.
     */
    private val stored = mutableListOf<StorePaymentArticleDatabaseEntity>()
    private val tracking = RecordingTrackingFacade()
    /**
     * Saved so `tearDown` can restore it; the third test replaces the process-wide handler, which
     * would otherwise stay in force for later tests.
     */
    private val previousErrorHandler: Consumer<in Throwable>? = RxJavaPlugins.getErrorHandler()

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaPlugins.setErrorHandler(previousErrorHandler)
    }

    private fun viewModel(): StorePaymentArticleScannerViewModel {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(testMoshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(StoreArticleAPI::class.java)
        // `getStorePaymentArticle` always fails, so every scan is treated as an article not yet in
        // the cart; an insert records the entity and returns row id 1.
        val dao: StorePaymentDAO = fake { name, args ->
            when (name) {
                "getStorePaymentArticle" -> Single.error<StorePaymentArticleDatabaseEntity>(NoSuchElementException())
                "addStorePaymentArticle" -> { stored += args[0] as StorePaymentArticleDatabaseEntity; 1L }
                "updateArticleCount" -> 0 // no stored row to update
                else -> null
            }
        }
        val crashlytics: CrashlyticsWrapper = fake()
        val repository = StorePaymentArticleRepositoryImpl(
            StorePaymentDbEntityMapper(),
            StorePaymentArticleMapper(PriceV4Mapper(), PictureV4Mapper()),
            dao,
            crashlytics,
            api,
        )
        val io = Schedulers.trampoline()
        // `storeId` is set after construction and becomes the first path segment of the article
        // request.
        return StorePaymentArticleScannerViewModel(
            HandleScannedEanUseCase(repository, io, io),
            RemoveStorePaymentArticle(repository, io, io),
            UpdateStorePaymentArticleSheet(repository, io, io),
            GetStorePaymentArticle(repository, io, io),
            UpdateStorePaymentDeletedSoft(repository, io, io),
            tracking,
            EanDigitChecker(),
            crashlytics,
        ).apply { storeId = 42 }
    }

    @Test
    fun aScannedArticleOfTheStoreGoesIntoTheInStoreCart() {
        // One article, "M1", of store 42 with a store price of 1999 in EUR.
        server.enqueue(
            MockResponse().setBody(
                """[{"ID":{"matnr":"M1","ean":"9783125689787","isbn13":"9783125689787","filialId":42},
                   "titel":"Atlas","preise":[{"typ":"filialpreis","betrag":1999,"waehrung":{"text":"EUR"}}]}]"""
            )
        )
        val viewModel = viewModel()

        viewModel.handleBarcode("9783125689787")

        // The request path is store id, then EAN, then "scanAndGo".
        assertEquals("/42/9783125689787/scanAndGo", server.takeRequest().path)
        val state = viewModel.viewState.value as ScanViewState.Success<*>
        assertEquals("M1", (state.data as StorePaymentArticle).matnr)
        // The found article was inserted through the DAO exactly once.
        assertEquals(listOf("M1"), stored.map { it.matnr })
        // Adding the article records one e-commerce event.
        assertEquals(1, tracking.eCommerceEvents.size)
    }

    @Test
    fun anArticleTheStoreDoesNotKnowEndsInTheErrorState() {
        // A 404 is expected to become a NotDetectedException in the view state, with nothing
        // inserted.
        server.enqueue(MockResponse().setResponseCode(404))
        val viewModel = viewModel()

        viewModel.handleBarcode("9783125689787")

        val state = viewModel.viewState.value as ScanViewState.Error<*>
        assertTrue(state.error is NotDetectedException)
        assertTrue(stored.isEmpty())
    }

    @Test
    fun aFailedCountUpdateEndsInTheErrorStateAndLeavesNoUndeliverableError() {
        val undeliverable = mutableListOf<Throwable>()
        // Collects every error RxJava could not deliver to a subscriber.
        RxJavaPlugins.setErrorHandler { undeliverable += it }
        val viewModel = viewModel()

        // The update hits no row, and the test expects that failure to reach the view state.
        viewModel.updateArticle("M1", 2) // M1 is not stored

        assertTrue(viewModel.viewState.value is ScanViewState.Error<*>)
        // An empty list shows the error was consumed by the update's own chain and not raised
        // afterwards.
        assertEquals(emptyList<Throwable>(), undeliverable)
    }
}
