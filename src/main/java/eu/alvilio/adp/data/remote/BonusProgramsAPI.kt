/*
 * Retrofit interface whose suspend call loads an article's bonus programs, with the article number
 * as the path and shop and pricing details as query parameters.
 */
package eu.alvilio.adp.data.remote

import eu.alvilio.data.model.ArticleBonusProgramResponseEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BonusProgramsAPI {

    /**
     * Null query values are left out by Retrofit, so retailPrice and customerId appear only when
     * the caller supplies them.
     */
    @GET("{matNr}")
    suspend fun getBonusPrograms(@Path("matNr") matNr: String?,
                                 @Query("preisbindung") priceFixing: Boolean,
                                 @Query("shopId") shopId: Long,
                                 @Query("betrag") retailPrice: Int? = null,
                                 @Query("kundennummer") customerId: Long? = null): ArticleBonusProgramResponseEntity
}
