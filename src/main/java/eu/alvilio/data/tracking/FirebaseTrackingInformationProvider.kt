/*
 * Supplies the tracking client id and session id by reading the Firebase app instance id and
 * session id through the wrapper; either may be null.
 */
package eu.alvilio.data.tracking

import eu.alvilio.domain.provider.TrackingInformationProvider

import javax.inject.Inject

class FirebaseTrackingInformationProvider @Inject constructor(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper
) : TrackingInformationProvider {

    override suspend fun getClientId() = firebaseAnalyticsWrapper.getAppInstanceId()
    override suspend fun getSessionId() = firebaseAnalyticsWrapper.getSessionId()

}
