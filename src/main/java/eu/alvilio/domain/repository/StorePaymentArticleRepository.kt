package eu.alvilio.domain.repository

import eu.alvilio.domain.model.UpdateStorePaymentArticleArgument
import eu.alvilio.domain.model.UpdateStorePaymentDeletedSoftArgument
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * There are two updateArticle overloads. One takes a whole article and only signals completion;
 * the other takes an argument object and emits the updated article. getArticle and removeArticle
 * accept a null matNr in their signatures, so implementations have to deal with null. getArticles
 * is an Observable and may emit again as the stored list changes.
 */
interface StorePaymentArticleRepository {

    /**
     * Adds given [storePaymentArticle] as an entry to the database
     */
    fun addArticle(storePaymentArticle: StorePaymentArticle): Single<StorePaymentArticle>

    /**
     * Updates given [storePaymentArticle]
     */
    fun updateArticle(storePaymentArticle: StorePaymentArticle): Completable

    /**
     * Update [StorePaymentArticle] by setting softDeleted to the updateStorePaymentDeletedSoftArgument.
     */
    fun updateStorePaymentDeletedSoft(updateStorePaymentDeletedSoftArgument: UpdateStorePaymentDeletedSoftArgument): Completable

    /**
     * Updates the [StorePaymentArticle] described by [updateStorePaymentArticleArgument].
     * In case of a success the onSuccess Single will emit the matching [StorePaymentArticle].
     */
    fun updateArticle(updateStorePaymentArticleArgument: UpdateStorePaymentArticleArgument): Single<StorePaymentArticle>

    /**
     * Searches entries in the database and emits the [StorePaymentArticle] from [Single]
     * which matches with given [matNr]
     */
    fun getArticle(matNr: String?): Single<StorePaymentArticle>

    /**
     * Searches entries in the database and emits the [StorePaymentArticle] from [Single]
     * which matches with given [storeId] and [ean].
     */
    fun getArticle(
        storeId: Long,
        ean: String,
    ): Single<StorePaymentArticle>

    /**
     * Provides an Observable of StorePaymentArticles List.
     */
    fun getArticles(): Observable<List<StorePaymentArticle>>

    /**
     * Removes StorePaymentArticle from the database
     */
    fun removeArticle(matNr: String?): Completable

    /**
     * Deletes every entry in the database
     */
    fun deleteAll(): Completable

    fun generateDebugMessages(): Completable
}
