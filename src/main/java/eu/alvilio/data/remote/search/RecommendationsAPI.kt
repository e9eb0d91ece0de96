package eu.alvilio.data.remote.search

import eu.alvilio.data.model.RecommendationInspirationPageResultEntity
import eu.alvilio.data.model.RecommendationSearchResultEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for retrieving recommendations for articles from the BackendService.
 * All functions in this interface fetch recommendations from a different endpoint.
 */
interface RecommendationsAPI {
    /**
     * Retrieve recommendations for the provided referenceMatNr
     * @param matNr used to determine recommendations (ADP article)
     * @param recoSessionId session id of the recommendation request
     * @return Result of request to BackendService which contains also page impression and the received recommendations
     */
    @GET("artikeldetailseite/{matNr}")
    suspend fun getAdpPageRecommendations(
        @Path("matNr") matNr: String, // used to get recommendations for this article
        @Query("kategoriePfad") categoryPath: Int,
        @Query("recoSessionId") recoSessionId: String, // session id of the user
    ): RecommendationSearchResultEntity

    /**
     * Retrieve recommendations for the Inspiration (startpage)
     * @param recoSessionId session id of the recommendation request
     * @return Result of request to BackendService which contains also page impression and the received recommendations
     */
    @GET("kundeninteressenstartseite")
    suspend fun getInspirationPageRecommendations(
        @Query("recoSessionId") recoSessionId: String,
    ): RecommendationInspirationPageResultEntity

    /**
     * Retrieve recommendations for the last seen articles and more
     * @param recoSessionId session id of the recommendation request
     * @return Result of request to BackendService which contains also page impression and the received recommendations
     */
    @GET("zuletztangesehenundmehr")
    suspend fun getLastSeenRecommendations(
        @Query("recoSessionId") recoSessionId: String,
    ): RecommendationSearchResultEntity
}
