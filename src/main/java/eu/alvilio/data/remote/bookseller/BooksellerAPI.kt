/*
 * Reads a bookseller's portrait and its paged reviews, both under portrait/{booksellerId}.
 */
package eu.alvilio.data.remote.bookseller

import eu.alvilio.data.model.BooksellerProfileEntity
import eu.alvilio.data.model.BooksellerReviewSearchResultEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BooksellerAPI {
    companion object {
        /**
         * Paging starts at one, so a review call with defaults sends seite=1 and
         * elementeProSeite=30.
         */
        const val FIRST_PAGE = 1
        const val REVIEWS_PER_PAGE_DEFAULT = 30
    }

    /**
     * The portrait takes the id as a String while getReviews takes a Long, but both fill the same
     * path segment.
     */
    @GET("portrait/{booksellerId}")
    fun getPortrait(@Path("booksellerId") booksellerId: String): Single<BooksellerProfileEntity>

    @GET("portrait/{booksellerId}/bewertungen")
    fun getReviews(@Path("booksellerId") booksellerId: Long, @Query("seite") page: Int = FIRST_PAGE,
                   @Query("elementeProSeite") resultsPerPage: Int = REVIEWS_PER_PAGE_DEFAULT)
            : Single<BooksellerReviewSearchResultEntity>
}
