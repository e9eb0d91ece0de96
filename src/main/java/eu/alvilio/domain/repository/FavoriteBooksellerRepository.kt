/*
 * Handles favourite booksellers through RxJava Singles: reading profiles and ids, checking one id,
 * and changing entries with calls that emit an Int.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.BooksellerProfile

import io.reactivex.Single

interface FavoriteBooksellerRepository {

    /**
     * Takes a bookseller count and an optional reviewCount, which defaults to null.
     */
    fun getFenleTo(
        booksellersCount: Int,
        reviewCount: Int? = null
    ): Single<List<BooksellerProfile>>

    fun getFavoriteBooksellerIds(): Single<List<Long>>

    fun getIsFavoriteBookseller(id: Long): Single<Boolean>

    fun insertFavoriteBookseller(bookseller: BooksellerProfile): Single<Int>

    fun deleteFavoriteBookseller(bookseller: BooksellerProfile): Single<Int>

    fun updateBookseller(bookseller: BooksellerProfile): Single<Int>

    fun insertFenleTo(booksellers: List<Long>): Single<Int>

    fun deleteAll(): Single<Int>

    fun moveFromDatabaseToNetwork(): Single<Int>

    /**
     * The only synchronous member here; it returns a Long timestamp directly.
     */
    fun getLastUpdatedTimeStamp(): Long
}
