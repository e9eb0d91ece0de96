/*
 * Drives CartViewModel against a MockWebServer through the real cart Retrofit API,
 * CartRepositoryImpl and CartMapper. Every scheduler is trampolined, so each call completes on the
 * test thread. Responses are queued in the order the view model will request them, and the first
 * is consumed when the lazy viewModel is first touched, which loads the cart. The cart id lives in
 * a mutable field that the preferences fake reads and writes. The tests compare the request lines
 * and bodies the server received with the items, counts and snackbar in the view state.
 */
package eu.alvilio.app.ui.cart

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.data.injection.ActivityRemoteModule
import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.mapper.CartMapper
import eu.alvilio.data.repository.CartRepositoryImpl
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.bootstrap
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase
import eu.alvilio.domain.interactor.cart.RemoveArticleFromCartUseCase
import eu.alvilio.domain.interactor.cart.UpdateArticleCountInCartUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory
import eu.alvilio.ui.articleslider.ArticleSliderWishlistStrategy
import eu.alvilio.ui.fake
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import eu.alvilio.ui.views.snackbar.SnackBarType
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Success
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The cart tab against a local cart API (MockWebServer): load, change a quantity, remove, failures. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CartViewModelTest {

    /**
     * Because it sits above the fields, this runs before the server and clients below are created.
     */
    init {
        // OkHttp keeps the platform an earlier test in this JVM found (Conscrypt); pick it again
        Platform.resetForTests()
    }

    /**
     * One server per test instance, started during construction and shut down in stop().
     */
    private val server = MockWebServer().apply { start() }
    private val io = Schedulers.trampoline()
    private val tracking = RecordingTrackingFacade()
    /**
     * The id "c1" is the one that appears in every request path; setCartId overwrites it.
     */
    private var cartId: String? = "c1"
    /**
     * getCartId and setCartId share cartId, so a stored id is read back. The user is never logged
     * in, and every other method returns null.
     */
    private val prefs = fake<UserPreferences> { name, args ->
        when (name) {
            "getCartId" -> cartId
            "setCartId" -> { cartId = args[0] as String?; null }
            "isUserLoggedIn" -> false
            else -> null
        }
    }
    /**
     * Every method whose name starts with "is" answers false; all others answer null.
     */
    private val features = fake<FeatureConfig> { name, _ -> if (name.startsWith("is")) false else null }
    private val wishlist = fake<WishlistInteractor> { name, _ ->
        when (name) {
            "isArticleOnWishlist" -> false
            "getWishlistLocalState" -> emptyList<Any>()
            else -> null
        }
    }

    /**
     * Lazy, so the view model and its initial cart load come into being only after each test has
     * queued its responses.
     */
    private val viewModel: CartViewModel by lazy {
        val moshi = RepositoryModule().moshi()
        // The mandant's cart base link points at the server, and its trailing slash lets Retrofit
        // resolve relative paths under /api/warenkorb/.
        val mandant = mandant(1).let { it.copy(links = it.links.copy(restCartBaseLink = server.url("/api/warenkorb/").toString())) }
        // Only the Moshi converter is registered, so request and response bodies are JSON.
        val api = ActivityRemoteModule().cartAPI(OkHttpClient(), mandant, setOf(RemoteModule().moshiConverterFactory(moshi)))
        val carts = CartRepositoryImpl(moshi, api, CartMapper(bootstrap(mandant)), prefs)
        // observeWishlist never emits; every other call answers null.
        val wishlists = fake<WishlistRepository> { name, _ -> if (name == "observeWishlist") Observable.never<Any>() else null }
        CartViewModel(
            ObserveCartUseCase(carts, io, io),
            LoadCartUseCase(carts, io, io),
            UpdateArticleCountInCartUseCase(carts, io, io),
            RemoveArticleFromCartUseCase(carts, io, io),
            wishlist,
            GetArticlesUseCase(fake(), io, io),
            tracking,
            prefs,
            ArticleSliderWishlistStrategy(wishlist, UIArticleMapper(features, BadgeMapper(), UiPriceMapper()), features),
            ArticleSliderStateHolderFactory(
                tracking, AddArticleListToCartUseCase(fake(), tracking, io, io), AddToWishlistUseCase(wishlists, tracking, io, io),
                RemoveFromWishlistUseCase(wishlists, tracking, io, io), ObserveAreArticlesOnWishlistUseCase(wishlists),
                GetIsArticleOnWishlistUseCase(wishlists),
            ),
            CartViewStateMapper(wishlist, IsMandantFeatureFlagEnabledUseCase(fake())),
            SavedStateHandle(),
        )
    }

    @After
    fun stop() = server.shutdown()

    /**
     * One cart position as JSON: quantity in "menge", an article with a price of 1000 EUR.
     */
    private fun position(id: String, matNr: String, count: Int) =
        """{"id":"$id","menge":$count,"artikel":{"matnr":"$matNr","titel":"Titel $matNr","preis":{"verkaufsbetrag":1000,"waehrung":"EUR"}},"personalisierteEigenschaften":[]}"""

    /**
     * Cart c1 holds p1 (1001, quantity 2) and p2 (1002, quantity 1), with a total count of 3 and a
     * sum of 3000 EUR.
     */
    private fun cart() = MockResponse().setBody(
        """{"warenkorbId":"c1","positionen":[${position("p1", "1001", 2)},${position("p2", "1002", 1)}],"gesamtAnzahl":3,"summe":{"betrag":3000,"waehrung":"EUR"}}"""
    )

    /**
     * The cast fails when the state is not Success, and non-article cart items are dropped.
     */
    private fun items() = (viewModel.viewState.value as Success<CartViewState>).data.cartItems.filterIsInstance<CartItemViewState.Article>()

    @Test
    fun loadsTheCartThenChangesAQuantityAndRemovesAPosition() {
        // Three responses in order: the cart for the load, then empty 200 answers for the PUT and
        // the DELETE.
        server.enqueue(cart())
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        assertEquals(listOf("1001" to 2, "1002" to 1), items().map { it.matNr to it.count })
        // substringBeforeLast(' ') drops the HTTP version from the request line.
        assertEquals("GET /api/warenkorb/c1", server.takeRequest().requestLine.substringBeforeLast(' '))

        // From a count of 2, a change of 1 sends menge 3 and shows count 3.
        viewModel.changeItemCount(items()[0], 1)
        val put = server.takeRequest()
        assertEquals("PUT /api/warenkorb/c1/position/p1", put.requestLine.substringBeforeLast(' '))
        assertEquals("""{"menge":3}""", put.body.readUtf8())
        assertEquals(3, items()[0].count)

        // Index 1 is position p2 (1002).
        viewModel.removeArticleFromCart(1, TrackingConst.DeleteType.ICON_CLICK)
        assertEquals("DELETE /api/warenkorb/c1/position/p2", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals(listOf("1001"), items().map { it.matNr })
        // The total is 3 because p1 now holds 3 and p2 is gone.
        assertEquals(3, (viewModel.viewState.value as Success<CartViewState>).data.totalCount)
    }

    @Test
    fun aFailedLoadShowsTheFailureAndAFailedQuantityChangeIsRolledBackWithARetry() {
        // Four responses in order: a failing load, the cart for the reload, a failing PUT, and an
        // empty answer for the retried PUT.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"grund":"INTERN"}"""))
        server.enqueue(cart())
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        server.enqueue(MockResponse())

        // The first access builds the view model, whose load receives the 500.
        assertTrue(viewModel.viewState.value is Failure<*>)

        viewModel.fetchRemoteCart()
        // The reload takes the cart response, and the change takes the failing PUT.
        viewModel.changeItemCount(items()[0], 1)

        // After the failed change, the count is back at its previous value of 2.
        assertEquals(2, items()[0].count)
        val snackBar = viewModel.snackBarViewState.value!!.getContentIfNotHandled()!!
        assertEquals(SnackBarType.WARNING, snackBar.snackBarType)

        // The snackbar's callback retries the change, which takes the fourth response, so the
        // count becomes 3.
        snackBar.notificationCallback!!.invoke()
        assertEquals(3, items()[0].count)
        // Four requests in all: load, reload, failed PUT and retried PUT.
        assertEquals(4, server.requestCount)
    }
}
