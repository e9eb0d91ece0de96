/*
 * Room database that exposes one DAO accessor per stored area (search history, history, wishlist,
 * used-book shipping cart, tracking list names, favorite booksellers, store payments and inbox
 * messages) and lets user-reset code wipe all of it through IAlvilioDatabase.
 */
package eu.alvilio.data.local

import androidx.room.RoomDatabase
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO
import eu.alvilio.data.local.search.FavoriteBooksellerDAO
import eu.alvilio.data.local.search.SearchHistoryDAO
import eu.alvilio.data.local.storepayment.StorePaymentDAO
import eu.alvilio.data.local.tracking.TrackingListNameDAO
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao
import eu.alvilio.data.local.wishlist.HistoryDAO
import eu.alvilio.data.local.wishlist.WishlistDAO
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AlvilioDatabase : RoomDatabase(), IAlvilioDatabase {
    abstract fun searchHistoryDao(): SearchHistoryDAO
    abstract fun historyDao(): HistoryDAO
    abstract fun wishlistDao(): WishlistDAO
    abstract fun usedBookShippingCartDao(): UsedBookShippingCartDao
    abstract fun trackingListNameDao(): TrackingListNameDAO
    abstract fun favoriteBooksellerDao(): FavoriteBooksellerDAO
    abstract fun storePaymentDao(): StorePaymentDAO
    abstract fun salesforceInboxMessageDao(): SalesforceInboxMessageDAO

    /**
     * Empties every table in one call. Room's clearAllTables refuses to run on the main thread, so
     * the work moves to the IO dispatcher and the suspend caller can be on any thread.
     */
    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        clearAllTables()
    }
}
