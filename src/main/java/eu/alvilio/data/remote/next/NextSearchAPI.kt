/*
 * Fetches a recommendation tree for a search term, sent as q to the base URL itself.
 */
package eu.alvilio.data.remote.next

import eu.alvilio.data.model.NextSearchRootEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NextSearchAPI {

    @GET(".")
    fun getRecommendationTree(@Query("q") searchTerm: String): Single<NextSearchRootEntity>

}
