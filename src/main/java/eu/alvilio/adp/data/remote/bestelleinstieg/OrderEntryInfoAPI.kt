/*
 * Retrofit interface that fetches order-entry data for one article number, which is sent as the
 * whole relative request path.
 */
package eu.alvilio.adp.data.remote.bestelleinstieg

import retrofit2.http.GET
import retrofit2.http.Path

interface OrderEntryInfoAPI {

    @GET("{matNr}")
    suspend fun getOrderEntryInfo(
        @Path("matNr") matNr: String
    ): OrderEntryInfoEntity
}
