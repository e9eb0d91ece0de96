/*
 * Reads and writes the wishlist table as RxJava Completables and Singles, so each statement runs
 * only when a caller subscribes.
 */
package eu.alvilio.data.local.wishlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.alvilio.data.model.WishlistItemDatabaseEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface WishlistDAO {

    /**
     * Newest entries first, by created.
     */
    @Query("SELECT * FROM $TABLE_NAME ORDER BY created DESC")
    fun getAllReverse(): Single<List<WishlistItemDatabaseEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateList(articlesGroup: List<WishlistItemDatabaseEntity>): Completable

    /**
     * REPLACE lets the same call add a new item or overwrite a stored one with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(wishListItem: WishlistItemDatabaseEntity): Completable

    /**
     * Deletes all rows for matNr and completes normally even when none match.
     */
    @Query("DELETE  FROM $TABLE_NAME where matNr = :matNr")
    fun delete(matNr: String): Completable

    companion object {
        const val TABLE_NAME = "wishlist"
    }
}
