/*
 * Keeps history entries in the history table, read newest first by created under a cap the caller
 * chooses, and pruned by matNr, by age or all at once.
 */
package eu.alvilio.data.local.wishlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.alvilio.data.model.HistoryItemDatabaseEntity
import io.reactivex.Single

@Dao
interface HistoryDAO {

    /**
     * Returns at most limit rows, newest first by created.
     */
    @Query("SELECT * FROM $TABLE_NAME ORDER BY created DESC LIMIT :limit")
    fun getAllByTypeLimitReversedRaw(limit: Int): Single<List<HistoryItemDatabaseEntity>>

    /**
     * REPLACE means reinserting an item with an existing key overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateList(historyItem: List<HistoryItemDatabaseEntity>): Single<Unit>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(historyItem: HistoryItemDatabaseEntity): Single<Unit>

    /**
     * Removes every row with this matNr and returns how many were deleted.
     */
    @Query("DELETE  FROM $TABLE_NAME where matNr = :matNr")
    fun delete(matNr: String): Int

    /**
     * Strictly older: rows whose created equals timestamp are kept.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE created < :timestamp")
    fun deleteAllOlderThanTimestamp(timestamp: Long): Int

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll(): Single<Int>

    companion object {
        const val TABLE_NAME = "history"
    }
}
