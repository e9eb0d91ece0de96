/*
 * Stores favourite bookseller profiles in the favorite_bookseller table, with lookups as RxJava
 * Singles and synchronous inserts and deletes.
 */
package eu.alvilio.data.local.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import eu.alvilio.data.model.BooksellerProfileDatabaseEntity
import io.reactivex.Single

@Dao
interface FavoriteBooksellerDAO {
    @Query("Select * from $TABLE_NAME")
    fun getFenleTo(): Single<List<BooksellerProfileDatabaseEntity>>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll(): Int

    /**
     * EXISTS yields true as soon as one row has this id and false otherwise, so the Single always
     * carries a Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM $TABLE_NAME WHERE id = :id)")
    fun getIsFavoriteBookseller(id: Long): Single<Boolean>

    @Insert(onConflict = REPLACE)
    fun insertFavoriteBookseller(task: BooksellerProfileDatabaseEntity)

    @Delete
    fun deleteFavoriteBookseller(task: BooksellerProfileDatabaseEntity): Int


    companion object {
        const val TABLE_NAME = "favorite_bookseller"

    }
}
