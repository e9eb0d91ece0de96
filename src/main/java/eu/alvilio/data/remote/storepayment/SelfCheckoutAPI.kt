/*
 * Declares two suspend Retrofit calls. One posts the articles to sco/ and parses a
 * SelfCheckoutResult; the other requests sco/{cartId}.
 */
package eu.alvilio.data.remote.storepayment

import eu.alvilio.data.model.storepayment.SelfCheckoutArticles
import eu.alvilio.data.model.storepayment.SelfCheckoutResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SelfCheckoutAPI {

    @POST("sco/")
    suspend fun getCartId(
        @Body articles: SelfCheckoutArticles
    ): SelfCheckoutResult

    /**
     * Returning Response<Unit> hands error statuses to the caller instead of throwing them.
     */
    @GET("sco/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String
    ): Response<Unit>
}
