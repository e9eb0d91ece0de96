/*
 * Room queries for the salesforce_inbox_message table: reads return RxJava Singles, while deletes,
 * flag updates and inserts run at once and return affected row counts or row IDs.
 */
package eu.alvilio.data.local.salesforce

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity
import io.reactivex.Single

@Dao
interface SalesforceInboxMessageDAO {

    /**
     * Newest messages first, ordered by deliveryDate.
     */
    @Query("SELECT * FROM $TABLE_NAME ORDER BY $TABLE_NAME.deliveryDate DESC")
    fun getInboxMessages(): Single<List<SalesforceInboxMessageDatabaseEntity>>

    @Query("SELECT * FROM $TABLE_NAME where $TABLE_NAME.id = :messageId")
    fun getInboxMessage(messageId: String): Single<SalesforceInboxMessageDatabaseEntity?>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll(): Int

    /**
     * Writes only the isMarked column and returns the number of rows changed, which is 0 when no
     * row has messageId.
     */
    @Query("UPDATE $TABLE_NAME SET isMarked = :isMarked WHERE id = :messageId")
    fun updateReadStatus(messageId: String, isMarked: Boolean): Int

    /**
     * The isInactive argument is written to the isInactive column.
     */
    @Query("UPDATE $TABLE_NAME SET isInactive = :isInactive WHERE id = :messageId")
    fun updateInactiveStatus(messageId: String, isInactive: Boolean): Int

    @Query("DELETE FROM $TABLE_NAME WHERE id = :messageId")
    fun deleteInboxMessage(messageId: String): Int

    /**
     * REPLACE removes a stored row with the same key and stores the new one, so reinserting a
     * message overwrites it; the result is the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInboxMessage(inboxMessage: SalesforceInboxMessageDatabaseEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInboxMessages(inboxMessages:List<SalesforceInboxMessageDatabaseEntity>): List<Long>

    companion object {

        const val TABLE_NAME = "salesforce_inbox_message"
    }
}
