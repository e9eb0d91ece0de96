/*
 * Retrofit interface whose suspend call fetches offer information for one article, sending its
 * article number and prices as query parameters.
 */
package eu.alvilio.adp.data.remote

import eu.alvilio.adp.data.model.AboInformationEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface AboInformationAPI {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null previousPrice sends no
     * streichpreis.
     */
    @GET("angebot")
    suspend fun getAboArticleInformation(@Query("matnr") matnr: String,
                                         @Query("bruttopreis") retailPrice: Int,
                                         @Query("streichpreis") previousPrice: Int?): AboInformationEntity
}
