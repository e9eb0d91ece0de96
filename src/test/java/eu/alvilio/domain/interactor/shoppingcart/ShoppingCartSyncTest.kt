/*
 * Tests that the cart callback stores a shoppingCartId from its map in the user preferences before
 * the cart is loaded, and that it keeps the stored id when the map has none. The repository fake
 * records the cart id it sees at load time, which proves the order of the two steps. Trampoline
 * schedulers make both use cases finish inside test().
 */
package eu.alvilio.domain.interactor.shoppingcart

import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Any member a fake does not override throws, so a test notices an unexpected call. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

class ShoppingCartSyncTest {

    private val trampoline = Schedulers.trampoline()
    private val userPrefs = object : UserPreferences by unused<UserPreferences>() {
        override var cartId: String? = "stored-cart"
    }

    /** Cart ids the repository saw in the preferences each time the cart was loaded. */
    private val cartIdsAtLoad = mutableListOf<String?>()
    private val cartRepository = object : CartRepository by unused<CartRepository>() {
        // The id is read when the load runs, not when the fake is created, so it reflects whatever
        // the callback wrote first.
        override fun loadCart(): Completable = Completable.fromAction { cartIdsAtLoad += userPrefs.cartId }
    }

    private val useCase = SyncShoppingCartCallbackUseCase(
        userPrefs, LoadCartUseCase(cartRepository, trampoline, trampoline), trampoline, trampoline
    )

    @Test
    fun callbackCartIdIsStoredBeforeCartIsLoaded() {
        useCase.buildUseCaseCompletable(mapOf("shoppingCartId" to "callback-cart")).test().assertComplete()
        assertEquals("callback-cart", userPrefs.cartId)
        // The load saw the callback id, so the preference was written before the load.
        assertEquals(listOf<String?>("callback-cart"), cartIdsAtLoad)
    }

    @Test
    fun withoutCartIdStoredIdIsKeptAndCartStillLoaded() {
        // A map without shoppingCartId leaves the stored id in place and still triggers one load.
        useCase.buildUseCaseCompletable(mapOf("other" to "x")).test().assertComplete()
        assertEquals("stored-cart", userPrefs.cartId)
        assertEquals(listOf<String?>("stored-cart"), cartIdsAtLoad)
    }
}
