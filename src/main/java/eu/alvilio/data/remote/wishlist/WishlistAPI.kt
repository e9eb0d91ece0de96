/*
 * Declares Retrofit calls on one wishlist resource. A GET on the base URL reads it, a POST there
 * adds a list of matNrs, and a DELETE of one matNr removes it; the Completable results carry only
 * success or error.
 */
package eu.alvilio.data.remote.wishlist

import eu.alvilio.data.model.WishlistEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WishlistAPI {

    @GET(".")
    fun getWishlist(): Single<WishlistEntity>

    @POST(".")
    fun addToWishlist(@Body matNrs: List<String>): Completable

    @DELETE("{matNr}")
    fun removeFromWishlist(@Path("matNr") matNr: String): Completable
}
