/*
 * Fetches the club status with a GET on the base URL itself.
 */
package eu.alvilio.data.remote.club

import eu.alvilio.data.model.club.KultClubStatusEntity
import io.reactivex.Single
import retrofit2.http.GET

interface AlvilioClubAPI {
    @GET(".")
    fun getClubStatus(): Single<KultClubStatusEntity>
}
