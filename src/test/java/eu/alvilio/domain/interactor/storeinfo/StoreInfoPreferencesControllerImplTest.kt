/*
 * Tests that the store controller keeps the stored favorite, temporary and pickup store ids when
 * loading the store fails as it does offline. The controller reads the ids from the preference
 * object, looks them up through GetStoreInfoUseCase, and answers through a callback. The tests
 * wait on that callback with a latch and then check that the id is unchanged.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoPreferences
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreInfoPreferencesControllerImplTest {

    /**
     * A plain in-memory object, so the tests can read back each id after a load.
     */
    private val prefs = object : StoreInfoPreferences {
        override var favoriteStoreId: Long? = 7
        override var lastStoreIdForPickup: Long? = 9
        override var tempStoreId: Long? = null
        override var tempStoreTimeStamp: Long? = null
    }

    /** The store lookup fails as it does offline. */
    private val controller = StoreInfoPreferencesControllerImpl(
        prefs,
        GetStoreInfoUseCase(object : StoreInfoRepository by unused() {
            // Every lookup throws UnknownHostException, whatever id is asked for.
            override suspend fun getStoreInfo(storeId: Long): StoreInfo = throw UnknownHostException("offline")
        }, Schedulers.trampoline(), Schedulers.trampoline()),
        object : CrashlyticsWrapper by unused() { override fun logException(throwable: Throwable) {} },
    )

    /**
     * Passes a callback that releases the latch; the test does not depend on which thread or
     * scheduler delivers the result.
     */
    private fun awaitLoad(load: ((StoreInfo?) -> Unit) -> Unit) {
        val done = CountDownLatch(1)
        load { done.countDown() }
        // Fails the test if no callback arrives within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun failedFavoriteStoreLoadKeepsTheFavoriteId() {
        awaitLoad(controller::getFavoriteStore)
        assertEquals(7L, prefs.favoriteStoreId)
    }

    @Test
    fun failedActiveStoreLoadKeepsTheTemporaryId() {
        prefs.tempStoreId = 5
        // The temporary id is stamped with the current time, so the test shows whether the failed
        // load leaves it in place.
        prefs.tempStoreTimeStamp = System.currentTimeMillis()
        awaitLoad(controller::getActiveStore)
        assertEquals(5L, prefs.tempStoreId)
    }

    @Test
    fun failedPickupStoreLoadKeepsTheLastPickupId() {
        awaitLoad(controller::getLastStoreForPickup)
        assertEquals(9L, prefs.lastStoreIdForPickup)
    }
}
