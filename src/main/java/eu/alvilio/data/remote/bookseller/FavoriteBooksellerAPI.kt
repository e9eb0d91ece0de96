/*
 * Reads and changes the user's favourites: a paged list of followed booksellers, a favourites
 * entity, and following or unfollowing a reviewer by id.
 */
package eu.alvilio.data.remote.bookseller

import eu.alvilio.data.model.BooksellerSearchResultEntity
import eu.alvilio.data.model.FenleToAnswerEntity
import eu.alvilio.data.model.SimpleFavoriteBooksellerProfileEntity
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteBooksellerAPI {
    /**
     * A null reviewCount drops anzahlBewertungen from the URL, as Retrofit leaves out null query
     * values; page defaults to 1.
     */
    @GET("meine")
    fun getMyFavorites(@Query(value = "seite") page: Int = 1,
                       @Query(value = "elementeProSeite") booksellersCount: Int,
                       @Query(value = "anzahlBewertungen") reviewCount: Int?): Single<BooksellerSearchResultEntity>

    @GET("favorit")
    fun getFavorites(): Single<FenleToAnswerEntity>

    /**
     * Unfollow and follow use the same path favorit/{reviewerId} and differ only in method, DELETE
     * removing and PUT adding.
     */
    @DELETE("favorit/{reviewerId}")
    fun unfollowReviewer(@Path("reviewerId") reviewerId: Long): Single<SimpleFavoriteBooksellerProfileEntity>

    @PUT("favorit/{reviewerId}")
    fun followReviewer(@Path("reviewerId") reviewerId: Long): Single<SimpleFavoriteBooksellerProfileEntity>
}
