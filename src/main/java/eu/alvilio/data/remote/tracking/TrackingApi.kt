/*
 * Declares one Retrofit GET of the base URL itself, decoded into a TrackingEntity.
 */
package eu.alvilio.data.remote.tracking

import eu.alvilio.data.model.TrackingEntity
import io.reactivex.Single
import retrofit2.http.GET

interface TrackingApi {

    @GET(".")
    fun getUserTrackingId(): Single<TrackingEntity>
}
