/*
 * Fetches one page of an article list for a CMS id, with page and size sent as query parameters.
 */
package eu.alvilio.data.remote.navigation

import eu.alvilio.data.model.ProductLineContentResultEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NavigationV2API {

    @GET("tp-artikelliste/{cmsId}")
    fun getArticleList(
        @Path("cmsId") cmsId: String,
        @Query("page") page: Int = FIRST_PAGE,
        @Query("size") pageSize: Int = DEFAULT_ARTICLES_PER_PAGE,
        @QueryMap(encoded = true) filters: Map<String, String>
    ): Single<ProductLineContentResultEntity>

    /**
     * Pages are zero-based: with the default size, page 1 holds articles 30 to 59.
     */
    companion object {
        const val FIRST_PAGE = 0
        const val DEFAULT_ARTICLES_PER_PAGE = 30
    }
}
