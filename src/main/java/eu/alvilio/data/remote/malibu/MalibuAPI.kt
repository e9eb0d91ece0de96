/*
 * Fetches bookseller recommendations from the base URL itself, since the "." path resolves to it.
 */
package eu.alvilio.data.remote.malibu

import eu.alvilio.data.model.RecommendedBooksellerEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MalibuAPI {

    /**
     * Callers that omit the count ask for three recommendations.
     */
    @GET(".")
    fun getBooksellerRecommendations(@Query("anzahlEmpfehlungen") recommendationCount: Int = 3): Single<List<RecommendedBooksellerEntity>>
}
