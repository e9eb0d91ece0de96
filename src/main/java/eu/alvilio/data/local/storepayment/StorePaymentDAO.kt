/*
 * Holds store payment articles keyed by matnr, where taken = 0 marks a live row and taken = 1 a
 * soft-deleted one; the reads, the single-article delete and the count update touch only live
 * rows.
 */
package eu.alvilio.data.local.storepayment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface StorePaymentDAO {

    /**
     * The Observable emits the list again whenever Room sees the table change.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE taken = 0")
    fun getStorePaymentArticles(): Observable<List<StorePaymentArticleDatabaseEntity>>

    @Query("SELECT * FROM $TABLE_NAME WHERE matnr = :matNr AND taken = 0")
    fun getStorePaymentArticle(matNr: String?): Single<StorePaymentArticleDatabaseEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStorePaymentArticle(storePaymentArticleDatabaseEntity: StorePaymentArticleDatabaseEntity): Long

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE matnr = :matNr AND taken = 0")
    fun deleteStorePaymentArticle(matNr: String?): Int

    /**
     * Not limited to live rows: passing false restores a soft-deleted article so the reads see it
     * again.
     */
    @Query("UPDATE $TABLE_NAME SET taken = :isDeleted WHERE matnr = :matNr")
    fun updateStorePaymentDeletedSoft(matNr: String?, isDeleted: Boolean): Int

    @Query("UPDATE $TABLE_NAME SET articleCount = :articleCount WHERE matnr = :matNr AND taken = 0")
    fun updateArticleCount(matNr: String?, articleCount: Int): Int


    companion object {
        const val TABLE_NAME = "store_payment_article_v2"
    }
}
