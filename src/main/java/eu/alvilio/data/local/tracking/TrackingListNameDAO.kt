/*
 * Maps each matNr to a list name in tracking_list_name through suspend Room calls.
 */
package eu.alvilio.data.local.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.alvilio.data.model.tracking.ListNameDatabaseEntity

@Dao
interface TrackingListNameDAO {

    /**
     * REPLACE overwrites a stored row whose key clashes with the new one; the result is the row
     * ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListName(listNameDatabaseEntity: ListNameDatabaseEntity): Long?

    @Query("SELECT listName FROM $TABLE_NAME WHERE matNr = :matNr")
    suspend fun getListName(matNr: String):String?

    @Query("SELECT * FROM $TABLE_NAME ORDER BY $TABLE_NAME.matNr")
    suspend fun getAllListNames(): List<ListNameDatabaseEntity>

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()

    companion object{
        const val TABLE_NAME = "tracking_list_name"
    }

}
