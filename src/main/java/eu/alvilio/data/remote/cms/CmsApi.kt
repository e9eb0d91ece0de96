/*
 * Loads banners for a component directory and the bestseller list from CMS JSON endpoints.
 */
package eu.alvilio.data.remote.cms

import eu.alvilio.data.model.BannerEntity
import eu.alvilio.data.model.BestsellerEntity
import eu.alvilio.domain.model.Mandant
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CmsApi {
    companion object {
        /**
         * Maps the mandant id to a component prefix. Only the four listed ids get their own value,
         * and any other id, such as 1, falls back to the same prefix as 2003.
         */
        @SuppressWarnings("ComplexMethod")
        fun getComponentPrefix(mandant: Mandant): String {
            return when (mandant.mandantId) {
                2003 -> "app_alvilio_de"
                4002 -> "app_alvilio_at"
                51003 -> "app_osiander_de"
                37002 -> "app_orellfuessli_ch"
                else -> "app_alvilio_de"
            }
        }
    }

    @GET("tp-banner.json")
    fun getBanner(@Query("componentDir") componentDir: String): Single<List<BannerEntity>>

    @GET("tp-bestseller")
    fun getBestseller(): Single<List<BestsellerEntity>>
}
