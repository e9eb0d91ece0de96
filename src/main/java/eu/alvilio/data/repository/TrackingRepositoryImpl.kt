/*
 * Fetches the user's tracking id from the tracking API as an RxJava Single and turns the response
 * into a string through the injected mapper.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.UserTrackingIdMapper
import eu.alvilio.data.mapper.toDomainModel
import eu.alvilio.data.remote.tracking.TrackingApi
import eu.alvilio.domain.repository.TrackingRepository
import io.reactivex.Single

class TrackingRepositoryImpl(
    private val trackingApi: TrackingApi,
    private val trackingIdMapper: UserTrackingIdMapper,
) : TrackingRepository {
    override fun getUserTrackingId(): Single<String> =
        trackingApi.getUserTrackingId().map { it.toDomainModel(trackingIdMapper) }
}
