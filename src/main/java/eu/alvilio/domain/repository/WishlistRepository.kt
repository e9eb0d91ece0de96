/*
 * Describes wishlist access through RxJava types: one-shot loads as Single, a change stream as
 * Observable, and edits as Completable that report only success or error.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Wishlist
import eu.alvilio.domain.model.WishlistItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface WishlistRepository {

    fun loadWishlist(): Single<List<Article>>

    fun getLocalWishlist(): Single<List<WishlistItem>>

    fun observeWishlist(): Observable<Wishlist>

    /**
     * The only member that returns its value directly rather than through an Rx type.
     */
    fun getWishlistFromCache(): Wishlist

    fun addToWishlist(matNr: String): Completable

    fun addMultipleArticlesToWishlist(matNrs: List<String>): Completable

    /**
     * Kept as an overload of the String version, so any call that passes a matNr string resolves
     * to the non-deprecated one.
     */
    @Deprecated("Use addToWishlist(matNr) instead")
    fun addToWishlist(article: Article): Completable

    fun removeFromWishlist(matNr: String): Completable

    fun resetWishlist(): Completable
}
