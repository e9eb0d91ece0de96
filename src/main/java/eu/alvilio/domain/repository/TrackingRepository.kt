/*
 * Declares a one-shot asynchronous fetch of the user's tracking id as an RxJava Single.
 */
package eu.alvilio.domain.repository

import io.reactivex.Single

interface TrackingRepository {

    fun getUserTrackingId(): Single<String>
}
