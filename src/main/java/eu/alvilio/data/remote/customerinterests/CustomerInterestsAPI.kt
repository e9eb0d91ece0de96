/*
 * Retrofit suspend calls that read the product-line and theme catalogues and the customer's
 * current interests, and that save selected ids of either kind. The reads return parsed bodies and
 * throw on an HTTP error. The two saves return a raw Response, so callers must check the status
 * themselves.
 */
package eu.alvilio.data.remote.customerinterests

import eu.alvilio.data.model.KundenInteressenEntity
import eu.alvilio.data.model.KundenInteressenSortimentEntity
import eu.alvilio.data.model.KundenInteressenThemaEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerInterestsAPI {

    @GET("sortimente")
    suspend fun getAllProductLines(): List<KundenInteressenSortimentEntity>

    @GET("themen")
    suspend fun getAllThemes(): List<KundenInteressenThemaEntity>

    @GET("kunde")
    suspend fun getCustomerInterestsForUser(): KundenInteressenEntity

    /**
     * The ids go out as the JSON body, and recoSessionId is added to the query string.
     */
    @POST("kunde/themen")
    suspend fun saveThemes(@Query("recoSessionId") recoSessionId: String, @Body ids: List<Long>): Response<Unit>

    @POST("kunde/sortimente")
    suspend fun saveProductLines(@Query("recoSessionId") recoSessionId: String, @Body ids: List<Long>): Response<Unit>

}
