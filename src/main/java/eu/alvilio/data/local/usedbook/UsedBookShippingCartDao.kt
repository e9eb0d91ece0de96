/*
 * Lists, adds and removes used-book cart rows, addressed by their generated id.
 */
package eu.alvilio.data.local.usedbook

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UsedBookShippingCartDao {

    @Query("SELECT * FROM $TABLE_NAME")
    suspend fun getArticles(): List<UsedBookShippingCartEntity>

    /**
     * IGNORE skips a row whose id already exists and returns -1 for it; a row with a null id
     * always gets a new key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArticle(article: UsedBookShippingCartEntity): Long?

    @Query("DELETE FROM $TABLE_NAME where id = :id")
    suspend fun deleteArticle(id: Long)

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    companion object{
        const val TABLE_NAME = "used_book"
    }
}
