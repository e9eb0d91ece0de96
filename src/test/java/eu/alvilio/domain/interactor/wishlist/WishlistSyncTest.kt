/*
 * Tests the wishlist sync use cases against a fake interactor that keeps the listeners it is
 * given. The tests then answer those listeners by hand to move the sync along. Every
 * SyncWishlistUseCase path ends with one WishListSyncFinished event and a tracked article count,
 * and never with an error. SyncArticleListsCallbackUseCase syncs logged-in users. For guests it
 * adds the callback's article with a reload and falls back to a plain load when the add or the
 * reload fails. Trampoline schedulers keep every step on the test thread.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.LoadWishlistListener
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.WishlistReloadedListener
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Any member a fake does not override throws, so a test notices an unexpected call. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

/** Records the calls of the sync use cases; the test answers the listeners it kept. */
private class FakeWishlistInteractor : WishlistInteractor by unused<WishlistInteractor>() {
    /**
     * Counts calls to loadWishlistFromRepositoryToLocalState; the callback tests assert on this
     * count.
     */
    var loads = 0
    /**
     * Keeps the latest listener, which may be null; tests call it to finish the remote load.
     */
    var loadListener: LoadWishlistListener? = null
    /**
     * Stays null until addArticlesToWishlist is called, so a null value means no add happened.
     */
    var added: List<WishlistItem>? = null
    var reloadAfterAdding = false
    var addListener: AddItemToWishlistListener? = null
    var reloadListener: WishlistReloadedListener? = null

    /**
     * Records the call and the listener, but does not answer the listener.
     */
    override fun loadWishlistFromRepositoryToLocalState(loadWishlistListener: LoadWishlistListener?) {
        loads++
        loadListener = loadWishlistListener
    }

    override fun addArticlesToWishlist(
        wishlistItems: List<WishlistItem>,
        addListener: AddItemToWishlistListener?,
        reloadAfterAdding: Boolean,
        reloadListener: WishlistReloadedListener?
    ) {
        added = wishlistItems
        this.reloadAfterAdding = reloadAfterAdding
        this.addListener = addListener
        this.reloadListener = reloadListener
    }

    /**
     * Always empty, so every finished sync is expected to track WishlistArticleCount(0).
     */
    override fun getWishlistLocalState(): List<Article> = emptyList()
}

class WishlistSyncTest {

    private val trampoline = Schedulers.trampoline()
    private val interactor = FakeWishlistInteractor()
    private val events = mutableListOf<Event>()
    private val tracked = mutableListOf<CustomEvent>()
    /**
     * send records the event instead of publishing it on bus.
     */
    private val eventBus = object : EventBus {
        override val bus: PublishSubject<Event> = PublishSubject.create()
        override fun send(event: Event) { events += event }
    }
    private val trackingFacade = object : TrackingFacade by unused<TrackingFacade>() {
        override fun trackCustomEvent(event: CustomEvent) { tracked += event }
    }

    /**
     * Each test builds its own use case whose local database read returns the given Single.
     */
    private fun syncWishlist(localItems: Single<List<WishlistItem>>): SyncWishlistUseCase {
        val repository = object : WishlistRepository by unused<WishlistRepository>() {
            override fun getLocalWishlist() = localItems
        }
        return SyncWishlistUseCase(
            interactor, GetWishlistFromLocalDatabase(repository, trampoline, trampoline),
            eventBus, trackingFacade, trampoline, trampoline
        )
    }

    /**
     * The caller passes the completion check as a boolean, so one helper also covers the path
     * where the observer may complete more than once.
     */
    private fun assertSyncFinished(completed: Boolean) {
        assertTrue(completed)
        assertEquals(listOf<Event>(Event.WishListSyncFinished), events)
        assertEquals(listOf<CustomEvent>(CustomEvent.WishlistArticleCount(0)), tracked)
    }

    // --- SyncWishlistUseCase: every path ends in one finished sync, never in an error ---

    @Test
    fun remoteLoadErrorFinishesSync() {
        // Subscribing starts the remote load; the listener is answered afterwards to drive the
        // next step.
        val observer = syncWishlist(Single.just(emptyList())).buildUseCaseCompletable(Unit).test()
        // A failed remote load still completes the sync with one finished event and no error.
        interactor.loadListener!!.onLoadWishlistError(RuntimeException("offline"))
        assertSyncFinished(observer.completions() == 1L)
        observer.assertNoErrors()
    }

    @Test
    fun emptyLocalWishlistFinishesWithoutAdding() {
        val observer = syncWishlist(Single.just(emptyList())).buildUseCaseCompletable(Unit).test()
        interactor.loadListener!!.onWishlistLoaded()
        // An empty local list means there is nothing to add, so addArticlesToWishlist is never
        // called.
        assertNull(interactor.added)
        assertSyncFinished(observer.completions() == 1L)
    }

    @Test
    fun localItemsAreAddedAndSyncFinishesOnlyAfterReload() {
        val items = listOf(WishlistItem("111"), WishlistItem("222"))
        val observer = syncWishlist(Single.just(items)).buildUseCaseCompletable(Unit).test()
        interactor.loadListener!!.onWishlistLoaded()
        assertEquals(items, interactor.added)
        // The local items are added with a reload requested.
        assertTrue(interactor.reloadAfterAdding)

        interactor.addListener!!.onItemAdded()
        // A successful add alone does not finish the sync; the use case waits for the reload.
        observer.assertNotComplete()
        assertTrue(events.isEmpty())

        interactor.reloadListener!!.onWishlistReloaded()
        // Only the reload callback completes the sync and sends the finished event.
        assertSyncFinished(observer.completions() == 1L)
    }

    @Test
    fun addErrorFinishesSync() {
        val observer = syncWishlist(Single.just(listOf(WishlistItem("111")))).buildUseCaseCompletable(Unit).test()
        interactor.loadListener!!.onWishlistLoaded()
        interactor.addListener!!.onItemAddError(RuntimeException("add failed"))
        assertSyncFinished(observer.completions() == 1L)
    }

    @Test
    fun reloadErrorFinishesSync() {
        val observer = syncWishlist(Single.just(listOf(WishlistItem("111")))).buildUseCaseCompletable(Unit).test()
        interactor.loadListener!!.onWishlistLoaded()
        interactor.reloadListener!!.onReloadWishlistError(RuntimeException("reload failed"))
        assertSyncFinished(observer.completions() == 1L)
    }

    @Test
    fun localDatabaseErrorFinishesSync() {
        // The local read fails after the remote load succeeded; the sync skips the add and still
        // finishes.
        val observer = syncWishlist(Single.error(RuntimeException("db"))).buildUseCaseCompletable(Unit).test()
        interactor.loadListener!!.onWishlistLoaded()
        assertNull(interactor.added)
        assertSyncFinished(observer.completions() == 1L)
    }

    // --- SyncArticleListsCallbackUseCase: logged-in users sync, guests add the article of the callback ---

    private fun callback(loggedIn: Boolean) = SyncArticleListsCallbackUseCase(
        interactor,
        object : UserPreferences by unused<UserPreferences>() {
            // The only member the callback use case is expected to read from the preferences.
            override fun isUserLoggedIn() = loggedIn
        },
        trampoline, trampoline
    )

    @Test
    fun loggedInUserSyncsAndIgnoresArticleOfCallback() {
        // A logged-in user gets one load with no listener, and the article in the map is ignored.
        callback(loggedIn = true).buildUseCaseCompletable(mapOf("wishListMatNr" to "111")).test().assertComplete()
        assertEquals(1, interactor.loads)
        assertNull(interactor.loadListener)
        assertNull(interactor.added)
    }

    @Test
    fun guestWithoutArticleSyncs() {
        // A null article value counts as no article, so the guest gets a plain load.
        callback(loggedIn = false).buildUseCaseCompletable(mapOf("wishListMatNr" to null)).test().assertComplete()
        assertEquals(1, interactor.loads)
        assertNull(interactor.added)
    }

    @Test
    fun guestArticleIsAddedWithReloadAndNoSync() {
        callback(loggedIn = false).buildUseCaseCompletable(mapOf("wishListMatNr" to "111")).test().assertComplete()
        assertEquals(listOf(WishlistItem("111")), interactor.added)
        // The guest's article is added with a reload requested.
        assertTrue(interactor.reloadAfterAdding)
        interactor.addListener!!.onItemAdded()
        interactor.reloadListener!!.onWishlistReloaded()
        // A successful add and reload need no extra load.
        assertEquals(0, interactor.loads)
    }

    @Test
    fun guestAddOrReloadErrorFallsBackToSync() {
        callback(loggedIn = false).buildUseCaseCompletable(mapOf("wishListMatNr" to "111")).test().assertComplete()
        // Each failure starts one plain load without a listener, so after the add error and the
        // reload error the count is 2.
        interactor.addListener!!.onItemAddError(RuntimeException("add failed"))
        assertEquals(1, interactor.loads)
        interactor.reloadListener!!.onReloadWishlistError(RuntimeException("reload failed"))
        assertEquals(2, interactor.loads)
        assertNull(interactor.loadListener)
    }
}
