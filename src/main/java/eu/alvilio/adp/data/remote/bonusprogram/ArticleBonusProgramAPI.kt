/*
 * Retrofit endpoint that fetches bonus program data for one article, using its material number as
 * the request path.
 */
package eu.alvilio.adp.data.remote.bonusprogram

import eu.alvilio.adp.data.model.ArticleBonusProgramResponseEntity

import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleBonusProgramAPI {
    @GET("/{matNr}")
    suspend fun getBonusCardInformation(@Path("matNr") matNr: String): ArticleBonusProgramResponseEntity
}
