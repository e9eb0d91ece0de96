/*
 * Declares a Retrofit POST that sends a UserReviewEntity as the request body for article matNr and
 * returns a Single of Unit.
 */
package eu.alvilio.adp.data.remote.review

import eu.alvilio.adp.data.model.UserReviewEntity
import io.reactivex.Single
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CreateReviewAPI {

    @POST("verfassen/json/artikel/{matNr}")
    fun createUserReview(
        @Path("matNr") matNr: String,
        @Body review: UserReviewEntity
    ): Single<Unit>
}
