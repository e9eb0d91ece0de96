/*
 * Reads and edits a shopping cart, with each read and each add offered both for a given cart id
 * and for the base URL itself.
 */
package eu.alvilio.data.remote.cart

import eu.alvilio.data.model.cart.AddToCartEntity
import eu.alvilio.data.model.cart.AddToCartRequestEntity
import eu.alvilio.data.model.cart.CartEntity
import eu.alvilio.data.model.cart.CartPositionCountEntity
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartAPI {
    @GET("{cartId}")
    fun getCart(@Path("cartId") cartId: String?): Single<CartEntity>

    /**
     * The path "." resolves to the base URL, so this overload and the add below it reach the cart
     * without a cart id segment.
     */
    @GET(".")
    fun getCart(): Single<CartEntity>

    @POST("{cartId}")
    fun addToShoppingCart(
            @Path("cartId") cartId: String?,
            @Body addToCartParameter: AddToCartRequestEntity
    ): Single<AddToCartEntity>

    @POST(".")
    fun addToShoppingCart(@Body addToCartParameter: AddToCartRequestEntity): Single<AddToCartEntity>

    /**
     * Positions are addressed as position/{positionId} under the cart id.
     */
    @DELETE("{cardId}/position/{positionId}")
    fun removeFromShoppingCart(
            @Path("cardId") cartId: String?,
            @Path("positionId") cartPositionId: String
    ): Single<Unit>

    /**
     * The new count goes in the request body, not in the URL.
     */
    @PUT("{cardId}/position/{positionId}")
    fun updatePositionCount(
            @Path("cardId") cartId: String?,
            @Path("positionId") positionId: String,
            @Body body: CartPositionCountEntity
    ): Single<Unit>
}
