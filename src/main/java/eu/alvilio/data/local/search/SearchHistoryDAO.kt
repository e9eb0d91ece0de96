/*
 * Keeps searches in search_history and reads back only the ten most recent by dateCreated.
 */
package eu.alvilio.data.local.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.ABORT
import androidx.room.Query
import eu.alvilio.data.model.SearchHistoryEntity
import io.reactivex.Single

@Dao
interface SearchHistoryDAO {

    /**
     * ABORT makes a conflicting insert fail with an exception instead of replacing the stored row.
     */
    @Insert(onConflict = ABORT)
    fun insertHistory(task: SearchHistoryEntity)

    @Query("Select * from search_history order by dateCreated desc limit $limit")
    fun getHistory(): Single<List<SearchHistoryEntity>>

    @Query("DELETE FROM search_history")
    fun deleteAll(): Int

    @Delete
    fun deleteHistory(task: SearchHistoryEntity): Int


    companion object {
        const val limit = 10
    }

}
