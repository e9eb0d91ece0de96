/*
 * Builds StorePaymentCartViewModel on a real StoreInfoRepositoryImpl whose Retrofit API talks to a
 * MockWebServer, with the store id fixed at 42 by a `fake` preferences repository. Each test
 * queues canned responses, then calls `choose()`, which builds a new view model, clicks payment
 * and returns the last navigation target seen. The lookup result decides the target: a
 * "selfcheckout" entry among the store's characteristics gives PAYMENT_SELECTION, while an empty
 * list or an HTTP 500 gives CHECKOUT.
 */
package eu.alvilio.app.ui.storepayment

import android.os.Looper
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartViewModel
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartViewModel.NavigationTarget
import dagger.Lazy
import eu.alvilio.data.mapper.pos.AddressMapper
import eu.alvilio.data.mapper.pos.EventCitiesMapper
import eu.alvilio.data.mapper.pos.EventDetailMapper
import eu.alvilio.data.mapper.pos.EventResponseMapper
import eu.alvilio.data.mapper.pos.LocationPointMapper
import eu.alvilio.data.mapper.pos.OpeningHoursMapper
import eu.alvilio.data.mapper.pos.PictureMapper
import eu.alvilio.data.mapper.pos.RegionMapper
import eu.alvilio.data.mapper.pos.SpecialOpeningHoursMapper
import eu.alvilio.data.mapper.pos.SponsorMapper
import eu.alvilio.data.mapper.pos.StoreCharacteristicsMapper
import eu.alvilio.data.mapper.pos.StoreInfoMapper
import eu.alvilio.data.remote.store.StoreInfoAPI
import eu.alvilio.data.repository.StoreInfoRepositoryImpl
import eu.alvilio.data.testMoshi
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The payment choice after the in-store cart: a store with a self-checkout terminal (as its store
 * service, a local HTTP server here, says) offers the choice of payment; any other store, or a
 * failed store lookup, goes straight to the web checkout.
 */
@RunWith(RobolectricTestRunner::class)
class StorePaymentPaymentChoiceTest {

    /**
     * Started when the test instance is created, so each test has its own server on its own port;
     * `tearDown` shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns null if no target arrived within five seconds, which then fails the `assertEquals`.
     */
    private fun choose(): NavigationTarget? {
        // The base URL is the server root, so request paths are exactly those the API declares,
        // such as "/sap/42".
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(testMoshi))
            .build()
            .create(StoreInfoAPI::class.java)
        // The real mappers turn the server's JSON into the store info the view model checks.
        val storeInfoMapper = StoreInfoMapper(
            AddressMapper(LocationPointMapper()),
            OpeningHoursMapper(),
            SpecialOpeningHoursMapper(),
            StoreCharacteristicsMapper(),
            PictureMapper(),
        )
        // `Lazy` hands back the store info mapper already built; the event detail mapper is one
        // instance, used directly and inside EventResponseMapper.
        val eventDetailMapper = EventDetailMapper(AddressMapper(LocationPointMapper()), Lazy { storeInfoMapper }, SponsorMapper())
        val storeInfo = StoreInfoRepositoryImpl(
            api,
            storeInfoMapper,
            RegionMapper(),
            EventResponseMapper(eventDetailMapper),
            eventDetailMapper,
            EventCitiesMapper(),
        )
        val articles: StorePaymentArticleRepository = fake()
        // Store id 42 is the number the lookup path carries, "/sap/42".
        val preferences: StorePaymentPreferencesRepository = fake { name, _ -> if (name == "getStoreId") 42L else null }
        // Every feature flag answers false.
        val features: FeatureConfig = fake { _, _ -> false }
        val io = Schedulers.trampoline()
        val viewModel = StorePaymentCartViewModel(
            GetStorePaymentArticles(articles, io, io),
            RemoveStorePaymentArticle(articles, io, io),
            UpdateStorePaymentArticle(articles, io, io),
            UpdateStorePaymentDeletedSoft(articles, io, io),
            GetStoreInfoUseCase(storeInfo, io, io),
            preferences,
            RecordingTrackingFacade(),
            features,
        )
        val targets = mutableListOf<NavigationTarget>()
        // `getContentIfNotHandled` yields each event once, so `targets` collects only new
        // navigation events.
        viewModel.navigationEvent.getLiveData().observeForever { it.getContentIfNotHandled()?.let(targets::add) }

        viewModel.onPaymentClick()
        // The store lookup answers from the server's thread; wait for the choice on the main looper.
        val until = System.currentTimeMillis() + 5_000
        // Stops on the first target or at the deadline; each pass runs queued main-looper work and
        // then sleeps 10 ms to let the server thread answer.
        while (targets.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return targets.lastOrNull()
    }

    // The cart preloads the store when it opens and may ask again on the click, so each test
    // answers twice.
    private fun answer(response: () -> MockResponse) = repeat(2) { server.enqueue(response()) }

    @Test
    fun aStoreWithSelfCheckoutOffersThePaymentChoice() {
        // The single characteristic of type "selfcheckout" is what the test expects to select the
        // payment choice.
        answer {
            MockResponse().setBody(
                """{"sapNr":42,"onlineFilialabholung":false,"eigenschaften":[{"typ":"selfcheckout"}]}"""
            )
        }
        assertEquals(NavigationTarget.PAYMENT_SELECTION, choose())
        // `takeRequest` returns the first request the server received, showing the lookup used the
        // stored id 42.
        assertEquals("/sap/42", server.takeRequest().path)
    }

    @Test
    fun aStoreWithoutSelfCheckoutOrAFailedLookupGoesToTheWebCheckout() {
        answer { MockResponse().setBody("""{"sapNr":42,"onlineFilialabholung":false,"eigenschaften":[]}""") }
        assertEquals(NavigationTarget.CHECKOUT, choose())

        // A 500 makes the lookup fail, and a failed lookup must also end at the web checkout.
        answer { MockResponse().setResponseCode(500) }
        assertEquals(NavigationTarget.CHECKOUT, choose())
    }
}
