/*
 * Opens the Room database only through AppDatabaseModule's providers and reaches each DAO through
 * its provider method. Each test starts by deleting the "alvilio-db" file, so no data or version
 * carries over. Blocking DAO calls run on one worker thread through onIo, and suspending DAOs run
 * under Dispatchers.IO. The migration test first writes a version 1 file with plain SQLite, then
 * opens it through the module so that Room migrates it. tearDown closes the database only if a
 * test opened it, then stops the worker thread.
 */
package eu.alvilio.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import eu.alvilio.data.injection.AppDatabaseModule
import eu.alvilio.data.local.usedbook.UsedBookShippingCartEntity
import eu.alvilio.data.model.BooksellerProfileDatabaseEntity
import eu.alvilio.data.model.HistoryItemDatabaseEntity
import eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity
import eu.alvilio.data.model.SearchHistoryEntity
import eu.alvilio.data.model.WishlistItemDatabaseEntity
import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity
import eu.alvilio.data.model.tracking.ListNameDatabaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * The Room database as AppDatabaseModule builds it: each DAO stores and reads back, and a file
 * written at version 1 is migrated to version 16.
 */
@RunWith(RobolectricTestRunner::class)
class AlvilioDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = AppDatabaseModule()
    /**
     * JUnit creates a new test instance for each test, so each test gets its own single worker
     * thread; tearDown shuts it down.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Only the tests assign this, which is why tearDown checks isInitialized.
     */
    private lateinit var db: AlvilioDatabase

    /** Room refuses blocking calls on the main thread, which is the test thread here. */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /**
     * The expert search converter gets a plain Moshi instead of the app's.
     */
    private fun open(): AlvilioDatabase =
        module.providesAlvilioDatabase(context, module.expertSearchConverter(Moshi.Builder().build()))

    @Before
    fun setUp() {
        // Deleting the file also lets the migration test create its own version 1 file at this
        // name.
        context.deleteDatabase("alvilio-db")
    }

    @After
    fun tearDown() {
        if (::db.isInitialized) db.close()
        io.shutdown()
    }

    @Test
    fun rxDaosStoreAndReadBack() {
        db = open()
        onIo {
            val search = module.provideSearchHistoryDao(db)
            // "old" gets timestamp 1 and "new" gets timestamp 2.
            search.insertHistory(SearchHistoryEntity("old", "u1", null, false, 1L))
            search.insertHistory(SearchHistoryEntity("new", "u2", null, true, 2L))
            // History comes back newest first, so "new" precedes "old".
            assertEquals(listOf("new", "old"), search.getHistory().blockingGet().map { it.searchTerm })

            val favorites = module.provideFavoriteBooksellerDao(db)
            favorites.insertFavoriteBookseller(BooksellerProfileDatabaseEntity("Anna", null, 3, 42L, 5L))
            assertTrue(favorites.getIsFavoriteBookseller(42L).blockingGet())
            // The entity passed for deletion shares only the key 42 with the stored row, and one
            // row is deleted, so deletion matches on that key alone.
            assertEquals(1, favorites.deleteFavoriteBookseller(BooksellerProfileDatabaseEntity(null, null, 0, 42L, 0L)))
            assertEquals(false, favorites.getIsFavoriteBookseller(42L).blockingGet())

            val history = module.provideHistoryDao(db)
            history.insertOrUpdateList(listOf(HistoryItemDatabaseEntity("A", 10L), HistoryItemDatabaseEntity("B", 20L))).blockingGet()
            // Re-inserting A with 30 replaces its earlier row with 10.
            history.insertOrUpdate(HistoryItemDatabaseEntity("A", 30L)).blockingGet()
            // Rows come back newest first; a limit of 5 is above the two rows present.
            assertEquals(listOf("A" to 30L, "B" to 20L),
                history.getAllByTypeLimitReversedRaw(5).blockingGet().map { it.matNr to it.created })
            // Strictly older only: B (20) goes, A (30) stays.
            assertEquals(1, history.deleteAllOlderThanTimestamp(30L))

            val wishlist = module.provideWishlistDao(db)
            // Both ids are null on insert; the database assigns them, as the check below confirms.
            wishlist.insertOrUpdateList(listOf(WishlistItemDatabaseEntity(null, "M1", 1L), WishlistItemDatabaseEntity(null, "M2", 2L))).blockingAwait()
            val stored = wishlist.getAllReverse().blockingGet()
            assertEquals(listOf("M2", "M1"), stored.map { it.matNr })
            assertTrue(stored.all { it.id != null })
            // Deletion here is by matNr, not by entity.
            wishlist.delete("M2").blockingAwait()
            assertEquals(listOf("M1"), wishlist.getAllReverse().blockingGet().map { it.matNr })

            val inbox = module.provideSalesforceInboxMessageDAO(db)
            inbox.insertInboxMessages(listOf(
                message("m1", deliveryDate = 1L),
                message("m2", deliveryDate = 2L)
            ))
            // Messages come back by delivery date, newest first.
            assertEquals(listOf("m2", "m1"), inbox.getInboxMessages().blockingGet().map { it.id })
            // Each update returns the number of rows it changed, so 1 means that m1 was found.
            assertEquals(1, inbox.updateReadStatus("m1", true))
            assertEquals(1, inbox.updateInactiveStatus("m1", true))
            val m1 = inbox.getInboxMessage("m1").blockingGet()!!
            assertTrue(m1.isMarked && m1.isInactive)
            assertEquals(1, inbox.deleteInboxMessage("m1"))
            // Only m2 is left after m1's deletion, so deleteAll removes 1 row.
            assertEquals(1, inbox.deleteAll())

            val storePayment = module.provideStorePaymentDAO(db)
            storePayment.addStorePaymentArticle(StorePaymentArticleDatabaseEntity(
                "S1", 2, 999, null, null, null, false, "978", "Title", "EUR", false, null
            ))
            // Raises S1's count from 2 to 3; the re-read below confirms it.
            assertEquals(1, storePayment.updateArticleCount("S1", 3))
            assertEquals(3, storePayment.getStorePaymentArticle("S1").blockingGet()!!.count)
        }
    }

    @Test
    fun suspendingDaosStoreAndReadBack() = runBlocking {
        db = open()
        withContext(Dispatchers.IO) {
            val listNames = module.provideTrackingListNameDAO(db)
            listNames.addListName(ListNameDatabaseEntity("M1", "search"))
            // A second row for M1 replaces the first, so the later list name is read back and only
            // one row exists.
            listNames.addListName(ListNameDatabaseEntity("M1", "wishlist"))
            assertEquals("wishlist", listNames.getListName("M1"))
            // An unknown matNr gives null, not an exception.
            assertNull(listNames.getListName("M2"))
            assertEquals(1, listNames.getAllListNames().size)

            val cart = module.provideUsedBookShippingCartDao(db)
            // The same matNr inserted twice yields two rows, so matNr alone does not make a row
            // unique here.
            val first = cart.insertArticle(UsedBookShippingCartEntity("U1", 1L))!!
            cart.insertArticle(UsedBookShippingCartEntity("U1", 2L))
            assertEquals(2, cart.getArticles().size)
            // Deleting the entity returned by the first insert leaves one U1 row.
            cart.deleteArticle(first)
            assertEquals(listOf("U1"), cart.getArticles().map { it.matNr })
            cart.deleteAll()
            assertTrue(cart.getArticles().isEmpty())
        }
    }

    @Test
    fun migratesFromVersionOne() {
        // This is the path that Room opens under the same database name.
        val file = context.getDatabasePath("alvilio-db")
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `searchhistory` (`searchTerm` TEXT NOT NULL, `url` TEXT NOT NULL, `expertSearch` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))")
            old.execSQL("INSERT INTO searchhistory VALUES ('kept', 'url', 0, 7)")
            // Setting version 1 makes Room start its migrations from version 1 when the module
            // opens the file.
            old.version = 1
        }

        db = open()
        onIo {
            val history = module.provideSearchHistoryDao(db).getHistory().blockingGet()
            assertEquals(listOf("kept"), history.map { it.searchTerm })
            // The payload column comes from a later migration, so the migrated row holds null
            // there.
            assertNull(history.single().payload)
            // Tables added by later migrations are there and usable.
            module.provideWishlistDao(db).insertOrUpdate(WishlistItemDatabaseEntity(null, "W", 1L)).blockingAwait()
            assertEquals(1, module.provideWishlistDao(db).getAllReverse().blockingGet().size)
            // 16 is the version the module's database ends at after every migration.
            assertEquals(16, db.openHelper.readableDatabase.version)
        }
    }

    /**
     * Only id and deliveryDate vary between messages; every other field is fixed.
     */
    private fun message(id: String, deliveryDate: Long) = SalesforceInboxMessageDatabaseEntity(
        id, "title", "body", null, deliveryDate, null, null, null, false, false
    )
}
