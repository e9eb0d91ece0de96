/*
 * A deprecated Retrofit endpoint that fetches an AboInformationEntity for an article number and
 * its prices as an RxJava Single.
 */
package eu.alvilio.data.remote.aboshop

import eu.alvilio.data.model.aboshop.AboInformationEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

@Deprecated("use eu.alvilio.adp.data.remote.AboInformationAPI")
interface AboInformationAPI {

    @GET(".")
    fun getAboArticleInformation(
            @Query("matnr") matnr: String,
            @Query("bruttopreis") retailPrice: Int,
            @Query("streichpreis") previousPrice: Int?
    ): Single<AboInformationEntity>
}
