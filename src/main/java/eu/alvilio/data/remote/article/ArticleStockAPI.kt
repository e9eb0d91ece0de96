/*
 * A suspend Retrofit call that returns the list of ArticleStockEntity for one matnr under the
 * rsi/matnr path.
 */
package eu.alvilio.data.remote.article

import eu.alvilio.data.model.pos.ArticleStockEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleStockAPI {

    @GET("rsi/matnr/{matnr}")
    suspend fun getStockInformation(@Path("matnr") matnr: String): List<ArticleStockEntity>
}
