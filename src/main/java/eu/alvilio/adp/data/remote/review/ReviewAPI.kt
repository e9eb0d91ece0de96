/*
 * Declares Retrofit suspend endpoints that fetch paged customer and bookseller reviews for an
 * article, either directly or scoped by werkId, and one that reports a review. Customer lists also
 * accept a sort key and star filters. Retrofit leaves null query arguments out of the URL. The
 * companion supplies the default page, page size and sort key strings.
 */
package eu.alvilio.adp.data.remote.review

import eu.alvilio.adp.data.model.BooksellerArticleReviewResponseEntity
import eu.alvilio.adp.data.model.CustomerArticleReviewResponseEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewAPI {

    /**
     * With only matNr given, this requests page 0 with 10 elements per page and no sort or star
     * filter. A list such as ["4","5"] is sent as sterne=4&sterne=5.
     */
    @GET("artikel/{matNr}/kunde")
    suspend fun getCustomerReviews(
        @Path("matNr") matNr: String,
        @Query("sort") sortingOptionKey: String? = null,
        @Query("sterne") stars: List<String>? = null,
        @Query("seite") page: Int = FIRST_PAGE,
        @Query("elementeProSeite") elementsPerPage: Int = DEFAULT_ELEMENTS_PER_PAGE
    ): CustomerArticleReviewResponseEntity

    /**
     * Unlike the customer call, the page number has no default here, so callers must always pass
     * it.
     */
    @GET("artikel/{matNr}/buchhaendler")
    suspend fun getBooksellerReviews(
        @Path("matNr") matNr: String,
        @Query("seite") page: Int,
        @Query("elementeProSeite") elementsPerPage: Int = DEFAULT_ELEMENTS_PER_PAGE
    ): BooksellerArticleReviewResponseEntity

    /**
     * This overload differs only by the werkId path segment. Kotlin picks it whenever a Long
     * werkId is passed as the second argument.
     */
    @GET("artikel/{matNr}/werk/{werkId}/kunde")
    suspend fun getCustomerReviews(
        @Path("matNr") matNr: String,
        @Path("werkId") werkId: Long,
        @Query("sort") sortingOptionKey: String? = null,
        @Query("sterne") stars: List<String>? = null,
        @Query("seite") page: Int = FIRST_PAGE,
        @Query("elementeProSeite") elementsPerPage: Int = DEFAULT_ELEMENTS_PER_PAGE
    ): CustomerArticleReviewResponseEntity

    @GET("artikel/{matNr}/werk/{werkId}/buchhaendler")
    suspend fun getBooksellerReviews(
        @Path("matNr") matNr: String,
        @Path("werkId") werkId: Long,
        @Query("seite") page: Int,
        @Query("elementeProSeite") elementsPerPage: Int = DEFAULT_ELEMENTS_PER_PAGE
    ): BooksellerArticleReviewResponseEntity

    /**
     * The server response body is not used, since this function declares no return value.
     */
    @GET("bewertung/{bewertungId}/melden")
    suspend fun reportReview(
        @Path("bewertungId") bewertungId: Int,
        @Query("securityToken") securityToken: String = "YOUR_SECURITY_TOKEN"
    )

    companion object {
        // These defaults feed the page and page size parameters above, so changing them changes
        // every call that omits those arguments.
        const val FIRST_PAGE = 0
        const val DEFAULT_ELEMENTS_PER_PAGE = 10

        // These are the strings a caller can pass as sortingOptionKey in getCustomerReviews.
        const val SORT_OPTION_RELEVANCE_API_VALUE = "RELEVANZ"
        const val SORT_OPTION_REVIEW_DATE_DESCENDING_API_VALUE = "REZENSIONSDATUM_ABSTEIGEND"
        const val SORT_OPTION_REVIEW_DATE_ASCENDING_API_VALUE = "REZENSIONSDATUM_AUFSTEIGEND"
    }
}
