/*
 * Tests that resetting the user runs a fixed sequence of clean-up steps and clears the stored user
 * state. Each fake appends its name to steps, so the test can compare the exact order. Every
 * repository and sub use case is a fake, and the cart reset can be swapped for a failing
 * completable. Dispatchers.Unconfined, trampoline schedulers and runBlocking make the whole reset
 * finish inside execute(). A failing step ends the reset with a Result.Failure, but cookie removal
 * still runs.
 */
package eu.alvilio.domain.interactor.resetuser

import eu.alvilio.domain.interactor.cart.ResetCartUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.CookieManagerRepository
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Any member a fake does not override throws, so a test notices an unexpected call. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

class ResetUserUseCaseTest {

    /** The steps in the order they ran. */
    private val steps = mutableListOf<String>()
    /**
     * resetCart() returns this field at call time, not at construction, so a test can replace it
     * after useCase has been built.
     */
    private var cartReset: Completable = Completable.fromAction { steps += "cart" }

    private val userPrefs = object : UserPreferences by unused<UserPreferences>() {
        // These start with values that are not reset values, so the first test can see each one
        // cleared or replaced.
        override var userTrackingId: String? = "tracking-1"
        override var userDismissedPaybackAlert = true
        override var alvilioClubStatus = "MEMBER"
        override var prudsysUserId = "prudsys-1"
        override fun deleteAlvilioUser() { steps += "user" }
        override fun deleteOAuthTokens() { steps += "tokens" }
    }
    private val appPrefs = object : ApplicationPreferencesRepository by unused<ApplicationPreferencesRepository>() {
        // Starts at 1234 so the test can see it set to -1.
        override var lastUpdateInspiration = 1234L
    }
    private val trampoline = Schedulers.trampoline()

    /**
     * Every dependency is a fake that records a step; members that are not overridden throw
     * through unused().
     */
    private val useCase = ResetUserUseCase(
        object : IAlvilioDatabase { override suspend fun deleteAll() { steps += "database" } },
        userPrefs,
        object : ConfigPreferences by unused<ConfigPreferences>() {
            override fun setFloatingAlertWishlistCTALoginEnabled(enabled: Boolean) { steps += "wishlistAlert=$enabled" }
            override fun setFloatingAlertInspirationCTALoginEnabled(enabled: Boolean) { steps += "inspirationAlert=$enabled" }
        },
        appPrefs,
        object : CookieManagerRepository { override fun removeAllCookies() { steps += "cookies" } },
        object : StorePaymentPreferencesRepository by unused<StorePaymentPreferencesRepository>() {
            override fun reset() { steps += "storePayment" }
        },
        ResetCartUseCase(object : CartRepository by unused<CartRepository>() {
            override fun resetCart() = cartReset
        }, trampoline, trampoline),
        ResetWishlistUseCase(object : WishlistRepository by unused<WishlistRepository>() {
            override fun resetWishlist() = Completable.fromAction { steps += "wishlist" }
        }, trampoline, trampoline),
        ClearTemporaryStoreUseCase(object : TemporaryStoreRepository by unused<TemporaryStoreRepository>() {
            override suspend fun clearTemporaryStore() { steps += "temporaryStore" }
        }),
        LoadFavoriteStoreUseCase(object : FavoriteStoreRepository by unused<FavoriteStoreRepository>() {
            override suspend fun loadFavoriteStore() { steps += "favoriteStore" }
        }),
        Dispatchers.Unconfined
    )

    private fun execute() = runBlocking { useCase.execute() }

    @Test
    fun resetRunsEveryStepInOrderAndClearsUserState() {
        // Database first and cookies last; the two floating alert flags are set to true.
        assertEquals(Result.Success(Unit), execute())
        assertEquals(
            listOf("database", "user", "tokens", "wishlistAlert=true", "inspirationAlert=true", "storePayment",
                "cart", "wishlist", "temporaryStore", "favoriteStore", "cookies"),
            steps
        )
        assertNull(userPrefs.userTrackingId)
        assertEquals(false, userPrefs.userDismissedPaybackAlert)
        assertEquals("NO_MEMBER", userPrefs.alvilioClubStatus)
        // Checks only that the id changed, not what it was set to.
        assertNotEquals("prudsys-1", userPrefs.prudsysUserId)
        assertEquals(-1L, appPrefs.lastUpdateInspiration)
    }

    @Test
    fun failingStepStopsTheResetButStillRemovesCookies() {
        // Replacing the cart completable with an error makes the cart step fail without appending
        // "cart".
        cartReset = Completable.error(IllegalStateException("cart"))
        // The original exception comes back inside DefaultError.Error with its class and message
        // kept.
        val error = ((execute() as Result.Failure).error as DefaultError.Error).errorException
        assertEquals(IllegalStateException::class.java to "cart", error.javaClass to error.message)
        // If the last two steps are storePayment and cookies, the failure stopped the cart,
        // wishlist, temporary store and favorite store steps, while cookie removal still ran.
        assertEquals(listOf("storePayment", "cookies"), steps.takeLast(2))
    }

    @Test
    fun offlineStepGivesNoInternet() {
        cartReset = Completable.error(UnknownHostException("offline"))
        // UnknownHostException is mapped to DefaultError.NoInternet instead of being wrapped as an
        // Error.
        assertEquals(Result.Failure(DefaultError.NoInternet), execute())
    }
}
