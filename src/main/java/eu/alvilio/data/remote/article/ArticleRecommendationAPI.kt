/*
 * A Retrofit call that requests a NextGraphRootEntity from the base URL, sending the page size as
 * artikelProSeite and the id as werkId.
 */
package eu.alvilio.data.remote.article

import eu.alvilio.data.model.NextGraphRootEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleRecommendationAPI {

    @GET(".")
    fun getArticleRecommendation(@Query("artikelProSeite") articlesPerPage: Int, @Query("werkId") creationsId: Long): Single<NextGraphRootEntity>
}
