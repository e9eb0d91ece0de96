/*
 * Declares Retrofit endpoints that fetch one page of articles for a matNr path segment, once as a
 * coroutine suspend call and once as an RxJava Single.
 */
package eu.alvilio.data.remote.series

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesArticlesAPI {

    @GET("{matNr}")
    suspend fun getSeriesArticles(
        @Path("matNr") matNr: String,
        @Query("max") maxCount: Int? = 100
    ): SeriesArticlesResponseEntity

    /**
     * Only this variant can request a page; without one, page defaults to FIRST_PAGE, which is 1.
     */
    @GET("{matNr}")
    fun getSeriesArticlesSingle(
        @Path("matNr") matNr: String,
        @Query("max") maxCount: Int? = 100,
        @Query("page") page: Int = FIRST_PAGE
    ): Single<SeriesArticlesResponseEntity>

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_ARTICLES_PER_PAGE = 30
    }
}
